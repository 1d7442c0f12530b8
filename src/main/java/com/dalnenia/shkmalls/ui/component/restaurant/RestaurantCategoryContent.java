/*
 * Holds every argument of one call to RestaurantComponentKt.g so Compose can repeat that call by
 * itself. The constructor sets each field once. invoke reads the fields, adds the composer from
 * its first argument and two recomputed change masks, and returns Unit. The arguments are passed
 * by position, so reordering a field here or in the constructor call changes which value g
 * receives. This matters most for the adjacent booleans, since the compiler cannot catch a swap
 * between them.
 */
package com.dalnenia.shkmalls.ui.component.restaurant;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RestaurantCategoryContent implements ComposableFunction2 {
    public final Modifier modifier;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean isSelectable;
    public final LazyListState listState;
    public final List items;
    public final ShopCategory category;
    public final List categories;
    public final Function1 onSelect;
    public final Function1 onCategoryClick;
    public final Function1 onShopClick;
    public final boolean visible;
    public final NoArgAction onEmpty;
    /**
     * First change mask. Compose spreads change bits over several ints when a function has many
     * parameters, which is why g takes two masks here.
     */
    public final int changedFlags;
    /**
     * Second change mask. invoke runs it through updateChangedFlags without the | 1 applied to the
     * first mask, so only the first mask gets the forced bit.
     */
    public final int changedFlags2;

    public RestaurantCategoryContent(Modifier modifier, boolean showHeader, boolean showFooter, boolean isSelectable,
            LazyListState listState, List items, ShopCategory category, List categories, Function1 onSelect,
            Function1 onCategoryClick, Function1 onShopClick, boolean visible, NoArgAction onEmpty, int changedFlags,
            int changedFlags2) {
        this.modifier = modifier;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.isSelectable = isSelectable;
        this.listState = listState;
        this.items = items;
        this.category = category;
        this.categories = categories;
        this.onSelect = onSelect;
        this.onCategoryClick = onCategoryClick;
        this.onShopClick = onShopClick;
        this.visible = visible;
        this.onEmpty = onEmpty;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The cast above only rejects a non-Integer second argument. Its value is dropped and the
        // stored masks are used instead.
        boolean visible = this.visible;
        NoArgAction onEmpty = this.onEmpty;
        // Example: with stored masks 4 and 0, g receives updateChangedFlags(5) and
        // updateChangedFlags(0).
        RestaurantComponentKt.g(modifier, showHeader, showFooter, isSelectable,
                listState, items, category, categories, onSelect, onCategoryClick,
                onShopClick, visible, onEmpty, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags2));
        return Unit.INSTANCE;
    }
}
