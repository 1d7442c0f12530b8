/*
 * Holds the arguments of a CaptionText call, which takes both a TextStyle and a separate TextUnit
 * font size, so the call can be rerun when its scope restarts. invoke casts the Composer, ignores
 * the value of its second argument, and calls CaptionText with the stored fields.
 */
package com.dalnenia.shkmalls.ui.base.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class TextStyleUnitLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final String text;
    public final int textAlign;
    public final int maxLines;
    public final TextStyle style;
    /**
     * Kept here as a TextUnit object, while the sibling lambdas with a font size store it as a
     * long.
     */
    public final TextUnit fontSize;
    public final long color;
    public final int changed;
    public final int defaults;

    public TextStyleUnitLambda(Modifier modifier, String text, int textAlign, int maxLines, TextStyle style, TextUnit fontSize, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.style = style;
        this.fontSize = fontSize;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 0 on the changed mask forces execution. The defaults mask is forwarded unchanged.
        BaseTextKt.CaptionText(this.modifier, this.text, this.textAlign, this.maxLines, this.style, this.fontSize, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
