/*
 * Runs one of four zero-argument actions chosen by kind, each using an owner and an argument whose
 * types depend on the kind. Kinds 0 to 2 return Unit, and the default returns whatever Xf.i_2.c
 * builds.
 */
package app.payment.ui2;

import app.compose2.ActionCallback;
import app.payment3.PaymentViewModel;
import app.payment3.SelectPaymentMethod;
import app.payment.PaymentMethod2;
import app.campaign3.CampaignReceiptItem;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateActionRunner implements Function0 {
    public final Object argument;
    public final int kind;
    public final Object owner;

    /**
     * The int sits between owner and argument, so CreditCardRow's (viewModel, 0, item) makes a
     * kind-0 runner.
     */
    public StateActionRunner(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((PaymentViewModel) this.owner).dispatch(new SelectPaymentMethod((PaymentMethod2.NonCardMethod) this.argument));
                break;
            case 1:
                ((Function1) this.owner).invoke((CampaignReceiptItem) this.argument);
                break;
            case 2:
                // The Boolean is read from the MutableState when invoke runs, not at construction,
                // and unboxing a null value throws NullPointerException.
                Boolean bool = (Boolean) ((MutableState) this.argument).getValue();
                bool.booleanValue();
                ((Function1) this.owner).invoke(bool);
                break;
            default:
                return Xf.i_2.c((String) this.owner, Xf.c_2.b_2.a, new Xf.e_2[0], new ActionCallback(2, (Vf.g_2) this.argument));
        }
        return Unit.INSTANCE;
    }
}
