/*
 * Replays one of five composables that each take a modifier, a String, a one-argument callback,
 * the composer and the flags. Mode 0 selects ReceiptInfoComponent, 1 favouriteMalls, 2
 * RewardDetailBanner, 3 RewardEventDescriptionWebView, and any other value campaignDetailBanner.
 * Each branch checks that the second argument is an Integer, sets bit 0 of the stored flags and
 * passes them through updateChangedFlags before the call.
 */
package com.dalnenia.shkmalls.ui.component.campaign;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardDetailUIComponentKt;

import com.dalnenia.shkmalls.ui.component.home.MallKt;

import app.ui.campaign.CampaignBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CampaignRewardComposeWrapper
        implements ComposableFunction2 {

    public final int changedFlags;
    public final Function1 onClick;
    public final Modifier modifier;
    public final String title;
    public final int mode;

    /**
     * The two constructors differ only in whether the modifier or the title comes first. Both set
     * the same five fields, so either one gives the same behaviour for equal values.
     */
    public CampaignRewardComposeWrapper(Modifier modifier, String title, Function1 onClick, int changedFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes the title first. Java picks between the overloads by the static type in the first
     * position, String versus Modifier.
     */
    public CampaignRewardComposeWrapper(String title, Modifier modifier, Function1 onClick, int changedFlags,
                                        int mode) {
        this.mode = mode;
        this.title = title;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer1 = (Composer) composer;
        Integer num2 = (Integer) num;
        int updateChangedFlags;
        switch (mode) {
            case 0:
                num2.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CampaignDetailComponentKt.ReceiptInfoComponent(modifier, title, onClick, composer1, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                // getClass here and intValue in the other branches both throw on a null boxed
                // value.
                num2.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MallKt.favouriteMalls(modifier, title, onClick, composer1, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                num2.getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                RewardDetailUIComponentKt.RewardDetailBanner(modifier, title, onClick, composer1, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                num2.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                RewardDetailUIComponentKt.RewardEventDescriptionWebView(modifier, title, onClick, composer1, updateChangedFlags);
                return Unit.INSTANCE;
            // Any mode outside 0 to 3, negatives included, ends here.
            default:
                num2.intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CampaignBannerKt.campaignDetailBanner(modifier, title, onClick, composer1, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
