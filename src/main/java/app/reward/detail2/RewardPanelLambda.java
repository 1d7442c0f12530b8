/*
 * Restart lambda that reruns MyRewardDetailScanResultWithUniqueCodeScreen with the route,
 * CodeType, showBack flag and NavController captured at construction.
 */
package app.reward.detail2;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;

import app.rewards.CodeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardPanelLambda implements Function2 {
    public final String route;
    public final CodeType uiState;
    public final boolean showBack;
    public final NavController navController;
    /**
     * Change flags of the first call, reused on every rerun.
     */
    public final int changedFlags;

    public RewardPanelLambda(String str, CodeType codeType, boolean z, NavController navController, int i) {
        this.route = str;
        this.uiState = codeType;
        this.showBack = z;
        this.navController = navController;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed and then ignored; the stored flags, with bit value 1
        // set, pass through B7.b_2.C before the call.
        int $changed = B7.b_2.C(this.changedFlags | 1);
        MyRewardDetailScanResultWithUniqueCodeScreenKt.MyRewardDetailScanResultWithUniqueCodeScreen(this.route, this.uiState, this.showBack, this.navController, p0, $changed);
        return Unit.INSTANCE;
    }
}
