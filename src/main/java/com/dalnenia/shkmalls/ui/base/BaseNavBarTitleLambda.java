/*
 * Replays one BaseNavBarKt.ExitActionNavBar call from five captured values and two int words when
 * the runtime invokes it with a Composer. Only the first word is re-encoded, with the force bit
 * set.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import kotlin.Unit;

// Recomposition restart lambda for BaseNavBarKt.ExitActionNavBar.
public final class BaseNavBarTitleLambda implements ComposableFunction2 {
    public final NoArgAction content;
    public final float alpha;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags2;
    public final boolean selected;
    public final String text;
    /**
     * Order follows ExitActionNavBar. selected comes before enabled, and the compiler would not
     * catch a swap of the two booleans.
     */
    public BaseNavBarTitleLambda(String str, NoArgAction noArgAction, float f, boolean z, boolean z2, int i, int i2) {
        text = str;
        content = noArgAction;
        alpha = f;
        selected = z;
        enabled = z2;
        changedFlags = i;
        changedFlags2 = i2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 makes the restarted ExitActionNavBar run instead of skipping; the second word goes
        // through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        boolean z = enabled;
        int i = changedFlags2;
        BaseNavBarKt.ExitActionNavBar(text, content, alpha, selected, z, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
