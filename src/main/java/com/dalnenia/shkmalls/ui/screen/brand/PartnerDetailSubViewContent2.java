/*
 * Captures every argument of one PartnerDetailSubView call, including two change masks, so the
 * call can be repeated later with only a Composer. invoke casts its first argument to Composer,
 * rebuilds both masks and calls PartnerDetailSubView with the stored values in constructor order,
 * returning Unit.INSTANCE. Next to the brand holder it adds a title, partner and tag lists, a
 * login action and a partner-click callback, and has no YearRoundOffer field.
 */
package com.dalnenia.shkmalls.ui.screen.brand;

import app.function.ComposableFunction2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.NoArgAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PartnerDetailSubViewContent2 implements ComposableFunction2 {
    public final LazyListState $listState;
    public final Modifier $modifier;
    public final String $name;
    public final String $description;
    public final String $imageUrl;
    public final String $websiteUrl;
    public final boolean $isLoggedIn;
    public final String $title;
    public final List $items;
    public final List $rewards;
    public final List $partners;
    public final List $tags;
    public final Function1 $onItemClick;
    public final NoArgAction $onBackClick;
    public final Function1 $onNavigate;
    public final Function1 $onLinkClick;
    public final Function1 $onRewardClick;
    /**
     * Both this and onBackClick are NoArgAction, so exchanging them in the constructor compiles
     * but swaps their roles.
     */
    public final NoArgAction $onLoginClick;
    public final Function1 $onPartnerClick;
    public final int $$changed;
    public final int $$changed1;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // The first stored mask gets bit 0x1 before updateChangedFlags, turning a stored 4 into 5,
        // for example; the second mask gets no extra bit.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
        int n2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Five Strings, four Lists, five Function1s and two NoArgActions travel here, so the order
        // must match PartnerDetailSubView exactly or values land on the wrong parameters without a
        // compile error.
        PartnerDetailSubViewKt.PartnerDetailSubView(this.$listState, this.$modifier, this.$name, this.$description, this.$imageUrl, this.$websiteUrl, this.$isLoggedIn, this.$title, this.$items, this.$rewards, this.$partners, this.$tags, this.$onItemClick, this.$onBackClick, this.$onNavigate, this.$onLinkClick, this.$onRewardClick, this.$onLoginClick, this.$onPartnerClick, composer, n, n2);
        return Unit.INSTANCE;
    }

    /**
     * n and n2 become the two change masks; all other parameters map one-to-one onto the fields in
     * declaration order.
     */
    public PartnerDetailSubViewContent2(LazyListState lazyListState, Modifier modifier, String string, String string2, String string3, String string4, boolean bl, String string5, List list, List list2, List list3, List list4, Function1 function1, NoArgAction noArgAction, Function1 function12, Function1 function13, Function1 function14, NoArgAction noArgAction2, Function1 function15, int n, int n2) {
        this.$listState = lazyListState;
        this.$modifier = modifier;
        this.$name = string;
        this.$description = string2;
        this.$imageUrl = string3;
        this.$websiteUrl = string4;
        this.$isLoggedIn = bl;
        this.$title = string5;
        this.$items = list;
        this.$rewards = list2;
        this.$partners = list3;
        this.$tags = list4;
        this.$onItemClick = function1;
        this.$onBackClick = noArgAction;
        this.$onNavigate = function12;
        this.$onLinkClick = function13;
        this.$onRewardClick = function14;
        this.$onLoginClick = noArgAction2;
        this.$onPartnerClick = function15;
        this.$$changed = n;
        this.$$changed1 = n2;
    }
}
