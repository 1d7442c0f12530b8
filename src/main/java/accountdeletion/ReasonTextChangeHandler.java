/*
 * Callback for the password field: it writes each input string to the password holder, then sends
 * InputPassword with that holder's value to the view model. The view model has to be a
 * SettingDeleteAccountConfirmationViewModelImpl for the cast to succeed.
 */
package accountdeletion;

import androidx.compose.runtime.p0_2;

import app.fenlatro.SettingDeleteAccountConfirmationViewModelImpl;
import app.fenlatro.SettingsViewModel;

import cf.E_2;

public final class ReasonTextChangeHandler implements rf.l_2 {
    public final SettingsViewModel $viewModel;
    public final p0_2 $passwordText$delegate;

    public ReasonTextChangeHandler(SettingsViewModel viewModel, p0_2 passwordText) {
        this.$viewModel = viewModel;
        this.$passwordText$delegate = passwordText;
    }

    @Override
    public final Object m(Object inputArg) {
        String input = (String) inputArg;
        sf.l_2.f(input, "input");
        p0_2 passwordText = this.$passwordText$delegate;
        // The holder is written before the action is built, so the view model gets the value just
        // stored.
        passwordText.setValue(input);
        SettingsViewModel.Action.InputPassword action = new SettingsViewModel.Action.InputPassword((String) passwordText.getValue());
        ((SettingDeleteAccountConfirmationViewModelImpl) $viewModel).handleInput(action);
        return E_2.a;
    }
}
