/*
 * Acts on two campaign detail states, a pending flag and a visibility state, through
 * MyCampaignDetailScreenKt helpers. Variant 0 clears the pending flag and shows the sheet. Any
 * other variant shows the detail only when the pending flag is set.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import kotlin.Unit;

public final class MyCampaignDetailStateAction implements NoArgAction {
    public final int variant;
    public final MutableState $pendingFlag$delegate;
    public final MutableState $visibleState;

    public MyCampaignDetailStateAction(MutableState mutableState, MutableState mutableState2, int variant) {
        this.variant = variant;
        this.$pendingFlag$delegate = mutableState;
        this.$visibleState = mutableState2;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        int variant = this.variant;
        MutableState visibleState = this.$visibleState;
        MutableState pendingFlagState = this.$pendingFlag$delegate;
        switch (variant) {
            case 0:
                // The flag is cleared before the sheet is shown, so a later call with another
                // variant finds it false and does not show the detail.
                MyCampaignDetailScreenKt.setPendingFlag(pendingFlagState, false);
                MyCampaignDetailScreenKt.setSheetVisible(visibleState, true);
                return Unit.INSTANCE;
            default:
                // This branch only reads the pending flag and never clears it, so repeated calls
                // set the detail visible again while the flag stays true.
                if (MyCampaignDetailScreenKt.isPendingFlag(pendingFlagState)) {
                    MyCampaignDetailScreenKt.setDetailVisible(visibleState, true);
                }
                return Unit.INSTANCE;
        }
    }
}
