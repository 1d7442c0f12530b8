/*
 * Re-invokes one of eight composables chosen by kind; each takes changed flags, a composer, a
 * modifier, a list and a Function1. The first constructor takes kind explicitly, while the second
 * fixes it at 7, which reaches the default RewardCategoryList case. Every case passes the stored
 * flags with bit 0 set through updateChangedFlags, then returns Unit.
 */
package com.dalnenia.shkmalls.ui.component.campaign;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.ui.component.mall.QuabeMexSocialMediaRowKt;
import com.dalnenia.shkmalls.ui.component.mall.detail.MallQuickEntryKt;
import com.dalnenia.shkmalls.ui.component.myProfile.landing.MyProfitMyPartnerUIComponent;
import com.dalnenia.shkmalls.ui.component.welmeVo.hotKey.WelmeVoHotKeyComponentKt;
import com.dalnenia.shkmalls.ui.component.restaurant.RestaurantComponentKt;
import com.dalnenia.shkmalls.ui.component.reward.landing.ExploreRewardUIComponentKt;
import com.dalnenia.shkmalls.ui.component.reward.landing.RewardCategoryUIComponentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Recomposition restart lambda; kind selects the composable to call again.
public final class ComponentContentWrapper implements ComposableFunction2 {
    /**
     * Cases 0 to 6 each name one composable; 7 and any other value reach RewardCategoryList.
     */
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final Function1 onSelect;
    /**
     * Mask taken from the first call; for example a stored 4 is sent on as updateChangedFlags(5).
     */
    public final int flags;

    /**
     * Kind is the last parameter, after the flags.
     */
    public ComponentContentWrapper(Modifier modifier, List list, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.items = list;
        this.onSelect = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // Casting here makes a non-Integer second argument fail before any branch runs; each case
        // then only unboxes or null-checks it and discards the result.
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                // Here the composer comes second, right after the flags, matching the signature
                // shared by this group of callees.
                CampaignRewardsDetailComponentKt.CampaignRewardsDetailComponent(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.items, this.onSelect);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                QuabeMexSocialMediaRowKt.QuabeMexSocialMediaRow(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.items, this.onSelect);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                MallQuickEntryKt.MallQuickEntryView(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.items, this.onSelect);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                MyProfitMyPartnerUIComponent.MyPartnerAccountListCard(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.items, this.onSelect);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                WelmeVoHotKeyComponentKt.hotKeyView(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.items, this.onSelect);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                RestaurantComponentKt.RecentlyTicketCollection(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.items, this.onSelect);
                return Unit.INSTANCE;
            // Case 6 and the default use getClass instead of intValue; both throw
            // NullPointerException on a null argument, so the effect is the same.
            case 6:
                num.getClass();
                ExploreRewardUIComponentKt.ExploreRewardList(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.items, this.onSelect);
                return Unit.INSTANCE;
            default:
                num.getClass();
                RewardCategoryUIComponentKt.RewardCategoryList(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.items, this.onSelect);
                return Unit.INSTANCE;
        }
    }

    /**
     * The list and callback parameters come in the reverse order from the first constructor, and
     * kind is fixed at 7.
     */
    public ComponentContentWrapper(Modifier modifier, Function1 function1, List list, int i) {
        this.kind = 7;
        this.modifier = modifier;
        this.onSelect = function1;
        this.items = list;
        this.flags = i;
    }
}
