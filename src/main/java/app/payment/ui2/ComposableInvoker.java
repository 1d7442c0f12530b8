/*
 * Re-invokes one of two screens with the held navigation controller and content, chosen by kind: 0
 * calls TenantPaymentQueueingScreen with content as a PaymentMethod, and any other value calls
 * MyRewardDetailScreen with content as a c.h.
 */
package app.payment.ui2;

import app.payment.route.PaymentMethod;
import app.reward.detail2.MyRewardDetailScreen;

public final class ComposableInvoker implements rf.p_2 {
    public final Object content;
    public final int flags;
    public final int kind;
    public final androidx.navigation.e_2 navController;

    public ComposableInvoker(androidx.navigation.e_2 navController, Object content, int flags, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // content must match kind, or the cast throws ClassCastException. In both branches flags
        // are ORed with 1 and passed through B7.b_2.C, and the second argument is unboxed but its
        // value is unused.
        switch (kind) {
            case 0 -> {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                ((Integer) obj2).intValue();
                int $changed$iv = B7.b_2.C(flags | 1);
                TenantPaymentQueueingScreenKt.TenantPaymentQueueingScreen(navController, (PaymentMethod) content, composer, $changed$iv);
                return cf.E_2.a;
            }
            default -> {
                androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) obj;
                ((Integer) obj2).intValue();
                int $changed$iv2 = B7.b_2.C(flags | 1);
                MyRewardDetailScreen.MyRewardDetailScreen(navController, (c.h) content, composer2, $changed$iv2);
                return cf.E_2.a;
            }
        }
    }
}
