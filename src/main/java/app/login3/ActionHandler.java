/*
 * Bundles two unrelated no-argument callbacks in one class, and each constructor fixes which one
 * runs. Kind 0 calls s(false) on a J0.m_2 and b() on an optional D1_2. It then sends the login
 * view model a SubmitPhone with the current phone text, followed by ClearPending. Kind 1 flips a
 * Boolean state, then sends the password-setup model three actions: the new flag, the current
 * password and the re-entered password. Both kinds share the same fields, so the field names fit
 * only kind 0.
 */
package app.login3;

import androidx.compose.runtime.p0_2;

import app.iam.passwordsetup.PasswordSetupViewModelImpl;
import app.iam.passwordsetup.SignUpState;
import app.login.mobilenumber.LoginMobileNumberViewModel;
import app.login.mobilenumber.LoginMobileNumberViewModelImpl;

import e1.D1_2;

import cf.E_2;

public final class ActionHandler implements rf.a_2 {
    /**
     * Set to 0 by the phone-submit constructor and to 1 by the sign-up constructor; b() switches
     * on it, and any value other than 0 runs the sign-up branch.
     */
    public final int kind;
    public final Object $formState;
    public final p0_2 $phoneState;
    public final Object $focusManager;
    public final Object $emailState;

    public ActionHandler(SignUpState signUpState, p0_2 phoneState, p0_2 passwordState, p0_2 reEnteredPasswordState) {
        this.kind = 1;
        this.$formState = signUpState;
        this.$phoneState = phoneState;
        this.$focusManager = passwordState;
        this.$emailState = reEnteredPasswordState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((J0.m_2) this.$formState).s(false);
                D1_2 keyboardController = (D1_2) this.$focusManager;
                if (keyboardController != null) {
                    keyboardController.b();
                }
                LoginMobileNumberViewModel.Intent.SubmitPhone submitPhone = new LoginMobileNumberViewModel.Intent.SubmitPhone((String) this.$phoneState.getValue(), false);
                LoginMobileNumberViewModelImpl loginMobileNumberViewModelImpl = (LoginMobileNumberViewModelImpl) (LoginMobileNumberViewModel) this.$emailState;
                loginMobileNumberViewModelImpl.handleInput(submitPhone);
                loginMobileNumberViewModelImpl.handleInput(LoginMobileNumberViewModel.Intent.ClearPending.INSTANCE);
                return E_2.a;
            default:
                p0_2 toggleState = this.$phoneState;
                // The flag is flipped first and read back afterwards, so IsAcceptTncPics carries
                // the new value: a false state is sent as true. The state must hold a non-null
                // Boolean, or unboxing throws.
                toggleState.setValue(!(Boolean) toggleState.getValue());
                SignUpState.SignUpAction.IsAcceptTncPics isAcceptTncPics = new SignUpState.SignUpAction.IsAcceptTncPics((Boolean) toggleState.getValue());
                PasswordSetupViewModelImpl passwordSetupViewModelImpl = (PasswordSetupViewModelImpl) (SignUpState) this.$formState;
                passwordSetupViewModelImpl.handleInput(isAcceptTncPics);
                // In this branch $focusManager holds the password state and $emailState holds the
                // re-entered password state; both actions pass false as their second argument.
                passwordSetupViewModelImpl.handleInput(new SignUpState.SignUpAction.InputNewPassword((String) ((p0_2) this.$focusManager).getValue(), false));
                passwordSetupViewModelImpl.handleInput(new SignUpState.SignUpAction.ReEnterPassword((String) ((p0_2) this.$emailState).getValue(), false));
                return E_2.a;
        }
    }

    public ActionHandler(J0.m_2 focusManager, D1_2 keyboardController, LoginMobileNumberViewModel loginMobileNumberViewModel, p0_2 phoneState) {
        this.kind = 0;
        this.$formState = focusManager;
        this.$focusManager = keyboardController;
        this.$emailState = loginMobileNumberViewModel;
        this.$phoneState = phoneState;
    }
}
