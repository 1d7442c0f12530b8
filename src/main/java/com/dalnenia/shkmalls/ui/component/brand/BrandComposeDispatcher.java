/*
 * Routes a modifier, title and subtitle to one of seven composables, chosen by the mode fixed at
 * construction. Modes 0 to 5 each name a target, and any other value, negative ones included,
 * falls through to BrandListCell. Every branch does the same work: it checks the second argument
 * is an Integer, sets bit 0 of the stored flags, passes them through updateChangedFlags and calls
 * its target with the composer. Title and subtitle are forwarded by position, so each target reads
 * them as its own second and third parameters.
 */
package com.dalnenia.shkmalls.ui.component.brand;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.ui.component.campaign.CampaignDetailComponentKt;
import com.dalnenia.shkmalls.ui.component.global.onboarding.OnBoardingUIComponentKt;
import com.dalnenia.shkmalls.ui.component.home.CardComponentKt;
import com.dalnenia.shkmalls.ui.component.myProfile.landing.MyProfilePointBalanceUIComponentKt;
import com.dalnenia.shkmalls.ui.component.queue.record.MyQueueRecordCardKt;
import com.dalnenia.shkmalls.ui.component.reward.brandList.BrandListUIComponentKt;

import kotlin.Unit;

public final class BrandComposeDispatcher implements ComposableFunction2 {

    public final int changedFlags;
    public final Modifier modifier;
    public final int mode;
    public final String subtitle;
    public final String title;

    /**
     * The parameter order differs from the field order: changedFlags comes before mode, so callers
     * must pass the flags fourth and the mode fifth.
     */
    public BrandComposeDispatcher(Modifier modifier, String title, String subtitle, int changedFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer1 = (Composer) composer;
        Integer integer = (Integer) num;
        int updateChangedFlags;
        // Every branch returns, so exactly one composable is called per invoke.
        switch (mode) {
            case 0:
                integer.intValue();
                // For instance, stored flags 2 become 3 before updateChangedFlags, and the same
                // derivation repeats in each branch.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BrandLogoNameViewKt.BrandNameCategoryView(modifier, title, subtitle, composer1, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                integer.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CampaignDetailComponentKt.CampaignDateComponent(this.modifier, this.title, subtitle, composer1, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                // getClass, like intValue in the other branches, throws if the boxed value is
                // null, and the earlier cast already rejects a non-Integer.
                integer.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                OnBoardingUIComponentKt.OnBoardingDescription(modifier, title, subtitle, composer1, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                integer.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CardComponentKt.MerchantLabel(modifier, this.title, subtitle, composer1, updateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                integer.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MyProfilePointBalanceUIComponentKt.PointExpireDateRow(modifier, this.title, subtitle, composer1, updateChangedFlags);
                return Unit.INSTANCE;
            case 5:
                integer.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MyQueueRecordCardKt.currentCallTicketView(modifier, title, subtitle, composer1, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                integer.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BrandListUIComponentKt.BrandListCell(modifier, title, subtitle, composer1, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
