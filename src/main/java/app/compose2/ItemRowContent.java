/*
 * Draws one item for RewardList's SameHeightRows: a CategoryState becomes either nothing or a
 * RewardCard. A Category gives a card whose merchant pair is (logo, name) and whose click handler
 * is a kind 0 ActionDispatcher, so a tap passes the category id to the Function1 given at
 * construction. The handler object is stored through the composer and rebuilt only when the checks
 * on the callback or the item return true.
 */
package app.compose2;

import app.layout.box.RowScope;
import app.result.CategoryState;

import core.NoWhenBranchException;
import core.Pair;
import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function6;

import intrinsics.Intrinsics;

import java.io.Serializable;

public final class ItemRowContent
        implements Function6<RowScope, CategoryState, androidx.compose.ui.e_2, Integer, androidx.compose.runtime.j_2, Integer, Unit> {
    /**
     * Receives the category id when a card is tapped; shared by every card this instance draws.
     */
    public final Function1<String, Unit> onItemClick;

    public ItemRowContent(Function1<? super String, Unit> onItemClick) {
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Serializable serializable) {
        RowScope rowScope = (RowScope) o;
        CategoryState item = (CategoryState) o1;
        androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) o2;
        ((Number) o3).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o4;
        ((Number) serializable).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$SameHeightColumnRow");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // NoCategoryState draws nothing and returns Unit; any state that is neither it nor a
        // Category throws NoWhenBranchException.
        if (!item.equals(CategoryState.NoCategoryState.INSTANCE)) {
            if (!(item instanceof CategoryState.Category)) {
                throw new NoWhenBranchException(0);
            }
            androidx.compose.ui.e_2 rewardCardModifier = androidx.compose.foundation.layout.c_2.a(modifier, 0.89772725F);
            CategoryState.Category category = (CategoryState.Category) item;
            Pair merchant = new Pair<>(category.logo, category.name);
            composer.L(-1633490746);
            Function1<String, Unit> onItemClick = this.onItemClick;
            // The two checks are joined with | rather than ||, so both always run, and the
            // dispatcher is rebuilt if either returns true or the stored value equals j_2.a_2.a.
            boolean changed = composer.K(onItemClick) | composer.n(item);
            Object cached = composer.i();
            if (changed || cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = new ActionDispatcher(onItemClick, 0, item);
                composer.A(cached);
            }
            Function0 onClick = (Function0) cached;
            composer.z();
            // Passing 0 leaves every slot of RewardCard's changed flags empty, so RewardCard
            // checks merchant, onClick and modifier itself.
            RewardsComponentsKt.RewardCard(merchant, onClick, rewardCardModifier, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
