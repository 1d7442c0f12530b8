/*
 * Replays one of two composables that share one parameter shape: a modifier, two NoArgActions, the
 * composer and the flags. Mode 0 selects CampaignConsumptionDateComponent and any other mode
 * selects WalletTncPicText. The Integer check on the second argument runs once before the switch,
 * so it applies to both branches.
 */
package com.dalnenia.shkmalls.ui.component.campaign;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.ui.screen.myProfile.wallet.addCard.AddCardBottomSheetKt;

import kotlin.Unit;

public final class CampaignAddCardComposeWrapper
        implements ComposableFunction2 {

    public final int changedFlags;
    public final Modifier modifier;
    public final NoArgAction onConfirm;
    public final NoArgAction onDismiss;
    public final int mode;

    /**
     * changedFlags is passed before mode. The two NoArgActions go to either target in the same
     * order, as its second and third arguments.
     */
    public CampaignAddCardComposeWrapper(Modifier modifier, NoArgAction onConfirm, NoArgAction onDismiss, int changedFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer1 = (Composer) composer;

        ((Integer) num).intValue();
        int updateChangedFlags;
        switch (mode) {
            case 0:
                // Stored flags 8 become 9 here before updateChangedFlags.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CampaignDetailComponentKt.CampaignConsumptionDateComponent(modifier, onConfirm, onDismiss, composer1, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AddCardBottomSheetKt.WalletTncPicText(modifier, onConfirm, onDismiss, composer1, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
