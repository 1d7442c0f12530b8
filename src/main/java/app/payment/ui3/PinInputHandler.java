/*
 * Holds one of two handlers chosen by id. Each casts source and target differently, so the objects
 * passed in must match the id.
 */
package app.payment.ui3;

import androidx.compose.runtime.p0_2;

import app.fenlatro.ClickPaymentPreference;
import app.fenlatro.PaymentPreferenceViewModel;
import app.login2.LoginViewModel;
import app.login2.MviViewModel;

public final class PinInputHandler implements rf.l_2 {

    // 0: link click on the annotated text, otherwise: password input
    public final int id;

    /**
     * With id 0 this is an o1.b_2 text. With any other id it is an MviViewModel, which is then
     * cast to LoginViewModel.
     */
    public final Object source;

    /**
     * With id 0 this is a PaymentPreferenceViewModel. With any other id it is a p0_2 state that
     * receives the text.
     */
    public final Object target;

    public PinInputHandler(Object source, int id, Object target) {
        this.id = id;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.id) {
            case 0:
                int clickedOffset = (Integer) obj;
                // The tag "setupPin" is the same tag PinSetupContent attaches to its link. The
                // event is sent only when df.u_2.E returns non-null for the lookup at the clicked
                // offset, so clicks outside the link send nothing.
                if ((o1.b_2.c_2) df.u_2.E(((o1.b_2) this.source).b(clickedOffset, "setupPin", clickedOffset)) != null) {
                    ClickPaymentPreference event = ClickPaymentPreference.INSTANCE;
                    ((PaymentPreferenceViewModel) this.target).onEvent(event);
                }
                return cf.E_2.a;
            default:
                String numberInput = (String) obj;
                sf.l_2.f(numberInput, "password");
                // Inputs longer than 12 characters are dropped whole. For example, a 13-character
                // string changes neither the state nor the view model, and the previous value
                // stays.
                if (numberInput.length() <= 12) {
                    ((p0_2) this.target).setValue(numberInput);
                    // The state is updated before the PasswordChanged action is dispatched. Both
                    // always receive the same string.
                    MviViewModel.Action.PasswordChanged action = new MviViewModel.Action.PasswordChanged(numberInput);
                    ((LoginViewModel) ((MviViewModel) this.source)).dispatch(action);
                }
                return cf.E_2.a;
        }
    }
}
