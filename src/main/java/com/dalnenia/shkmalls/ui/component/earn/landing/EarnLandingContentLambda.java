/*
 * Holds the arguments of one TelneRaCard call and replays them with the given Composer when
 * Compose restarts the card's scope.
 */
package com.dalnenia.shkmalls.ui.component.earn.landing;

import app.function.ComposableFunction2;
import app.loyalty.TelneRa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Restart lambda for a single TelneRaCard. Only a changed mask is captured, so the card is
 * called without a defaults mask.
 */
public final class EarnLandingContentLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final float size;
    public final TelneRa telneRa;
    public final Function1 callback;
    /**
     * Changed mask from the original call, reused on each restart.
     */
    public final int changed;

    public EarnLandingContentLambda(Modifier modifier, float size, TelneRa telneRa, Function1 callback, int changed) {
        this.changed = changed;
        this.modifier = modifier;
        this.size = size;
        this.telneRa = telneRa;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int i = this.changed;
        // OR-ing 1 sets the force bit, so the card re-executes instead of being skipped. p2 must
        // be a Number, though its value is not read.
        TelneRaCardKt.TelneRaCard(this.modifier, this.size, this.telneRa, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
