/*
 * Writes a fixed value into one Compose state when invoked, and the action code picks both the
 * value and how it is written. Codes 0 to 4 and 9 call setValue directly, while 5 to 8 and every
 * other code go through helper functions of the shop detail or splash screens.
 */
package com.dalnenia.shkmalls.ui.screen.setting;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.ui.screen.shop.ShopDetailScreenKt;
import com.dalnenia.shkmalls.ui.screen.splash.SplashScreen2Kt;

import kotlin.Unit;

/**
 * Handler for dialog/sheet state setters: sets the state to false, true or null.
 */
public final class SettingStateHandler implements NoArgAction {

    public final int action;
    /**
     * A raw MutableState, so depending on the code used, the same field may end up holding false,
     * true or null.
     */
    public final MutableState visibleState;

    public SettingStateHandler(MutableState visibleState, int action) {
        this.visibleState = visibleState;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (action) {
            // Codes 0 through 3 have the same effect and store Boolean.FALSE.
            case 0:
                visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                // This is the only branch that writes null directly; codes 6 to 8 instead pass
                // null to ShopDetailScreenKt.setSelection.
                visibleState.setValue(null);
                return Unit.INSTANCE;
            case 5:
                ShopDetailScreenKt.setVisible(visibleState, false);
                return Unit.INSTANCE;
            case 6:
                ShopDetailScreenKt.setSelection(visibleState, null);
                return Unit.INSTANCE;
            case 7:
                ShopDetailScreenKt.setSelection(visibleState, null);
                return Unit.INSTANCE;
            case 8:
                ShopDetailScreenKt.setSelection(visibleState, null);
                return Unit.INSTANCE;
            case 9: {
                Boolean value = true;
                visibleState.setValue(value);
                return Unit.INSTANCE;
            }
            // Any code below 0 or above 9 ends here and calls SplashScreen2Kt.setVisible with
            // true.
            default:
                SplashScreen2Kt.setVisible(visibleState, true);
                return Unit.INSTANCE;
        }
    }
}
