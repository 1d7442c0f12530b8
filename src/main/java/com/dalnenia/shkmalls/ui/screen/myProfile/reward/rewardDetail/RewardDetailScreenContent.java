/*
 * Composable content lambda that renders one of two screens from a stored NavController, boolean
 * and changed mask. Which constructor is called selects the screen. The constructor taking the
 * boolean first selects MyRewardDetailScanResultScreen, and the one taking the NavController first
 * selects TenantPaymentResultBottomSheet. invoke receives the Composer and an Integer whose value
 * is not used, then forwards the stored arguments.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.dalnenia.shkmalls.ui.screen.payment.TenantPaymentResultBottomSheetKt;

import kotlin.Unit;

public final class RewardDetailScreenContent implements ComposableFunction2 {
    public final int type;
    public final NavController navController;
    public final boolean flag;
    /**
     * Changed bitmask captured from the caller and passed back through updateChangedFlags on each
     * invocation.
     */
    public final int changed;

    public RewardDetailScreenContent(NavController navController, boolean z, int i) {
        // Type 1 routes invoke to the default branch, which shows TenantPaymentResultBottomSheet.
        this.type = 1;
        this.navController = navController;
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (type) {
            case 0:
                {
                    // OR-ing 1 sets the lowest bit before updateChangedFlags; for example, changed
                    // 6 becomes 7, and 7 stays 7.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    boolean flag = this.flag;
                    MyRewardDetailScanResultScreenKt.MyRewardDetailScanResultScreen(updateChangedFlags, composer, this.navController, flag);
                    return Unit.INSTANCE;
                }
            default:
                // Same flag derivation as the other branch, but the target takes the same argument
                // order with a different screen.
                TenantPaymentResultBottomSheetKt.TenantPaymentResultBottomSheet(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.navController,
                        this.flag);
                return Unit.INSTANCE;
        }
    }

    public RewardDetailScreenContent(boolean z, NavController navController, int i) {
        // Type 0 routes invoke to MyRewardDetailScanResultScreen.
        this.type = 0;
        this.flag = z;
        this.navController = navController;
        this.changed = i;
    }
}
