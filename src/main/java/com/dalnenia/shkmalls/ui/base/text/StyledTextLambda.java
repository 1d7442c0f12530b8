/*
 * Records the arguments of an H2Text call that carries an explicit TextStyle and a softWrap flag,
 * so the call can be replayed when its recompose scope restarts. invoke casts its first argument
 * to the Composer, reads and throws away the boxed second argument, and forwards the stored fields
 * in constructor order.
 */
package com.dalnenia.shkmalls.ui.base.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class StyledTextLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final String text;
    public final int textAlign;
    public final int maxLines;
    public final long color;
    public final TextStyle style;
    public final boolean softWrap;
    public final int changed;
    public final int defaults;

    public StyledTextLambda(Modifier modifier, String text, int textAlign, int maxLines, long color, TextStyle style, boolean softWrap, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.color = color;
        this.style = style;
        this.softWrap = softWrap;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The stored changed mask has bit 0 set to force the body to run. The defaults mask goes
        // through unchanged.
        BaseTextKt.H2Text(this.modifier, this.text, this.textAlign, this.maxLines, this.color, this.style, this.softWrap, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
