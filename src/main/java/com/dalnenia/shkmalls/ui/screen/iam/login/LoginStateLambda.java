/*
 * Reads a captured Compose State to answer a loading question for the login screens, returning a
 * Boolean whose source depends on mode.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login;

import androidx.compose.runtime.State;

import com.dalnenia.shkmalls.share.ButtonLoading;

import app.function.NoArgAction;

public final class LoginStateLambda implements NoArgAction {
    public final int mode;
    public final State state;

    public LoginStateLambda(State state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ButtonLoading buttonLoading;
        switch(this.mode) {
            case 0:
                // Mode 0 treats a null value as not shown and otherwise asks
                // ButtonLoading.isShown. A value of another type makes this cast throw
                // ClassCastException.
                buttonLoading = (ButtonLoading)this.state.getValue();
                return buttonLoading != null && buttonLoading.isShown();
            case 1:
                // Mode 1 delegates to the mobile login helper, and every other mode delegates to
                // the password login helper.
                return MobileLoginScreenKt.isLoading(this.state);
            default:
                return PasswordLoginScreenKt.isLoading(this.state);
        }
    }
}
