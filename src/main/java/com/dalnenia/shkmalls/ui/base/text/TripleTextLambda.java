/*
 * Restarts one of three composables that take modifier, text, alignment, line limit, color and a
 * style-like object. kind 0 calls ButtonText, kind 1 calls H3Text, and any other kind calls
 * H4RobotoText. The stored style is cast to a TextStyle for the first two and to a FontFamily for
 * the last. The first constructor fixes kind 0, while the second takes kind and style as given.
 */
package com.dalnenia.shkmalls.ui.base.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class TripleTextLambda implements ComposableFunction2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final int textAlign;
    public final int maxLines;
    public final long color;
    // A TextStyle for kinds 0 and 1, a FontFamily otherwise.
    public final Object style;
    public final int changed;
    public final int defaults;

    public TripleTextLambda(Modifier modifier, String text, int textAlign, int maxLines, TextStyle style, long color, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.style = style;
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
                int changed = this.changed;
                // ButtonText and H3Text take their arguments in a different order from the other
                // text composables: alignment, line limit, changed mask, defaults, color,
                // Composer, modifier, style and then text.
                BaseTextKt.ButtonText(this.textAlign, this.maxLines, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults, this.color, composer, this.modifier, (TextStyle) this.style, this.text);
                return Unit.INSTANCE;
            case 1:
                Object style = this.style;
                BaseTextKt.H3Text(this.textAlign, this.maxLines, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, this.color, composer, this.modifier, (TextStyle) style, this.text);
                return Unit.INSTANCE;
            default:
                // For any kind other than 0 or 1, style must hold a FontFamily, or this cast
                // throws ClassCastException.
                BaseTextKt.H4RobotoText(this.modifier, this.text, this.textAlign, this.maxLines, this.color, (FontFamily) this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Accepts style as an Object, so the caller must match its type to kind: a TextStyle for 0 or
     * 1, and a FontFamily otherwise.
     */
    public TripleTextLambda(Modifier modifier, String text, int textAlign, int maxLines, long color, Object style, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.color = color;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }
}
