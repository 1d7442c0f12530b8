/*
 * Captures every argument of HomeNavScreenKt.SHKPModalBottomSheetLayout in final fields. When
 * invoked with a Composer and an Integer, it calls that layout again with the same values so
 * Compose can rerun it. Only the changed-flags value is transformed on the way; defaultFlags and
 * all other captured values pass through untouched.
 */
package com.dalnenia.shkmalls.navigation;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.google.accompanist.navigation.material.BottomSheetNavigator;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class ModalBottomSheetContentLambda implements ComposableFunction2 {
    public final BottomSheetNavigator navigator;
    public final ModalBottomSheetState sheetState;
    public final Modifier modifier;
    public final Shape shape;
    public final float sheetElevation;
    public final long sheetBackgroundColor;
    public final long sheetContentColor;
    public final long scrimColor;
    public final ComposableLambda content;
    /**
     * Changed-flags value of the original call; invoke sets its lowest bit before reusing it.
     */
    public final int changedFlags;
    /**
     * Forwarded as is, as the layout's last argument.
     */
    public final int defaultFlags;

    public ModalBottomSheetContentLambda(BottomSheetNavigator navigator, ModalBottomSheetState sheetState, Modifier modifier, Shape shape, float sheetElevation, long sheetBackgroundColor, long sheetContentColor, long scrimColor, ComposableLambda content,
                                         int changedFlags, int defaultFlags) {
        this.navigator = navigator;
        this.sheetState = sheetState;
        this.modifier = modifier;
        this.shape = shape;
        this.sheetElevation = sheetElevation;
        this.sheetBackgroundColor = sheetBackgroundColor;
        this.sheetContentColor = sheetContentColor;
        this.scrimColor = scrimColor;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        Integer num = (Integer) arg2;
        // Dereferences the Integer only so that a null second argument fails here; its value is
        // otherwise unused.
        num.getClass();
        // Sets bit 0 before updateChangedFlags: stored flags of 6 become 7, and a stored value
        // that already has bit 0 set, such as 7, stays 7.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposableLambda content = this.content;
        int defaultFlags = this.defaultFlags;
        int updatedFlags = newFlags;
        // The Composer passed to invoke is handed straight to the layout, together with the flags
        // derived above.
        HomeNavScreenKt.SHKPModalBottomSheetLayout(this.navigator, this.sheetState, this.modifier, shape, this.sheetElevation, this.sheetBackgroundColor, this.sheetContentColor, this.scrimColor, content, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
