/*
 * Captures every argument of one BrandDetailSubView call, including its two change masks, so the
 * call can be repeated later with only a Composer. invoke casts its first argument to Composer,
 * rebuilds both masks and passes the stored values to BrandDetailSubView in constructor order,
 * returning Unit.INSTANCE.
 */
package com.dalnenia.shkmalls.ui.screen.brand;

import app.function.ComposableFunction2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.shop.YearRoundOffer;
import app.function.NoArgAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrandDetailSubViewContent implements ComposableFunction2 {
    public final LazyListState $listState;
    public final Modifier $modifier;
    public final String $name;
    public final String $description;
    public final String $imageUrl;
    public final String $websiteUrl;
    /**
     * Rewards come before items here, while PartnerDetailSubView takes items first, so the two
     * holders cannot share an argument order.
     */
    public final List $rewards;
    public final YearRoundOffer $content;
    public final List $items;
    public final Function1 $onItemClick;
    public final NoArgAction $onBackClick;
    public final Function1 $onRewardClick;
    public final Function1 $onLinkClick;
    /**
     * Placed after the click handlers, unlike PartnerDetailSubView where isLoggedIn follows
     * websiteUrl.
     */
    public final boolean $isLoggedIn;
    public final Function1 $onNavigate;
    public final int $$changed;
    public final int $$changed1;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Bit 0x1 is set on the first stored mask before it goes through updateChangedFlags, for
        // example a stored 0 becomes 1, while the second mask is passed through without that bit.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
        int n2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Nine of these arguments share a type with a neighbour (four Strings, two Lists, four
        // Function1s), so a reordering here still compiles but hands values to the wrong
        // parameters.
        BrandDetailSubViewKt.BrandDetailSubView(this.$listState, this.$modifier, this.$name, this.$description, this.$imageUrl, this.$websiteUrl, this.$rewards, this.$content, this.$items, this.$onItemClick, this.$onBackClick, this.$onRewardClick, this.$onLinkClick, this.$isLoggedIn, this.$onNavigate, composer, n, n2);
        return Unit.INSTANCE;
    }

    /**
     * n and n2 become the first and second change masks; every other parameter maps onto the field
     * of the same position.
     */
    public BrandDetailSubViewContent(LazyListState lazyListState, Modifier modifier, String string, String string2, String string3, String string4, List list, YearRoundOffer yearRoundOffer, List list2, Function1 function1, NoArgAction noArgAction, Function1 function12, Function1 function13, boolean bl, Function1 function14, int n, int n2) {
        this.$listState = lazyListState;
        this.$modifier = modifier;
        this.$name = string;
        this.$description = string2;
        this.$imageUrl = string3;
        this.$websiteUrl = string4;
        this.$rewards = list;
        this.$content = yearRoundOffer;
        this.$items = list2;
        this.$onItemClick = function1;
        this.$onBackClick = noArgAction;
        this.$onRewardClick = function12;
        this.$onLinkClick = function13;
        this.$isLoggedIn = bl;
        this.$onNavigate = function14;
        this.$$changed = n;
        this.$$changed1 = n2;
    }
}
