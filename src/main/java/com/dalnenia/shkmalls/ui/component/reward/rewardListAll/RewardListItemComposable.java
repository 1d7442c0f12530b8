/*
 * Captures nine values for RewardCategoryFilterTabRow and replays them, in the same order, each
 * time it is invoked with a Composer. Two click actions, two strings, two painters and two
 * booleans pass through unchanged, and only the changed mask is adjusted.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardListAll;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

public final class RewardListItemComposable implements ComposableFunction2 {

    public final Modifier modifier;
    public final NoArgAction onClick;
    public final NoArgAction onSecondaryClick;
    public final String title;
    public final String subtitle;
    public final Painter icon;
    public final Painter selectedIcon;
    public final boolean selected;
    public final boolean enabled;
    public final int changed;

    public RewardListItemComposable(Modifier modifier, NoArgAction onClick, NoArgAction onSecondaryClick, String title, String subtitle, Painter icon, Painter selectedIcon, boolean selected, boolean enabled, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.selected = selected;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The first argument must be a Composer and the second an Integer. The Integer's value is
        // discarded and the mask is rebuilt from the stored field.
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // ORing in 1 sets bit 0, so changed 0 becomes 1 and changed 1 stays 1 before
        // updateChangedFlags.
        int changedFlags = this.changed | 1;
        RewardCategoryFilterTabRowKt.RewardCategoryFilterTabRow(this.modifier, this.onClick, this.onSecondaryClick, this.title, this.subtitle, this.icon, this.selectedIcon, this.selected, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
        return Unit.INSTANCE;
    }
}
