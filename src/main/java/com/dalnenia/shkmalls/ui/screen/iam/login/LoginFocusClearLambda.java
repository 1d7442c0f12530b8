/*
 * Keeps a focus manager for a no-argument callback that passes it to c_2.a with false, 1 and null.
 * Mode 0 and every other mode run that same call and return Unit.INSTANCE, so any mode value gives
 * the same behaviour.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login;

import androidx.compose.ui.focus.FocusManager;

import app.function.NoArgAction;

import kotlin.Unit;

public final class LoginFocusClearLambda implements NoArgAction {
    public final int mode;
    public final FocusManager focusManager;

    public LoginFocusClearLambda(FocusManager focusManager, int mode) {
        this.mode = mode;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0:
                androidx.compose.ui.focus.c_2.a(this.focusManager, false, 1, null);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.focus.c_2.a(this.focusManager, false, 1, null);
                return Unit.INSTANCE;
        }
    }
}
