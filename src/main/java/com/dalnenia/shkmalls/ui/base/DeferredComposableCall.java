/*
 * Captures every argument of one ScrollableTabRow call so the Compose runtime can run it again.
 * invoke supplies the Composer and recomputes the changed flags with the low bit set. It forwards
 * the stored tab index, modifier, colors, padding, indicator, tabs, divider and content in the
 * callee's parameter order.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import app.function.ComposableFunction3;

import kotlin.Unit;

public final class DeferredComposableCall implements ComposableFunction2 {

    public final int selectedTabIndex;
    public final Modifier modifier;
    /**
     * Both colors are held as long values and forwarded exactly as given.
     */
    public final long containerColor;
    public final long contentColor;
    public final float contentPadding;
    public final ComposableFunction2 indicator;
    public final ComposableFunction3 tabs;
    public final ComposableFunction2 divider;
    public final ComposableLambda content;
    /**
     * Changed flags of the first call. Restarts pass changed | 1, so 0 becomes 1 and 3 stays 3.
     */
    public final int changed;
    /**
     * Default-parameter mask, passed as the last argument without change.
     */
    public final int defaultFlags;

    public DeferredComposableCall(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor, float contentPadding, ComposableFunction2 indicator, ComposableFunction3 tabs, ComposableFunction2 divider, ComposableLambda content, int changed, int defaultFlags) {
        this.selectedTabIndex = selectedTabIndex;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.contentPadding = contentPadding;
        this.indicator = indicator;
        this.tabs = tabs;
        this.divider = divider;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Integer argument is only checked for null through getClass. Restarting never depends on
     * its value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposableLambda content = this.content;
        int defaultFlags = this.defaultFlags;
        ScrollableTabRowKt.ScrollableTabRow(selectedTabIndex, modifier, this.containerColor, contentColor, contentPadding, indicator, tabs, divider, content, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
