/*
 * Stores the arguments of one call to RestaurantComponentKt.c so Compose can repeat that call on
 * its own. invoke passes the stored fields on in constructor order, together with the composer
 * from its first argument and two change masks rebuilt from changedFlags and changedFlags2, then
 * returns Unit. The positional order must stay in step with c's parameters, because each boolean
 * can be swapped with another without a compile error.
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

public final class RestaurantListContent implements ComposableFunction2 {
    public final Modifier modifier;
    public final LazyListState listState;
    public final boolean isExpanded;
    public final List items;
    public final Function1 onSelect;
    public final ShopCategory category;
    public final List categories;
    public final Function1 onCategoryClick;
    public final Function1 onShopClick;
    public final boolean visible;
    public final NoArgAction onEmpty;
    /**
     * First change mask. invoke sets its lowest bit before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second change mask, passed through updateChangedFlags unchanged.
     */
    public final int changedFlags2;

    public RestaurantListContent(Modifier modifier, LazyListState listState, boolean isExpanded, List items,
            Function1 onSelect, ShopCategory category, List categories, Function1 onCategoryClick,
            Function1 onShopClick, boolean visible, NoArgAction onEmpty, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.listState = listState;
        this.isExpanded = isExpanded;
        this.items = items;
        this.onSelect = onSelect;
        this.category = category;
        this.categories = categories;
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
        ((Integer) changed).intValue();
        // The intValue call above unboxes the second argument only to check it: a non-Integer
        // fails the cast and the number itself is unused. Example: changedFlags 2 reaches c as
        // updateChangedFlags(3).
        RestaurantComponentKt.c(modifier, listState, isExpanded, items, onSelect, category, categories,
                onCategoryClick, onShopClick, visible, onEmpty, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags2));
        return Unit.INSTANCE;
    }
}
