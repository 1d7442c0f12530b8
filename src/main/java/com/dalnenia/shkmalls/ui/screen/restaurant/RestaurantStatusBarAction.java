/*
 * Switches the home activity to light status bars when invoked, then returns Unit. Both variants
 * do the same thing.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant;

import androidx.compose.ui.graphics.Color;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.extensions.StatusBarKt;
import com.dalnenia.shkmalls.utils.SystemBarUtils;

import kotlin.Unit;

public final class RestaurantStatusBarAction implements NoArgAction {
    // Both variants apply the same status bar setting
    public final int variant;
    public final HomeActivity activity;

    public RestaurantStatusBarAction(HomeActivity homeActivity, int variant) {
        this.variant = variant;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        HomeActivity homeActivity = this.activity;
        switch (this.variant) {
            case 0:
                // A null activity is skipped and the call has no effect. Otherwise
                // setLightStatusBars always receives the constant true, not a value computed from
                // the surrounding reads.
                if (homeActivity != null) {
                    Color.Companion.getTransparent_0d7_KjU();
                    int useDarkIcons = SystemBarUtils.useDarkIcons;
                    StatusBarKt.setLightStatusBars(homeActivity, true);
                    break;
                }
                break;
            default:
                if (homeActivity != null) {
                    Color.Companion.getTransparent_0d7_KjU();
                    int useDarkIcons2 = SystemBarUtils.useDarkIcons;
                    StatusBarKt.setLightStatusBars(homeActivity, true);
                    break;
                }
                break;
        }
        // Unit is returned on both paths, including the null-activity path, because invoke must
        // hand back an Object.
        return Unit.INSTANCE;
    }
}
