/*
 * Keeps every argument of an H2RobotoText call, including font family, font weight and softWrap,
 * so the call can be invoked again for a restarted scope. invoke takes the Composer from its first
 * argument, unboxes and drops the second, and rebuilds the call from the fields in the order the
 * constructor received them.
 */
package com.dalnenia.shkmalls.ui.base.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class FontTextLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final String text;
    public final int textAlign;
    public final int maxLines;
    public final long color;
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final boolean softWrap;
    public final int changed;
    public final int defaults;

    public FontTextLambda(Modifier modifier, String text, int textAlign, int maxLines, long color, FontFamily fontFamily, FontWeight fontWeight, boolean softWrap, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.color = color;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.softWrap = softWrap;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The captured changed mask gets bit 0 set, which forces execution, and then passes
        // through updateChangedFlags. The defaults mask, whose bits mark which parameters fall
        // back to their default values, is handed on untouched.
        BaseTextKt.H2RobotoText(this.modifier, this.text, this.textAlign, this.maxLines, this.color, this.fontFamily, this.fontWeight, this.softWrap, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
