/*
 * Captures every argument of one of two home-screen composables so the call can be replayed later
 * with a fresh Composer, and mode picks which one. The two constructors fix mode, 1 for
 * HomeContentPager and 0 for homeHorizontalPager. They share fields whose type differs by mode:
 * target, fragmentManager and fifthList are typed Object and cast back in invoke. Both paths set
 * the low bit of flags, pass flags2 as given, and run both masks through updateChangedFlags before
 * the call.
 */
package com.dalnenia.shkmalls.ui.component.home;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentManager;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.fragment.main.jd.HomeRewardWebFragment;
import com.dalnenia.shkmalls.share.data.home.HomeContentTab;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeContentComposable implements ComposableFunction2 {
    // 1 renders the content pager, 0 the horizontal pager
    public final int mode;
    public final Modifier modifier;
    public final HomeContentTab tab;
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final List fourthList;
    /**
     * Holds a HomeRewardWebFragment in mode 1 and a ScrollState in mode 0.
     */
    public final Object target;
    /**
     * Holds a FragmentManager in mode 1 and the firstCallback function in mode 0.
     */
    public final Object fragmentManager;
    public final boolean expanded;
    public final boolean loading;
    /**
     * Holds a List in mode 1 and the secondCallback function in mode 0.
     */
    public final Object fifthList;
    public final Function1 onEvent;
    public final Function1 onSelect;
    public final NoArgAction clickAction;
    public final int flags;
    public final int flags2;

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Any mode other than 1 goes to the horizontal pager. The casts there hold only because
        // the mode 0 constructor stored those objects, so a new constructor must keep the same
        // layout.
        switch (this.mode) {
            case 1:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
                HomeContentPagerKt.HomeContentPager(this.modifier, this.tab, this.firstList, this.secondList, this.thirdList, this.fourthList, (HomeRewardWebFragment) this.target, (FragmentManager) this.fragmentManager, this.expanded, this.loading, (List) this.fifthList, this.onEvent, this.onSelect, this.clickAction, composer, changed, changed2);
                return Unit.INSTANCE;
            default:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
                // For example, a call through the second constructor stores firstCallback in
                // fragmentManager and secondCallback in fifthList, and these two lines read them
                // back in that order.
                Function1 firstCallback = (Function1) this.fragmentManager;
                Function1 secondCallback = (Function1) this.fifthList;
                HomeComponentKt.homeHorizontalPager(this.modifier, this.expanded, (ScrollState) this.target, this.loading, this.firstList, this.tab, this.secondList, this.thirdList, this.fourthList, this.clickAction, this.onEvent, this.onSelect, firstCallback, secondCallback, composer, changed3, changed4);
                return Unit.INSTANCE;
        }
    }

    public HomeContentComposable(Modifier modifier, HomeContentTab tab, List firstList, List secondList, List thirdList, List fourthList, HomeRewardWebFragment target, FragmentManager fragmentManager, boolean expanded, boolean loading, List fifthList, Function1 onEvent, Function1 onSelect, NoArgAction clickAction, int flags, int flags2) {
        // Mode is fixed at 1, so target and fragmentManager are read back with the casts of the
        // content-pager branch.
        this.mode = 1;
        this.modifier = modifier;
        this.tab = tab;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.target = target;
        this.fragmentManager = fragmentManager;
        this.expanded = expanded;
        this.loading = loading;
        this.fifthList = fifthList;
        this.onEvent = onEvent;
        this.onSelect = onSelect;
        this.clickAction = clickAction;
        this.flags = flags;
        this.flags2 = flags2;
    }

    /**
     * Mode is fixed at 0. The scroll state and the two trailing callbacks go into the Object
     * fields shared with mode 1, and the argument order differs from the first constructor.
     */
    public HomeContentComposable(Modifier modifier, boolean expanded, ScrollState scrollState, boolean loading, List firstList, HomeContentTab tab, List secondList, List thirdList, List fourthList, NoArgAction clickAction, Function1 onEvent, Function1 onSelect, Function1 firstCallback, Function1 secondCallback, int flags, int flags2) {
        this.mode = 0;
        this.modifier = modifier;
        this.expanded = expanded;
        this.target = scrollState;
        this.loading = loading;
        this.firstList = firstList;
        this.tab = tab;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.clickAction = clickAction;
        this.onEvent = onEvent;
        this.onSelect = onSelect;
        this.fragmentManager = firstCallback;
        this.fifthList = secondCallback;
        this.flags = flags;
        this.flags2 = flags2;
    }
}
