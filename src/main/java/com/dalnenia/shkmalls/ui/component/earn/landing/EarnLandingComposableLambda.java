/*
 * Restart lambda that re-invokes one of two card composables with captured arguments when Compose
 * restarts its scope. The constructor chosen fixes kind, and kind decides how each branch reads
 * the shared fields.
 */
package com.dalnenia.shkmalls.ui.component.earn.landing;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.ui.component.home.HomeComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Kind 0 re-runs TelneRaCardList with data as a List; kind 1 re-runs CommonlyMallCard with
 * data as a String. A mismatched pair throws ClassCastException.
 */
public final class EarnLandingComposableLambda implements ComposableFunction2 {
    public final int kind;
    public final Modifier modifier;
    public final float size;
    public final Object data;
    public final Function1 callback;
    /**
     * Kind 0 uses firstInt as the changed mask and secondInt as the defaults mask. Kind 1 passes
     * firstInt to CommonlyMallCard as an argument and uses secondInt as the changed mask, with no
     * defaults mask.
     */
    public final int firstInt;
    public final int secondInt;

    public EarnLandingComposableLambda(Modifier modifier, float size, List data, Function1 callback, int firstInt, int secondInt) {
        this.kind = 0;
        this.modifier = modifier;
        this.size = size;
        this.data = data;
        this.callback = callback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int i = this.firstInt;
                // OR-ing 1 sets the force bit in the changed mask, so the restart runs the list
                // rather than skipping it.
                TelneRaCardKt.TelneRaCardList(this.modifier, this.size, (List) this.data, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.secondInt);
                return Unit.INSTANCE;
            default:
                Composer cardComposer = (Composer) p1;
                ((Number) p2).intValue();
                // callback and size are forwarded unchanged. Only the source of the mask differs
                // from kind 0.
                HomeComponentKt.CommonlyMallCard(this.modifier, this.firstInt, this.size, (String) this.data, this.callback, cardComposer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
        }
    }

    public EarnLandingComposableLambda(Modifier modifier, int firstInt, float size, String data, Function1 callback, int secondInt) {
        this.kind = 1;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.size = size;
        this.data = data;
        this.callback = callback;
        this.secondInt = secondInt;
    }
}
