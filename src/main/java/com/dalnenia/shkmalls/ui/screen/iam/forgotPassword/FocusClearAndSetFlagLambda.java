/*
 * Bundles a focus manager and a mutable state holder into a no-argument callback whose mode picks
 * which flag setter runs. Mode 0 calls c_2.a on the focus manager and then sets the
 * forgot-password flag to true. Mode 1 and every other mode set one of two registration flags
 * first and call c_2.a afterwards.
 */
package com.dalnenia.shkmalls.ui.screen.iam.forgotPassword;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import com.dalnenia.shkmalls.ui.screen.iam.registration.RegistrationFormScreenKt;

import app.function.NoArgAction;

import kotlin.Unit;

public final class FocusClearAndSetFlagLambda implements NoArgAction {
    public final int mode;
    public final FocusManager focusManager;
    public final MutableState state;

    public FocusClearAndSetFlagLambda(FocusManager focusManager, MutableState state, int mode) {
        this.mode = mode;
        this.focusManager = focusManager;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 is the only branch where c_2.a runs before the state is changed.
                androidx.compose.ui.focus.c_2.a(this.focusManager, false, 1, null);
                ForgotPasswordMobileScreenKt.setFlag(this.state, true);
                return Unit.INSTANCE;
            case 1:
                // Mode 1 writes through setFlagOne, and any other value, such as 2, writes through
                // setFlagTwo. Both pass true to the same captured state.
                RegistrationFormScreenKt.setFlagOne(this.state, true);
                androidx.compose.ui.focus.c_2.a(this.focusManager, false, 1, null);
                return Unit.INSTANCE;
            default:
                RegistrationFormScreenKt.setFlagTwo(this.state, true);
                androidx.compose.ui.focus.c_2.a(this.focusManager, false, 1, null);
                return Unit.INSTANCE;
        }
    }

}
