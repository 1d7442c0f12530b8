/*
 * Turns a tap on the email-request-sent screen into a call on its view model, chosen by the mode
 * fixed at construction. Modes 0 and 1 both send the Back navigation singleton. Every other mode
 * posts the ResetPasswordViaSmsSent input instead. Each branch casts the model to
 * PasswordForgotEmailRequestSentViewModelImpl, so the model passed in must be that implementation.
 */
package com.dalnenia.shkmalls.ui.screen.iam.forgotPassword;

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotEmailRequestSentViewModel;
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotEmailRequestSentViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class PasswordForgotEmailRequestSentActions implements NoArgAction {
    public final int mode;
    public final PasswordForgotEmailRequestSentViewModel model;

    public PasswordForgotEmailRequestSentActions(PasswordForgotEmailRequestSentViewModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        PasswordForgotEmailRequestSentViewModel.PasswordForgotEmailRequestSentNavigation.Back navigation;
        PasswordForgotEmailRequestSentViewModel.PasswordForgotEmailRequestSentInput.ResetPasswordViaSmsSent event;
        // A model of another PasswordForgotEmailRequestSentViewModel type makes the cast throw
        // ClassCastException in every branch. A null model passes the cast, and then navigate or
        // createInput throws NullPointerException.
        switch (this.mode) {
            case 0:
                navigation = PasswordForgotEmailRequestSentViewModel.PasswordForgotEmailRequestSentNavigation.Back.INSTANCE;
                ((PasswordForgotEmailRequestSentViewModelImpl)this.model).navigate(navigation);
                return Unit.INSTANCE;
            case 1:
                navigation = PasswordForgotEmailRequestSentViewModel.PasswordForgotEmailRequestSentNavigation.Back.INSTANCE;
                ((PasswordForgotEmailRequestSentViewModelImpl)this.model).navigate(navigation);
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 or 1, for example 2, reaches this branch and feeds an
                // input event to the model rather than a navigation request.
                event = PasswordForgotEmailRequestSentViewModel.PasswordForgotEmailRequestSentInput.ResetPasswordViaSmsSent.INSTANCE;
                ((PasswordForgotEmailRequestSentViewModelImpl)this.model).createInput(event);
                return Unit.INSTANCE;
        }
    }
}
