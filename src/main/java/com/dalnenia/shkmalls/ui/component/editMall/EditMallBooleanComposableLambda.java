/*
 * Restart lambda that re-runs FavouriteImageButton with the captured selected flag when Compose
 * restarts its scope.
 */
package com.dalnenia.shkmalls.ui.component.editMall;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class EditMallBooleanComposableLambda implements ComposableFunction2 {
    public final boolean selected;
    /**
     * Changed mask of the original call. OR-ing 1 in invoke sets the force bit, so the button
     * re-executes rather than skipping.
     */
    public final int changed;

    public EditMallBooleanComposableLambda(boolean selected, int changed) {
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        EditMallUIComponentKt.FavouriteImageButton(this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
