/*
 * Composable content that renders one of four screens, each given the same NavController and
 * activity result launcher. The variant picks the screen: 0 is the campaign redeem screen, 1 event
 * detail, 2 reward history detail, and any other value reward detail. Each call receives a
 * Composer and an Integer flag argument. It ignores that argument and builds the screen's flags
 * from the stored $$changed word, with its lowest bit set, through updateChangedFlags.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.ui.screen.myProfile.reward.eventDetail.MyEventDetailScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail.MyRewardHistoryDetailScreenKt;
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.MyRewardDetailScreenKt;

import kotlin.Unit;

public final class CampaignNavigationContent implements ComposableFunction2 {
    /**
     * The flag word captured at construction. Every call derives the screen's flags from it, never
     * from the flagsValue argument.
     */
    public final int $$changed;
    public final int variant;
    public final ManagedActivityResultLauncher $launcher;
    public final NavController $navController;

    public CampaignNavigationContent(NavController navController, ManagedActivityResultLauncher managedActivityResultLauncher, int changed, int variant) {
        this.variant = variant;
        this.$navController = navController;
        this.$launcher = managedActivityResultLauncher;
        this.$$changed = changed;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerValue, Object flagsValue) {
        int updateChangedFlags;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                // The OR only sets bit 0: a $$changed of 0 becomes 1 and 6 becomes 7, while an odd
                // value such as 5 stays 5.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CampaignRedeemScreenKt.CampaignRedeemScreen(this.$navController, this.$launcher, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MyEventDetailScreenKt.MyEventDetailScreen(this.$navController, this.$launcher, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MyRewardHistoryDetailScreenKt.MyRewardHistoryDetailScreen(this.$navController, this.$launcher, composer3, updateChangedFlags);
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2 falls through to the reward detail screen.
            default:
                Composer composer4 = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MyRewardDetailScreenKt.MyRewardDetailScreen(this.$navController, this.$launcher, composer4, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
