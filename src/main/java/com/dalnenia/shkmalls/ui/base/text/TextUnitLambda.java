/*
 * Captures a Body2Text call so it can be replayed on restart. Besides the common modifier, text,
 * alignment, line limit and color, its parameters include font weight, font family and a TextUnit
 * font size. The constructor only copies its arguments, and the order in which it assigns them has
 * no effect on the result. invoke rebuilds the call from these fields.
 */
package com.dalnenia.shkmalls.ui.base.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class TextUnitLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final String text;
    public final int textAlign;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final TextUnit fontSize;
    public final int maxLines;
    public final long color;
    public final int changed;
    public final int defaults;

    public TextUnitLambda(Modifier modifier, String text, int textAlign, FontWeight fontWeight, FontFamily fontFamily, TextUnit fontSize, int maxLines, long color, int changed, int defaults) {
        this.defaults = defaults;
        this.modifier = modifier;
        this.text = text;
        this.textAlign = textAlign;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Setting bit 0 of the stored changed mask makes Body2Text run its body rather than skip.
        // defaults is passed as captured.
        BaseTextKt.Body2Text(this.modifier, this.text, this.textAlign, this.fontWeight, this.fontFamily, this.fontSize, this.maxLines, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
