/*
 * Composable content lambda that renders one of two screens from a stored NavController, String
 * argument and changed mask. Which constructor is called selects the screen. The constructor
 * taking the NavController first selects RewardQRCodeScannerScreen, and the one taking the String
 * first selects ViewCouponCodeScreen. invoke takes the Composer from its first argument, ignores
 * the Integer's value and passes the stored fields on.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.qrScanner;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.dalnenia.shkmalls.ui.screen.myProfile.reward.uniqueCode.ViewCouponCodeScreenKt;

import kotlin.Unit;

public final class RewardScanQRCodeScreenContent implements ComposableFunction2 {
    public final int type;
    public final NavController navController;
    /**
     * The same string is forwarded unchanged to whichever screen is chosen.
     */
    public final String argument;
    public final int changed;

    public RewardScanQRCodeScreenContent(NavController navController, String str, int i) {
        // Type 0 selects the scanner screen in invoke.
        this.type = 0;
        this.navController = navController;
        this.argument = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (type) {
            case 0:
                // Setting bit 1 before updateChangedFlags; for example, changed 4 becomes 5.
                RewardQRCodeScannerScreenKt.RewardQRCodeScannerScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.navController, this.argument);
                return Unit.INSTANCE;
            default:
                {
                    // The flag derivation is identical in both branches; only the target screen
                    // differs.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    String str = this.argument;
                    ViewCouponCodeScreenKt.ViewCouponCodeScreen(updateChangedFlags, composer, this.navController, str);
                    return Unit.INSTANCE;
                }
        }
    }

    public RewardScanQRCodeScreenContent(String str, NavController navController, int i) {
        // Type 1 falls into the default branch, which shows ViewCouponCodeScreen.
        this.type = 1;
        this.argument = str;
        this.navController = navController;
        this.changed = i;
    }
}
