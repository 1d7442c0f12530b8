/*
 * Maps the mode chosen at construction to one navigation request on the SMS-request-sent view
 * model. Mode 0 sends Back, and every other mode sends Done. Both branches first cast the model to
 * PasswordForgotSmsRequestSentViewModelImpl, so another implementation of the interface fails with
 * ClassCastException when invoked, not when constructed.
 */
package com.dalnenia.shkmalls.ui.screen.iam.forgotPassword;

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotSmsRequestSentViewModel;
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotSmsRequestSentViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class PasswordForgotSmsRequestSentActions implements NoArgAction {
    public final int mode;
    public final PasswordForgotSmsRequestSentViewModel model;

    public PasswordForgotSmsRequestSentActions(PasswordForgotSmsRequestSentViewModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        PasswordForgotSmsRequestSentViewModel.PasswordForgotSmsRequestSentNavigation.Back navigation1;
        switch(this.mode) {
            case 0:
                navigation1 = PasswordForgotSmsRequestSentViewModel.PasswordForgotSmsRequestSentNavigation.Back.INSTANCE;
                ((PasswordForgotSmsRequestSentViewModelImpl)this.model).navigate(navigation1);
                return Unit.INSTANCE;
            default:
                // Values such as 1, 7 or -1 all land here, so any non-zero mode ends the flow with
                // Done rather than going back.
                PasswordForgotSmsRequestSentViewModel.PasswordForgotSmsRequestSentNavigation.Done navigation = PasswordForgotSmsRequestSentViewModel.PasswordForgotSmsRequestSentNavigation.Done.INSTANCE;
                ((PasswordForgotSmsRequestSentViewModelImpl)this.model).navigate(navigation);
                return Unit.INSTANCE;
        }
    }
}
