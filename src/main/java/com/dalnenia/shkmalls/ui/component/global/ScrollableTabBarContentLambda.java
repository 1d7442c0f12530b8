/*
 * Holds the arguments of one ScrollableTabBar call and replays it when the runtime restarts that
 * scope. Unlike the single-mask replays, it keeps two ints. changed gets the forced bit and the
 * restart adjustment. flags is passed through untouched, so any parameter the caller left at its
 * default stays defaulted on replay.
 */
package com.dalnenia.shkmalls.ui.component.global;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollableTabBarContentLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final ScrollableTabBarConfig tabState;
    public final List tabs;
    public final ComposableFunction2 indicator;
    public final int selectedTab;
    public final boolean scrollable;
    public final List tabContent;
    public final Function1 onTabSelected;
    public final int changed;
    /**
     * Default-argument mask, kept apart from changed because it must not get the forced bit or the
     * restart rewrite.
     */
    public final int flags;

    public ScrollableTabBarContentLambda(Modifier modifier, ScrollableTabBarConfig tabState, List tabs, ComposableFunction2 indicator, int selectedTab, boolean scrollable, List tabContent, Function1 onTabSelected, int changed, int flags){
        this.modifier = modifier;
        this.tabState = tabState;
        this.tabs = tabs;
        this.indicator = indicator;
        this.selectedTab = selectedTab;
        this.scrollable = scrollable;
        this.tabContent = tabContent;
        this.onTabSelected = onTabSelected;
        this.changed = changed;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 function1 = this.onTabSelected;
        int flags = this.flags;
        // The two trailing ints go in the order changed, then flags; swapping them would mix the
        // default mask into the changed bits.
        ScrollableTabBarKt.ScrollableTabBar(modifier,this.tabState,this.tabs,indicator,this.selectedTab,this.scrollable,this.tabContent,function1,composer,updateChangedFlags,flags);
        return Unit.INSTANCE;
    }
}
