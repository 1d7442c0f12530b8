/*
 * Converts login-screen taps into calls on LoginViewModelImpl, picking the call by mode. Mode 0
 * records the forgot-password click from the block alert and then navigates to ForgotPassword.
 * Mode 1 navigates to ProceedBiometric. Any other mode only posts the ForgotPassword event.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login;

import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel;
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class LoginViewModelActions implements NoArgAction {
    public final int mode;
    public final LoginViewModel model;

    public LoginViewModelActions(LoginViewModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                LoginViewModel.LoginEvent.GAEvent.BlockAlertClickForgotPassword event = LoginViewModel.LoginEvent.GAEvent.BlockAlertClickForgotPassword.INSTANCE;
                // The input is created before navigate is called, so the click event reaches the
                // model ahead of the navigation request. The cast requires the concrete
                // implementation.
                LoginViewModelImpl viewModel = (LoginViewModelImpl) this.model;
                viewModel.createInput(event);
                viewModel.navigate(LoginViewModel.LoginNavigation.ForgotPassword.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                LoginViewModel.LoginNavigation.ProceedBiometric navigation = LoginViewModel.LoginNavigation.ProceedBiometric.INSTANCE;
                ((LoginViewModelImpl) this.model).navigate(navigation);
                return Unit.INSTANCE;
            }
            default:
                // Unlike mode 0, this branch posts an input and does not navigate itself.
                LoginViewModel.LoginEvent.ForgotPassword event = LoginViewModel.LoginEvent.ForgotPassword.INSTANCE;
                ((LoginViewModelImpl) this.model).createInput(event);
                return Unit.INSTANCE;
        }
    }
}
