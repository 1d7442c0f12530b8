/*
 * Passes one shared Compose MutableState to one of three ResetPasswordScreenKt accessors chosen by
 * kind, and returns whatever that accessor returns. Kind 0 calls
 * _access$ResetPasswordScreen$lambda$1, kind 1 calls _access$ResetPasswordScreen$lambda$4, and any
 * other kind calls _access$ResetPasswordScreen$lambda$7.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

public final class ResetPasswordStateReader implements NoArgAction {

    public final int kind;
    public final MutableState state;

    public ResetPasswordStateReader(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: return ResetPasswordScreenKt._access$ResetPasswordScreen$lambda$1(this.state);
            case 1: return ResetPasswordScreenKt._access$ResetPasswordScreen$lambda$4(this.state);
            default: return ResetPasswordScreenKt._access$ResetPasswordScreen$lambda$7(this.state);
        }
    }
}
