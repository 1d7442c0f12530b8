/*
 * Calls t on a Jetpack Navigation controller when invoked and returns Kotlin's Unit, acting as a
 * no-argument callback.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet;

import androidx.navigation.NavController;

import app.function.NoArgAction;

import kotlin.Unit;

public final class NavControllerAction implements NoArgAction {
    public final int variant;
    public final NavController navController;

    /**
     * Here the variant comes first in the argument list, unlike the other actions in this package.
     */
    public NavControllerAction(int variant, NavController navController) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public Object invoke() {
        // Variants 0, 1, 2 and every other value make the same single call, so the variant only
        // selects a branch.
        switch (this.variant) {
            case 0:
                this.navController.t();
                return Unit.INSTANCE;
            case 1:
                this.navController.t();
                return Unit.INSTANCE;
            case 2:
                this.navController.t();
                return Unit.INSTANCE;
            default:
                this.navController.t();
                return Unit.INSTANCE;
        }
    }
}
