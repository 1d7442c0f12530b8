/*
 * Replays ConsumptionProgressNumWidget with a stored index, total and selected state.
 */
package com.dalnenia.shkmalls.ui.component.campaign;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class CampaignDetailIntComposeWrapper implements ComposableFunction2 {

    public final int changedFlags;
    public final int index;
    public final boolean selected;
    public final int total;

    /**
     * selected comes last in the constructor but is passed to the widget second, between index and
     * total.
     */
    public CampaignDetailIntComposeWrapper(int index, int total, int changedFlags, boolean selected) {
        this.index = index;
        this.total = total;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument must be a Composer and the second a non-null Integer, or the casts and
     * unboxing throw.
     */
    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer1 = (Composer) composer;
        ((Integer) num).intValue();
        // With changedFlags 0, the value given to updateChangedFlags is 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int index = this.index;
        int total = this.total;
        CampaignDetailComponentKt.ConsumptionProgressNumWidget(index, selected, total, composer1, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
