/*
 * Re-invokes one of five list composables chosen by kind. All five share one parameter shape:
 * changed flags, action, composer, modifier, list, selection callback. The stored flags get bit 0
 * set and pass through updateChangedFlags. Two constructors take kind explicitly and differ only
 * in whether the NoArgAction or the Function1 comes first. The third fixes kind at 4, which lands
 * in the default SearchHistoryBar case. The callees take the changed flags first, unlike the
 * constructors, so invoke reorders the fields.
 */
package com.dalnenia.shkmalls.ui.component.campaign;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.ui.component.mall.directory.NorroNiaHistoryLayout;
import com.dalnenia.shkmalls.ui.component.restaurant.RestaurantComponentKt;
import com.dalnenia.shkmalls.ui.component.reward.searchReward.SearchHistoryBarKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Recomposition restart lambda; kind selects the composable to call again.
public final class CampaignReceiptContent implements ComposableFunction2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final NoArgAction action;
    public final Function1 onSelect;
    public final int flags;

    public CampaignReceiptContent(Modifier modifier, List list, NoArgAction noArgAction, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.items = list;
        this.action = noArgAction;
        this.onSelect = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The Integer argument is null-checked with getClass in case 0 and the default and unboxed
        // in the others; either way its value is unused.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                CampaignSelectedReceiptComponentKt.CampaignSelectedReceiptComponent(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.action, composer, this.modifier, this.items, this.onSelect);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                TierRewardCardComponentKt.ExposedRewardList(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.action, composer, this.modifier, this.items, this.onSelect);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                NorroNiaHistoryLayout.SearchHistoryFlowRow(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.action, composer, this.modifier, this.items, this.onSelect);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                RestaurantComponentKt.CommonlyMalls(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.action, composer, this.modifier, this.items, this.onSelect);
                return Unit.INSTANCE;
            // Kind 4 from the third constructor and any value outside 0 to 3 end here.
            default:
                ((Integer) obj2).getClass();
                SearchHistoryBarKt.SearchHistoryBar(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.action, composer, this.modifier, this.items, this.onSelect);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the same fields as the first constructor; only the order of the two callback
     * parameters differs.
     */
    public CampaignReceiptContent(Modifier modifier, List list, Function1 function1, NoArgAction noArgAction, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.items = list;
        this.onSelect = function1;
        this.action = noArgAction;
        this.flags = i;
    }

    /**
     * Kind is fixed at 4 here, selecting SearchHistoryBar.
     */
    public CampaignReceiptContent(Modifier modifier, Function1 function1, NoArgAction noArgAction, List list, int i) {
        this.kind = 4;
        this.modifier = modifier;
        this.onSelect = function1;
        this.action = noArgAction;
        this.items = list;
        this.flags = i;
    }
}
