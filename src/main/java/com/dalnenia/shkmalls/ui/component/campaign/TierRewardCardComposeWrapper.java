/*
 * Stores every argument of a RewardItemCard call and replays that call through invoke with a
 * Composer. invoke requires an Integer second argument, sets bit 0 of the stored changedFlags and
 * runs them through updateChangedFlags. forceFlags passes unchanged as the last argument.
 */
package com.dalnenia.shkmalls.ui.component.campaign;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import campaign.CampaignReward;
import campaign.CampaignRedeemedRewardLocation;

import com.dalnenia.shkmalls.utils.ImageConvertHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TierRewardCardComposeWrapper
        implements ComposableFunction2 {

    public final int changedFlags;
    public final ImageConvertHelper.SHKImageSize imageSize;
    public final int forceFlags;
    public final CampaignReward item;
    public final Function1 onAction;
    public final Function1 onClick;
    public final long points;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final CampaignRedeemedRewardLocation tier;

    /**
     * The parameter named imageData is stored in item and reaches RewardItemCard as its second
     * argument. tier is a CampaignRedeemedRewardLocation and points is a long.
     */
    public TierRewardCardComposeWrapper(Modifier modifier, CampaignReward imageData,
                                        Function1 onClick, CampaignRedeemedRewardLocation tier,
                                        long points, Function1 onAction, boolean isSelected,
                                        boolean isEnabled, ImageConvertHelper.SHKImageSize imageSize,
                                        int changedFlags, int forceFlags) {

        this.modifier = modifier;
        this.item = imageData;
        this.onClick = onClick;
        this.tier = tier;
        this.points = points;
        this.onAction = onAction;
        // isSelected comes before isEnabled both in the constructor and in the call. Both are
        // booleans, so swapping them at a call site would swap their roles without a compile
        // error.
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.imageSize = imageSize;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ImageConvertHelper.SHKImageSize imageSize = this.imageSize;
        int forceFlags = this.forceFlags;
        // The arguments follow the constructor order, with the Composer inserted after imageSize
        // and before the two flag ints.
        TierRewardCardComponentKt.RewardItemCard(this.modifier, this.item, this.onClick, this.tier, this.points, this.onAction, this.isSelected, this.isEnabled, imageSize, (Composer) composer, updateChangedFlags, forceFlags);
        return Unit.INSTANCE;
    }
}
