/*
 * Re-invokes PaymentLoadingAnimation with the stored flags after setting bit 0 and passing them
 * through B7.b_2.C; the incoming integer is unboxed but not used.
 */
package app.payment.ui2;

public final class ComposableCaller implements rf.p_2 {
    public final int flags;

    public ComposableCaller(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        int $changed$iv = B7.b_2.C(flags | 1);
        TenantPaymentQueueingScreenKt.PaymentLoadingAnimation($changed$iv, composer);
        return cf.E_2.a;
    }
}
