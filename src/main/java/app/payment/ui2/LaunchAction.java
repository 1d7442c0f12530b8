/*
 * Callback whose b() builds a TenantPaymentResultCloseCoroutine carrying the reload flag, hands it
 * to Df.g_2.c with the held scope, then returns the unit value.
 */
package app.payment.ui2;

public final class LaunchAction implements rf.a_2 {
    public final Df.I_2 scope;
    public final boolean reload;

    public LaunchAction(Df.I_2 scope, boolean reload) {
        this.scope = scope;
        this.reload = reload;
    }

    @Override
    public final Object b() {
        TenantPaymentResultCloseCoroutine tenantPaymentResultCloseCoroutine = new TenantPaymentResultCloseCoroutine(reload, null);
        Df.g_2.c(scope, null, null, tenantPaymentResultCloseCoroutine, 3);
        return cf.E_2.a;
    }
}
