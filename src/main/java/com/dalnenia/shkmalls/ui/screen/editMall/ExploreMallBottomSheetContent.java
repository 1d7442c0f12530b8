/*
 * A composable function object that holds every argument for ExploreMallBottomSheet. When Compose
 * invokes it with a Composer and an Integer, it calls ExploreMallBottomSheet with those held
 * values and the given composer. The second argument is only cast and null-checked through
 * getClass, and its value is otherwise ignored. The held changedFlags are not passed on as they
 * are: bit 0 is set first, then they go through updateChangedFlags.
 */
package com.dalnenia.shkmalls.ui.screen.editMall;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.j_2;

import kotlin.Unit;

public final class ExploreMallBottomSheetContent implements ComposableFunction2 {
    public final j_2 backStackEntry;
    public final Integer titleResId;
    public final boolean showSheet;
    public final boolean showAddress;
    public final boolean showMap;
    public final boolean showList;
    public final boolean showCloseButton;
    public final ExploreMallType onDismiss;
    public final int changedFlags;

    public ExploreMallBottomSheetContent(j_2 backStackEntry, Integer titleResId, boolean showSheet, boolean showAddress, boolean showMap, boolean showList, boolean showCloseButton, ExploreMallType onDismiss, int changedFlags) {
        this.backStackEntry = backStackEntry;
        this.titleResId = titleResId;
        this.showSheet = showSheet;
        this.showAddress = showAddress;
        this.showMap = showMap;
        this.showList = showList;
        this.showCloseButton = showCloseButton;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is set before the update. For example, a held value of 6 becomes 7 before
        // RecomposeScopeImplKt.updateChangedFlags processes it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        boolean showCloseButton = this.showCloseButton;
        ExploreMallType onDismiss = this.onDismiss;
        ExploreMallBottomSheetKt.ExploreMallBottomSheet(backStackEntry, titleResId, showSheet, showAddress, showMap, showList, showCloseButton, onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
