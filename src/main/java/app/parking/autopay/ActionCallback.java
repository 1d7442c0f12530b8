/*
 * Dispatches a one-argument callback, chosen by kind, to one of four effects: a switch change for
 * the auto-pay view model, a token wrapped in TurnstileUpdate for the OTP view model, a picked
 * title for the registration form, or two values read from b1.s_2 into two float states. The
 * constructor stores target and state once. m casts its argument, updates the shared state, sends
 * an action to the target where there is one, and returns cf.E_2.a. The types of target and state
 * must match the kind, or the casts throw ClassCastException.
 */
package app.parking.autopay;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.iam.filter.RegistrationFormState;
import app.iam.filter.RegistrationFormViewModelImpl;
import midalor.AutoPayViewModel;
import midalor.AutoPayViewModelImpl;
import picker.PickerItem;
import app.payment.pinsetup.SendOtpViewModel;
import app.payment.pinsetup.TurnstileUpdate;
import registrationform.RegistrationFormTitle;

public final class ActionCallback implements rf.l_2 {

    /**
     * Selects the branch in m: 0 for the switch, 1 for the token, 2 for the title, and any other
     * value for the coordinates branch.
     */
    public final int kind;
    public final Object state;
    public final Object target;

    public ActionCallback(Object target, int kind, Object state) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean isChecked = (Boolean) obj;
                boolean checkedState = isChecked;
                ((MutableState) this.state).setValue(isChecked);

                // The switch state is written first, and then the same value goes to the view
                // model as SwitchChanged. The cast requires the concrete AutoPayViewModelImpl.
                AutoPayViewModel viewModel = (AutoPayViewModel) this.target;
                AutoPayViewModel.Input.SwitchChanged action = new AutoPayViewModel.Input.SwitchChanged(checkedState);

                ((AutoPayViewModelImpl) viewModel).handleInput(action);
                return cf.E_2.a;

            case 1:
                String token = (String) obj;
                sf.l_2.f(token, "it");
                // An empty token is ignored, so no action is sent and the dialog state keeps its
                // value. A non-empty token is sent first, and only then is the state set to false.
                if (token.length() > 0) {
                    TurnstileUpdate action2 = new TurnstileUpdate(token);
                    ((SendOtpViewModel) this.target).onAction(action2);

                    Boolean showDialog = Boolean.FALSE;
                    ((MutableState) this.state).setValue(showDialog);
                }
                return cf.E_2.a;

            case 2:
                PickerItem selectedValue = (PickerItem) obj;
                RegistrationFormViewModelImpl viewModel2 = (RegistrationFormViewModelImpl) this.target;

                // A null selection skips the title event, but s(false) is still called on the
                // state in both cases.
                if (selectedValue != null) {
                    RegistrationFormTitle title = (RegistrationFormTitle) selectedValue.value;
                    RegistrationFormState.FormAction.TitleChanged event = new RegistrationFormState.FormAction.TitleChanged(title);
                    viewModel2.handleInput(event);
                }

                ((J0.m_2) this.state).s(false);
                return cf.E_2.a;

            default:
                sf.l_2.f((b1.s_2) obj, "coordinates");

                // Takes the lower 32 bits of the packed value from y(0L) and reinterprets them as
                // float bits before storing them in target.
                float bits = Float.intBitsToFloat((int) (((b1.s_2) obj).y(0L) & 0xffffffffL));
                ((MutableFloatState) this.target).setFloatValue(bits);
                // Here the lower 32 bits of a() are converted numerically instead of
                // reinterpreted. For example, 0x00000064000000C8 keeps 200, which is stored as
                // 200.0f.
                float bits2 = (int) (((b1.s_2) obj).a() & 0xffffffffL);
                ((MutableFloatState) this.state).setFloatValue(bits2);
                return cf.E_2.a;
        }
    }
}
