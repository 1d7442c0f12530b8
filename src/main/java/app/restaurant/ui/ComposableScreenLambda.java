/*
 * Recomposition callback that captures every argument of CategoryContent and replays them in the
 * same order on each call. The composer comes from the caller, while the captured changed and
 * defaultFlags values are converted before forwarding.
 */
package app.restaurant.ui;

import java.util.List;

import B7.b_2;

import androidx.compose.runtime.Composer;

import app.restaurant.state.ShopSelection;

import cf.Unit;

import rf.Function0;

import rf.Function1;

import rf.Function2;

public final class ComposableScreenLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final d0.E_2 state;
    public final List items;
    public final ShopSelection colors;
    public final List options;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onSwipe;
    public final boolean showHint;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaultFlags;

    /**
     * Parameters mirror the CategoryContent argument list one to one; since several are booleans
     * or Function1 values, reordering them here or in the call below would still compile but pass
     * values into the wrong slots.
     */
    public ComposableScreenLambda(androidx.compose.ui.e_2 modifier, boolean enabled, boolean selected, boolean loading, d0.E_2 state, List items, ShopSelection colors, List options,
            Function1 onClick, Function1 onLongClick, Function1 onSwipe, boolean showHint, Function0 onDismiss, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.state = state;
        this.items = items;
        this.colors = colors;
        this.options = options;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSwipe = onSwipe;
        this.showHint = showHint;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        Composer composer = (Composer) value;
        ((Integer) flags).intValue();
        // changed gets its lowest bit set before conversion, while defaultFlags is converted
        // without that bit.
        int changedBits = b_2.C(this.changed | 1);
        int defaultBits = b_2.C(this.defaultFlags);
        RestaurantComponentKt.CategoryContent(this.modifier, this.enabled, this.selected, this.loading, this.state, this.items, this.colors, this.options,
                this.onClick, this.onLongClick, this.onSwipe, this.showHint, this.onDismiss, composer, changedBits, defaultBits);
        return Unit.INSTANCE;
    }
}
