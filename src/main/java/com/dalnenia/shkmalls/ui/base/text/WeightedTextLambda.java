/*
 * Stores the arguments of a CustomizedText call so it can be called again when its recompose scope
 * restarts. These include font weight, a font size held as a long, and a softWrap flag. invoke
 * casts the Composer, discards the boxed second argument, and passes the fields on in the order
 * CustomizedText expects.
 */
package com.dalnenia.shkmalls.ui.base.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class WeightedTextLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final String text;
    public final int textAlign;
    public final FontWeight fontWeight;
    public final long fontSize;
    public final int maxLines;
    public final long color;
    public final boolean softWrap;
    public final int changed;
    public final int defaults;

    public WeightedTextLambda(Modifier modifier, String text, int textAlign, FontWeight fontWeight, long fontSize, int maxLines, long color, boolean softWrap, int changed, int defaults) {
        this.defaults = defaults;
        this.modifier = modifier;
        this.text = text;
        this.textAlign = textAlign;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.color = color;
        this.softWrap = softWrap;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 0 is set on the captured changed mask to force execution before updateChangedFlags
        // adjusts it. The defaults mask is forwarded unchanged.
        BaseTextKt.CustomizedText(this.modifier, this.text, this.textAlign, this.fontWeight, this.fontSize, this.maxLines, this.color, this.softWrap, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
