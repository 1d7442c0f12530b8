/*
 * Recomposition callback that calls MallShowAllButton again with the captured modifier, width and
 * click handler.
 */
package app.restaurant.ui;

import B7.b_2;

import androidx.compose.runtime.Composer;

import cf.Unit;

import rf.Function0;

import rf.Function2;

public final class ComposableFloatLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final float width;
    public final Function0 onClick;
    public final int changed;

    public ComposableFloatLambda(androidx.compose.ui.e_2 modifier, float width, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.width = width;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        Composer composer = (Composer) value;
        ((Integer) flags).intValue();
        // Sets the lowest bit of the captured changed flags before handing them on; the unboxed
        // flags value above is unused but must be a non-null Integer.
        RestaurantComponentKt.MallShowAllButton(this.modifier, this.width, this.onClick, composer, b_2.C(this.changed | 1));
        return Unit.INSTANCE;
    }
}
