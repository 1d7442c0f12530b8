/*
 * Reacts to a biometric switch change. Turning it on starts authentication with the stored prompt
 * and prompt info, and turning it off passes the state, with true, to a setVisible helper that
 * belongs to a particular screen. The action code only picks which screen's helper is used; the
 * enabling path is the same for both codes.
 */
package com.dalnenia.shkmalls.ui.screen.setting;

import androidx.biometric.BiometricPrompt;
import androidx.compose.runtime.MutableState;

import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricAuthHelper;
import com.dalnenia.shkmalls.ui.screen.setting.auth.BioAuthPaymentCodeSetupScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Handler for biometric toggle callbacks: authenticate when enabling, otherwise set the state flag to true.
 */
public final class BiometricToggleHandler implements Function1 {

    public final BiometricPrompt prompt;
    public final BiometricPrompt.PromptInfo promptInfo;
    public final int action;
    public final MutableState visibleState;

    public BiometricToggleHandler(
            BiometricPrompt prompt,
            BiometricPrompt.PromptInfo promptInfo,
            MutableState visibleState,
            int action
    ) {
        this.prompt = prompt;
        this.promptInfo = promptInfo;
        this.visibleState = visibleState;
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a non-null Boolean: null throws NullPointerException on unboxing,
        // and any other type throws ClassCastException.
        boolean enabled = (Boolean) value;
        switch (action) {
            case 0: // SettingScreen
                if (enabled) {
                    BiometricAuthHelper.authenticate(prompt, promptInfo);
                } else {
                    SettingScreenKt.setVisible(visibleState, true);
                }
                return Unit.INSTANCE;
            // Any code other than 0, negatives included, takes this branch.
            default: // BioAuthPaymentCodeSetupScreen
                if (enabled) {
                    BiometricAuthHelper.authenticate(prompt, promptInfo);
                } else {
                    BioAuthPaymentCodeSetupScreenKt.setVisible(visibleState, true);
                }
                return Unit.INSTANCE;
        }
    }
}
