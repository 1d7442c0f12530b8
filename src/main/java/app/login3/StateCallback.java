/*
 * Serves as a one-argument callback in two forms, chosen by kind. Kind 0 takes a picked
 * PhoneInput, stores it and sends CountrySelected to the login view model. Any other kind takes a
 * new password, sends InputNewPassword to the password-setup model and keeps the text in state.
 */
package app.login3;

import androidx.compose.runtime.p0_2;

import app.iam.passwordsetup.PasswordSetupViewModelImpl;
import app.iam.passwordsetup.SignUpState;
import app.login.mobilenumber.LoginMobileNumberViewModel;
import app.login.mobilenumber.LoginMobileNumberViewModelImpl;
import app.viewmodel3.BaseKmmViewModel;

import otp.datastore.PhoneInput;

import cf.E_2;

public final class StateCallback implements rf.l_2 {
    public final int kind;
    public final BaseKmmViewModel $store;
    public final p0_2 $countryState;
    /**
     * Kind 0 writes FALSE here, while other kinds write the password string, so the field's name
     * fits kind 0 only.
     */
    public final p0_2 $loadingState;

    public StateCallback(BaseKmmViewModel store, p0_2 countryState, p0_2 loadingState, int kind) {
        this.kind = kind;
        this.$store = store;
        this.$countryState = countryState;
        this.$loadingState = loadingState;
    }

    @Override
    public final Object m(Object o) {
        switch (this.kind) {
            case 0:
                PhoneInput phoneInput = (PhoneInput) o;
                // A null selection is ignored, but the loading flag below is still set to false.
                if (phoneInput != null) {
                    this.$countryState.setValue(phoneInput);
                    LoginMobileNumberViewModel.Intent.CountrySelected countrySelected = new LoginMobileNumberViewModel.Intent.CountrySelected(phoneInput);
                    ((LoginMobileNumberViewModelImpl) (LoginMobileNumberViewModel) this.$store).handleInput(countrySelected);
                }
                this.$loadingState.setValue(Boolean.FALSE);
                return E_2.a;
            default:
                String newPassword = (String) o;
                sf.l_2.f(newPassword, "newPassword");
                // In this branch $countryState must hold a Boolean, which becomes the second
                // argument of InputNewPassword.
                SignUpState.SignUpAction.InputNewPassword inputNewPassword = new SignUpState.SignUpAction.InputNewPassword(newPassword, (Boolean) this.$countryState.getValue());
                ((PasswordSetupViewModelImpl) (SignUpState) this.$store).handleInput(inputNewPassword);
                this.$loadingState.setValue(newPassword);
                return E_2.a;
        }
    }
}
