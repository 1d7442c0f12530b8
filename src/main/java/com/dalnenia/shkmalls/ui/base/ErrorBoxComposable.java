/*
 * Defers a network error box into a two-argument composable callback. The modifier, item list,
 * title, message, changed flags and defaultParameters value captured at construction are replayed
 * on each invoke, along with the Composer taken from the first argument. Selector 0 picks the
 * bottom-sheet box, and every other value picks the full-page box.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import kotlin.Unit;

import java.util.List;

/** Recomposes one of the network error boxes; {@code selector} picks which one. */
public final class ErrorBoxComposable implements ComposableFunction2 {
    public final Modifier modifier;
    public final List items;
    public final String title;
    public final String message;
    public final int changedFlags;
    /**
     * Passed through as the last argument of both error box calls; invoke never alters it.
     */
    public final int defaultParameters;
    public final int selector;

    public ErrorBoxComposable(Modifier modifier, List items, String title, String message, int changedFlags, int defaultParameters, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.items = items;
        this.title = title;
        this.message = message;
        this.changedFlags = changedFlags;
        this.defaultParameters = defaultParameters;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (selector){
            case 0: {
                Composer composer = (Composer) p1;
                // p2 must be a non-null Integer, or unboxing throws ClassCastException or
                // NullPointerException.
                int intValue = ((Integer) p2).intValue();
                // Bit 0 is set before normalizing, so changedFlags 4 becomes
                // updateChangedFlags(5); this is recomputed on every invoke, not stored.
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                String message = this.message;
                int p7 = defaultParameters;
                ErrorBoxKt.NetworkErrorBottomSheetBox(modifier, items, title, message, composer, i, p7);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The same flag handling as the bottom-sheet branch applies here, so both boxes
                // see identical flags for the same changedFlags.
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                String message = this.message;
                int p7 = defaultParameters;
                ErrorBoxKt.NetworkErrorFullPageBox(modifier, items, title, message, composer, i, p7);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
