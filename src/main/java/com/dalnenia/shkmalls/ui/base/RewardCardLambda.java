/*
 * Captures the arguments of one RewardCard call and replays them when invoke is called with a
 * composer. The constructor fills final fields once; invoke casts the composer, sets bit 0 of
 * changed before updateChangedFlags, forwards changed1 raw, and returns Unit.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.share.data.home.Reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RewardCardLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final Reward rewardCard;
    public final boolean selected;
    public final boolean expanded;
    public final boolean clickable;
    public final Function1 onClick;
    /**
     * Nested composable content passed straight through to RewardCard; this wrapper never calls it
     * itself.
     */
    public final ComposableFunction2 content;
    public final int changed;
    public final int changed1;

    public RewardCardLambda(Modifier modifier, Reward rewardCard, boolean selected, boolean expanded, boolean clickable, Function1 onClick, ComposableFunction2 content, int changed, int changed1) {
        this.modifier = modifier;
        this.rewardCard = rewardCard;
        this.selected = selected;
        this.expanded = expanded;
        this.clickable = clickable;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the type of the Integer argument matters; its value is ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed 0 becomes updateChangedFlags(1), while changed1 skips updateChangedFlags and
        // goes through as stored.
        RewardCardKt.RewardCard(this.modifier, this.rewardCard, this.selected, this.expanded, this.clickable, this.onClick, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
