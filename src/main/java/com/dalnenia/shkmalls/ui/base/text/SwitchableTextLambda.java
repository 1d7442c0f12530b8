/*
 * Restarts either CustomizedRobotoText or CustomizedAnnotatedText, which share font weight, font
 * size, alignment, line limit and color. The text is kept as a CharSequence so one class can hold
 * either a plain String or an AnnotatedString. kind picks the branch in invoke, and the text is
 * cast to the type that branch needs.
 */
package com.dalnenia.shkmalls.ui.base.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class SwitchableTextLambda implements ComposableFunction2 {
    public final Modifier modifier;
    /**
     * Must be a String when kind is 0 and an AnnotatedString for any other kind; otherwise the
     * cast in invoke throws ClassCastException.
     */
    public final CharSequence text;
    public final int textAlign;
    public final FontWeight fontWeight;
    public final long fontSize;
    public final int maxLines;
    public final long color;
    public final int changed;
    public final int defaults;
    // Selects which composable this lambda restarts.
    public final int kind;

    public SwitchableTextLambda(Modifier modifier, CharSequence text, int textAlign, FontWeight fontWeight, long fontSize, int maxLines, long color, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.textAlign = textAlign;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Kind 0 goes to CustomizedRobotoText. Every other value, such as 1, goes to
        // CustomizedAnnotatedText.
        switch (this.kind) {
            case 0:
                // Bit 0 set on the captured changed mask forces the call to run. defaults passes
                // through as it is.
                BaseTextKt.CustomizedRobotoText(this.modifier, (String) this.text, this.textAlign, this.fontWeight, this.fontSize, this.maxLines, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                BaseTextKt.CustomizedAnnotatedText(this.modifier, (AnnotatedString) this.text, this.textAlign, this.fontWeight, this.fontSize, this.maxLines, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
