/*
 * Runs one of two actions chosen by index, using a captured object and flag: index 0 invokes
 * $onClick as a Function1, and any other index hands it as a Df.I_2 to Df.g_2.c with a new
 * TenantPaymentResultCloseCoroutine.
 */
package app.ui.base;

import app.payment.ui2.TenantPaymentResultCloseCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final boolean $collapse;
    public final Object $onClick;
    public final int index;

    public ToggleAction(int i, Object obj, boolean z) {
        this.index = i;
        this.$onClick = obj;
        this.$collapse = z;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ((Function1) this.$onClick).invoke(Boolean.valueOf(!this.$collapse));
                return Unit.INSTANCE;
            default:
                Df.g_2.c((Df.I_2) this.$onClick, null, null, new TenantPaymentResultCloseCoroutine(this.$collapse, null), 3);
                return Unit.INSTANCE;
        }
    }
}
