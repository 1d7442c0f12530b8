/*
 * Handles edits of the phone text. A non-empty value sets the loading flag, sends PhoneTyped to
 * the login view model and clears the pending flag.
 */
package app.login3;

import androidx.compose.runtime.p0_2;

import app.login.mobilenumber.LoginMobileNumberViewModel;
import app.login.mobilenumber.LoginMobileNumberViewModelImpl;

import cf.E_2;

public final class PhoneChangeCallback implements rf.l_2 {
    public final LoginMobileNumberViewModel $viewModel;
    public final p0_2 $loadingState;
    public final p0_2 $pendingState;

    public PhoneChangeCallback(LoginMobileNumberViewModel loginMobileNumberViewModel, p0_2 loadingState, p0_2 pendingState) {
        this.$viewModel = loginMobileNumberViewModel;
        this.$loadingState = loadingState;
        this.$pendingState = pendingState;
    }

    @Override
    public final Object m(Object o) {
        String phone = (String) o;
        sf.l_2.f(phone, "it");
        // An empty string changes no state and sends nothing, so clearing the text leaves loading
        // and pending as they were.
        if (phone.length() > 0) {
            this.$loadingState.setValue(Boolean.TRUE);
            LoginMobileNumberViewModel.Intent.PhoneTyped phoneTyped = new LoginMobileNumberViewModel.Intent.PhoneTyped(phone);
            ((LoginMobileNumberViewModelImpl) this.$viewModel).handleInput(phoneTyped);
            this.$pendingState.setValue(Boolean.FALSE);
        }
        return E_2.a;
    }
}
