/*
 * Stores the receiver scope and arguments of one sameHeightColumnOfRows call so it can be replayed
 * through ComposableFunction2. Invoke casts the composer, forwards the scope first and then the
 * other fields in order, adjusts changed, and returns Unit.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import java.util.List;

import kotlin.Unit;

public final class SameHeightRowLambda implements ComposableFunction2 {
    /**
     * Passed as the first argument, so the replayed call runs in the same column scope it was
     * captured with.
     */
    public final ColumnScopeInstance columnScope;
    public final Modifier modifier;
    public final int index;
    public final List items;
    public final float spacing;
    public final ComposableLambda content;
    public final int changed;
    public final int changed1;

    public SameHeightRowLambda(ColumnScopeInstance columnScope, Modifier modifier, int index, List items, float spacing, ComposableLambda content, int changed, int changed1) {
        this.columnScope = columnScope;
        this.modifier = modifier;
        this.index = index;
        this.items = items;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed only to check that it is an Integer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed gets bit 0 set before updateChangedFlags (changed 4 becomes 5); changed1 is
        // passed unaltered.
        SameHeightRowKt.sameHeightColumnOfRows(this.columnScope, this.modifier, this.index, this.items, this.spacing, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
