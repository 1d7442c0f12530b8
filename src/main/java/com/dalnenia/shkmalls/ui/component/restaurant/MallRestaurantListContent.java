/*
 * Stores the arguments of one call to MallRestaurantListComponentKt.e so Compose can repeat that
 * call with no other context. The fields are set once in the constructor. invoke takes the
 * composer from its first argument, passes the stored values on in the same order, and returns
 * Unit.
 */
package com.dalnenia.shkmalls.ui.component.restaurant;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

public final class MallRestaurantListContent implements ComposableFunction2 {
    public final Modifier modifier;
    public final NoArgAction onClick;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final float size;
    public final Color color;
    public final NoArgAction onAction;
    /**
     * Change bits captured at the first call. invoke reuses these, not the second argument it
     * receives.
     */
    public final int changedFlags;

    public MallRestaurantListContent(Modifier modifier, NoArgAction onClick, String title, String subtitle,
            boolean enabled, float size, Color color, NoArgAction onAction, int changedFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.size = size;
        this.color = color;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The cast just above throws ClassCastException when the second argument is not an
        // Integer. Otherwise its value is ignored.
        String title = this.title;
        String subtitle = this.subtitle;
        Color color = this.color;
        NoArgAction onAction = this.onAction;
        // The | 1 sets the lowest bit, which Compose's restart convention uses to force the call.
        // For example, stored flags 6 become 7 before updateChangedFlags adjusts them.
        MallRestaurantListComponentKt.e(modifier, onClick, title, subtitle,
                enabled, size, color, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
