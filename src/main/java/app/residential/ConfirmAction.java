/*
 * Runs one of two confirm actions, chosen by kind. Kind 0 logs that the leave alert's leave button
 * was clicked and sends Dismiss to the registration form view model. Any other kind calls a() on
 * the logger object, sets the rewards tab to NotShow and writes false to the state. The logger and
 * viewModel fields are untyped and cast per kind, so the objects passed in must match the kind.
 */
package app.residential;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.W_2;

import app.analytics4.AnalyticsTracker;
import app.analytics4.RegistrationEvent;
import app.campaign.ui.RewardsStateHolder;
import app.campaign.ui.RewardsTab;
import app.iam.filter.RegistrationFormState;
import app.iam.filter.RegistrationFormViewModelImpl;

public final class ConfirmAction implements rf.a_2 {
    public final int kind;
    public final Object logger;
    public final Object viewModel;
    public final MutableState state;

    /**
     * The state holder is the second argument, but its field is declared last.
     */
    public ConfirmAction(int kind, MutableState mutableState, Object logger, Object viewModel) {
        this.kind = kind;
        this.logger = logger;
        this.viewModel = viewModel;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // The event gets the negation of the boolean state, so a stored true logs false.
                RegistrationEvent.RegistrationFormLeaveAlertLeaveClicked leaveEvent = new RegistrationEvent.RegistrationFormLeaveAlertLeaveClicked(!((Boolean) this.state.getValue()).booleanValue());
                ((AnalyticsTracker) this.logger).logEvent(leaveEvent);
                ((RegistrationFormViewModelImpl) this.viewModel).handleInput(RegistrationFormState.FormAction.Dismiss.INSTANCE);
                return cf.E_2.a;
            default:
                ((W_2) this.logger).a();
                ((RewardsStateHolder) ((sf.z_2) this.viewModel).g).state.setValue(RewardsTab.NotShow);
                this.state.setValue(Boolean.FALSE);
                return cf.E_2.a;
        }
    }
}
