/*
 * Holds the arguments of one annotated-text composable call, so the call can be run again with a
 * new Composer, as Compose does when it restarts a recompose scope. invoke casts its first
 * argument to the Composer, unboxes and drops the second, and picks the target by kind: 0 re-runs
 * Body1AnnotatedText, and any other value re-runs Body2AnnotatedText.
 */
package com.dalnenia.shkmalls.ui.base.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class AnnotatedTextLambda implements ComposableFunction2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    public final Modifier modifier;
    public final AnnotatedString text;
    public final int textAlign;
    public final int maxLines;
    public final long color;
    public final int changed;
    public final int defaults;

    public AnnotatedTextLambda(Modifier modifier, AnnotatedString text, int textAlign, int maxLines, long color, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        switch (this.kind) {
            case 0:
                // Bit 0 is set on the captured changed mask before updateChangedFlags adjusts it,
                // so the restarted call runs its body instead of skipping. The defaults mask is
                // passed through unchanged.
                BaseTextKt.Body1AnnotatedText(this.modifier, this.text, this.textAlign, this.maxLines, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                BaseTextKt.Body2AnnotatedText(this.modifier, this.text, this.textAlign, this.maxLines, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
