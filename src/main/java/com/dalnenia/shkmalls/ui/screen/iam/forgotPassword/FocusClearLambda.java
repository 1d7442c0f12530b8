/*
 * Holds a focus manager so that a no-argument callback can pass it to c_2.a with false, 1 and
 * null, then return Unit.INSTANCE.
 */
package com.dalnenia.shkmalls.ui.screen.iam.forgotPassword;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;

public final class FocusClearLambda implements app.function.NoArgAction {
    public final int mode;
    public final FocusManager focusManager;

    public FocusClearLambda(FocusManager focusManager, int mode) {
        this.mode = mode;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        // The switch has only a default branch, so the stored mode never changes what invoke does.
        switch(this.mode){
            default:
                androidx.compose.ui.focus.c_2.a(this.focusManager, false, 1, null);
                return Unit.INSTANCE;
        }
    }
}
