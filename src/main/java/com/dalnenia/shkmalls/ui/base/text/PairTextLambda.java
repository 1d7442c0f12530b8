/*
 * Restarts one of two text composables that take modifier, text, alignment, line limit and color
 * but no defaults mask. invoke casts the Composer from its first argument and switches on kind: 0
 * re-runs ButtonOverlineText, and any other value re-runs Body2RobotoText.
 */
package com.dalnenia.shkmalls.ui.base.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class PairTextLambda implements ComposableFunction2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final int textAlign;
    public final int maxLines;
    public final long color;
    public final int changed;

    public PairTextLambda(Modifier modifier, String text, int textAlign, int maxLines, long color, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Only kind 0 is matched explicitly, so a kind of 1, 2 or -1 all land on Body2RobotoText.
        switch (this.kind) {
            case 0:
                // The force bit, bit 0, is set on the captured changed mask before
                // updateChangedFlags, so the call runs in full.
                BaseTextKt.ButtonOverlineText(this.modifier, this.text, this.textAlign, this.maxLines, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BaseTextKt.Body2RobotoText(this.modifier, this.text, this.textAlign, this.maxLines, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
