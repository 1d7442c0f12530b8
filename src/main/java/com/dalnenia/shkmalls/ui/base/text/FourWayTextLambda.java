/*
 * Serves as the restart lambda for four text composables that share one parameter list: modifier,
 * text, alignment, line limit and color. kind chooses the target in invoke: 0 calls H3RobotoText,
 * 1 calls H4Text, 2 calls Body1RobotoText, and every other value, negative ones included, falls to
 * Body1Text. Each branch passes the captured defaults mask as it is.
 */
package com.dalnenia.shkmalls.ui.base.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class FourWayTextLambda implements ComposableFunction2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final int textAlign;
    public final int maxLines;
    public final long color;
    public final int changed;
    public final int defaults;

    public FourWayTextLambda(Modifier modifier, String text, int textAlign, int maxLines, long color, int changed, int defaults, int kind) {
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
        // Because the default branch catches unknown values, a kind of 3 and a kind of 7 both end
        // up in Body1Text rather than failing.
        switch (this.kind) {
            case 0:
                // Each branch sets bit 0 of the stored changed mask, which makes the restarted
                // composable run instead of skipping.
                BaseTextKt.H3RobotoText(this.modifier, this.text, this.textAlign, this.maxLines, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                BaseTextKt.H4Text(this.modifier, this.text, this.textAlign, this.maxLines, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                BaseTextKt.Body1RobotoText(this.modifier, this.text, this.textAlign, this.maxLines, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                BaseTextKt.Body1Text(this.modifier, this.text, this.textAlign, this.maxLines, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
