/*
 * Stores the arguments of one GradientText call, whose text is painted with a Brush rather than a
 * solid color, so the call can be replayed when its scope restarts. The constructor only copies
 * its arguments. invoke casts the Composer, ignores the incoming changed value and calls
 * GradientText with the stored fields.
 */
package com.dalnenia.shkmalls.ui.base.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.font.FontWeight;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class BrushTextLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final String text;
    public final int textAlign;
    public final FontWeight fontWeight;
    public final long fontSize;
    public final int maxLines;
    public final Brush brush;
    public final int changed;

    public BrushTextLambda(Modifier modifier, String text, int textAlign, FontWeight fontWeight, long fontSize, int maxLines, Brush brush, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.textAlign = textAlign;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.brush = brush;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Only the changed mask is forwarded, with bit 0 set so the call is forced to run.
        // GradientText takes no defaults mask.
        BaseTextKt.GradientText(this.modifier, this.text, this.textAlign, this.fontWeight, this.fontSize, this.maxLines, this.brush, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
