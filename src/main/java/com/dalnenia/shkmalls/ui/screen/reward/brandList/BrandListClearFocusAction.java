/*
 * Holds a Compose focus manager and an optional software keyboard controller. On invoke it passes
 * the focus manager to a focus helper, then hides the keyboard if a controller was given, and
 * returns Unit. The case index picks a branch, but both branches run the same steps.
 */
package com.dalnenia.shkmalls.ui.screen.reward.brandList;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.function.NoArgAction;

import kotlin.Unit;

public final class BrandListClearFocusAction implements NoArgAction {
    public final int caseIndex;
    public final FocusManager focusManager;
    /**
     * May be null. In that case invoke skips hiding the keyboard and runs only the focus call.
     */
    public final SoftwareKeyboardController keyboardController;

    public BrandListClearFocusAction(FocusManager focusManager, SoftwareKeyboardController softwareKeyboardController, int i) {
        this.caseIndex = i;
        this.focusManager = focusManager;
        this.keyboardController = softwareKeyboardController;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        FocusManager focusManager = this.focusManager;
        SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
        switch (i) {
            case 0:
                // The helper call runs first, so the focus step still happens when the keyboard
                // controller is null.
                androidx.compose.ui.focus.c_2.a(focusManager, false, 1, null);
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.focus.c_2.a(focusManager, false, 1, null);
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
