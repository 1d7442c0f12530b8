/*
 * Replays a composable that takes one String, using the stored title: MallTagView when mode is 0
 * and rewardView for any other mode. invoke casts the composer, requires an Integer second
 * argument, sets bit 0 of the stored flags and forwards them through updateChangedFlags.
 */
package com.dalnenia.shkmalls.ui.component.campaign;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalnenia.shkmalls.ui.component.myProfile.reward.MyRewardHistoryDetailKt;

import kotlin.Unit;

public final class CampaignDetailComposeWrapper
        implements ComposableFunction2 {

    public final int changedFlags;
    public final int mode;
    public final String title;

    /**
     * The argument order is title, flags, then mode, which differs from the order of the field
     * declarations.
     */
    public CampaignDetailComposeWrapper(String title, int changedFlags, int mode) {
        this.mode = mode;
        this.title = title;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer1 = (Composer) composer;
        ((Integer) num).intValue();
        int updateChangedFlags;
        switch (mode) {
            case 0:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CampaignDetailComponentKt.MallTagView(title, composer1, updateChangedFlags);
                return Unit.INSTANCE;
            // Reached by every non-zero mode, including negative values.
            default:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MyRewardHistoryDetailKt.rewardView(this.title, composer1, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
