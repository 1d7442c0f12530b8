/*
 * Sends the Back navigation singleton to the forgot-password-via-SMS view model when invoked. Mode
 * 0 and every other mode take the same path, casting the model to
 * PasswordForgotViaSmsViewModelImpl and calling navigate, so the stored mode has no effect on the
 * result.
 */
package com.dalnenia.shkmalls.ui.screen.iam.forgotPassword;

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViaSmsViewModel;
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViaSmsViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class PasswordForgotViaSmsActions implements NoArgAction {
    public final int mode;
    public final PasswordForgotViaSmsViewModel model;

    public PasswordForgotViaSmsActions(PasswordForgotViaSmsViewModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        PasswordForgotViaSmsViewModel.PasswordForgotViaSmsNavigation.Back navigation;
        // The cast needs the concrete implementation. Any other PasswordForgotViaSmsViewModel
        // throws ClassCastException here rather than at construction.
        switch(this.mode){
            case 0:
                navigation = PasswordForgotViaSmsViewModel.PasswordForgotViaSmsNavigation.Back.INSTANCE;
                ((PasswordForgotViaSmsViewModelImpl)this.model).navigate(navigation);
                return Unit.INSTANCE;
            default:
                navigation = PasswordForgotViaSmsViewModel.PasswordForgotViaSmsNavigation.Back.INSTANCE;
                ((PasswordForgotViaSmsViewModelImpl)this.model).navigate(navigation);
                return Unit.INSTANCE;
        }
    }
}
