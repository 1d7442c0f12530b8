/*
 * Zero-argument callback that calls t() on the held NavController and returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import androidx.navigation.NavController;

import app.function.NoArgAction;

import kotlin.Unit;

public final class CampaignNavigateBackAction implements NoArgAction {
    public final int variant;
    public final NavController navController;

    /**
     * The variant comes first and the NavController second here, the reverse of the other action
     * constructors in this package.
     */
    public CampaignNavigateBackAction(int variant, NavController navController) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // Variants 0, 1, 2 and any other value make the same call, so the variant has no effect.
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
