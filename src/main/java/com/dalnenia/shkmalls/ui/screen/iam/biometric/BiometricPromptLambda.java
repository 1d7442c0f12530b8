/*
 * Wraps a biometric prompt and its prompt info so that a no-argument callback can start
 * authentication later through BiometricAuthHelper.authenticate. The mode is stored with them, but
 * mode 0, mode 1 and every other mode make the same authenticate call with the same two objects
 * and return Unit.INSTANCE, so the caller only has to supply the prompt and its info.
 */
package com.dalnenia.shkmalls.ui.screen.iam.biometric;

import androidx.biometric.BiometricPrompt;

import app.function.NoArgAction;

import kotlin.Unit;

public final class BiometricPromptLambda implements NoArgAction {
    public final int mode;
    public final BiometricPrompt prompt;
    public final BiometricPrompt.PromptInfo promptInfo;

    public BiometricPromptLambda(BiometricPrompt prompt, BiometricPrompt.PromptInfo promptInfo, int mode) {
        this.mode = mode;
        this.prompt = prompt;
        this.promptInfo = promptInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BiometricAuthHelper.authenticate(this.prompt, this.promptInfo);
                return Unit.INSTANCE;
            case 1:
                BiometricAuthHelper.authenticate(this.prompt, this.promptInfo);
                return Unit.INSTANCE;
            default:
                BiometricAuthHelper.authenticate(this.prompt, this.promptInfo);
                return Unit.INSTANCE;
        }
    }
}
