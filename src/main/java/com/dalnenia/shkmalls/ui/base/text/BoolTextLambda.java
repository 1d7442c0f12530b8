/*
 * Captures the arguments of an H6Text call, including the softWrap flag, so the call can be
 * restarted with a new Composer. invoke discards the boxed value in its second argument and reuses
 * the captured changed mask instead.
 */
package com.dalnenia.shkmalls.ui.base.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class BoolTextLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final String text;
    public final int textAlign;
    public final int maxLines;
    public final long color;
    public final boolean softWrap;
    public final int changed;

    public BoolTextLambda(Modifier modifier, String text, int textAlign, int maxLines, long color, boolean softWrap, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.color = color;
        this.softWrap = softWrap;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Setting bit 0 forces H6Text to run rather than skip on restart. No defaults mask is
        // captured here, so none is passed.
        BaseTextKt.H6Text(this.modifier, this.text, this.textAlign, this.maxLines, this.color, this.softWrap, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
