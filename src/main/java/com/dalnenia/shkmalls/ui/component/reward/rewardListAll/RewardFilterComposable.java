/*
 * Captures the arguments of the filter chip so that Compose can redraw it with the same values
 * when its scope restarts. On invoke it passes them to FilterChip together with the Composer it
 * receives as its first argument.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardListAll;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

public final class RewardFilterComposable implements ComposableFunction2 {

    public final Modifier modifier;
    public final String label;
    public final boolean selected;
    public final Color color;
    public final NoArgAction onClick;
    public final int changed;
    public final int changedSecond;

    public RewardFilterComposable(Modifier modifier, String label, boolean selected, Color color, NoArgAction onClick, int changed, int changedSecond) {
        this.modifier = modifier;
        this.label = label;
        this.selected = selected;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Bit 0 is set on the first mask only, so changed 2 becomes 3 before updateChangedFlags.
        int changedFlags = this.changed | 1;
        NoArgAction onClick = this.onClick;
        // The second stored int is handed to FilterChip as its last argument with no OR and no
        // updateChangedFlags call.
        int defaultFlags = this.changedSecond;
        RewardListItem.FilterChip(this.modifier, this.label, this.selected, this.color, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags), defaultFlags);
        return Unit.INSTANCE;
    }
}
