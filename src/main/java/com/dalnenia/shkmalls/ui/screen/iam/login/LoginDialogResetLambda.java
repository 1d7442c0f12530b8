/*
 * Acts on a captured Boolean state holder in one of two ways, picked by mode. Modes 0, 1 and 3
 * write Boolean.FALSE and return Unit.INSTANCE. Mode 2 and any other mode return the state as read
 * through a screen-specific isDialogShown helper.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import kotlin.Unit;

public final class LoginDialogResetLambda implements NoArgAction {
    public final int mode;
    public final MutableState state;

    public LoginDialogResetLambda(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // Mode 2 reads through the mobile login helper. Values above 3 or below 0 use the
                // password login helper.
                return MobileLoginScreenKt.isDialogShown(this.state);
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                return PasswordLoginScreenKt.isDialogShown(this.state);
        }
    }
}
