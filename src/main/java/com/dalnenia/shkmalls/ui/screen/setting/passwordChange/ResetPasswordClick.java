/*
 * Serves two reset-password screen actions as a Kotlin Function0 chosen by kind. Kind 0 submits
 * the form through createInput, and any other kind navigates to the forgot-password destination
 * through navigate. Both paths then clear focus through the Compose FocusManager and return Unit.
 * Both cast the view model to ResetPasswordViewModelImpl, so it must be an instance of that class.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;

import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel;
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModelImpl;

import kotlin.Unit;

public final class ResetPasswordClick implements Function0<Unit> {

    public final int kind;
    public final FocusManager focusManager;
    public final ResetPasswordViewModel viewModel;

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0: return clickReset();
            default: return clickForgotPassword();
        }
    }

    public ResetPasswordClick(ResetPasswordViewModel resetPasswordViewModel, FocusManager focusManager, int kind) {
        this.kind = kind;
        this.viewModel = resetPasswordViewModel;
        this.focusManager = focusManager;
    }

    private Unit clickReset() {
        ((ResetPasswordViewModelImpl) this.viewModel).createInput(ResetPasswordViewModel.ResetPasswordEvent.Submit.INSTANCE);
        // clears focus with the default arguments
        this.focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }

    /**
     * Requests ClickForgotPassword as a navigation rather than an input event, so it goes through
     * navigate instead of createInput. It then drops focus the same way as the submit path.
     */
    private Unit clickForgotPassword() {
        ResetPasswordViewModel.ResetPasswordNavigation.ClickForgotPassword clickForgotPassword = ResetPasswordViewModel.ResetPasswordNavigation.ClickForgotPassword.INSTANCE;
        ((ResetPasswordViewModelImpl) this.viewModel).navigate(clickForgotPassword);
        this.focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }
}
