/*
 * Toggle handler for the consent checkbox. Each call flips consentChecked, then sends three
 * actions to the view model: first the new consent value, then the current new password and
 * confirmation password, each with false.
 */
package app.residential;

import androidx.compose.runtime.MutableState;

import app.iam.passwordsetup.PasswordSetupViewModelImpl;
import app.iam.passwordsetup.SignUpState;

public final class ConsentToggleAction implements rf.a_2 {
    public final SignUpState viewModel;
    public final MutableState consentChecked;
    public final MutableState newPassword;
    public final MutableState confirmPassword;

    public ConsentToggleAction(SignUpState viewModel, MutableState consentChecked, MutableState newPassword,
                               MutableState confirmPassword) {
        this.viewModel = viewModel;
        this.consentChecked = consentChecked;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public final Object b() {
        MutableState checked = this.consentChecked;
        // The flip comes before the action is built, so the action carries the new value; a state
        // of false is sent as true.
        checked.setValue(!(Boolean) checked.getValue());
        SignUpState.SignUpAction.IsAllowMarketingPromotion promotionAction =
                new SignUpState.SignUpAction.IsAllowMarketingPromotion((Boolean) checked.getValue());
        // The view model must be a PasswordSetupViewModelImpl; any other SignUpState makes this
        // cast throw a ClassCastException before any action is sent.
        PasswordSetupViewModelImpl viewModel = (PasswordSetupViewModelImpl) this.viewModel;
        viewModel.onAction(promotionAction);
        viewModel.onAction(new SignUpState.SignUpAction.InputNewPassword((String) newPassword.getValue(), false));
        viewModel.onAction(new SignUpState.SignUpAction.ReEnterPassword((String) confirmPassword.getValue(), false));
        return cf.E_2.a;
    }
}
