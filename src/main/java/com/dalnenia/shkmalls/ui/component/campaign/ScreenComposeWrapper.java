/*
 * Replays a composable that takes only a composer and flags. In each call expression the stored
 * flags get bit 0 set and pass through updateChangedFlags. The second invoke argument must be a
 * non-null Integer.
 */
package com.dalnenia.shkmalls.ui.component.campaign;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalnenia.shkmalls.ui.screen.global.onBoarding.TutorialScreenKt;
import com.dalnenia.shkmalls.ui.screen.payment.TenantPaymentQueueingScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.redeem.RewardRedeemLoadingScreenKt;
import com.dalnenia.shkmalls.ui.screen.tenant.PrineTecScreenKt;

import kotlin.Unit;

/**
 * Calls one argument-free composable picked by mode. Modes 0 to 3 are listed, and any other value
 * shows PrineTecScreen.
 */
public final class ScreenComposeWrapper
        implements ComposableFunction2 {

    public final int changedFlags;
    public final int mode;

    /**
     * changedFlags comes before mode in the parameter list.
     */
    public ScreenComposeWrapper(int changedFlags, int mode) {
        this.mode = mode;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer1 = (Composer) composer;
        ((Integer) num).intValue();
        switch (mode) {
            // Mode 0 maps to ConsumptionProgressStartWidget and mode 1 to TutorialScreen. Modes 2
            // and 3 both call a method named starLoading, but the class qualifiers make them two
            // separate methods.
            case 0:
                // For example, stored flags 0 reach updateChangedFlags as 1.
                CampaignDetailComponentKt.ConsumptionProgressStartWidget(composer1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;

            case 1:
                TutorialScreenKt.TutorialScreen(composer1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;

            case 2:
                TenantPaymentQueueingScreenKt.starLoading(composer1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;

            case 3:
                RewardRedeemLoadingScreenKt.starLoading(composer1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;

            default:
                PrineTecScreenKt.PrineTecScreen(composer1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
