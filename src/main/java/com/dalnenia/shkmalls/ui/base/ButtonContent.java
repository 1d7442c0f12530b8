/*
 * Captures the arguments of a large bottom-bar button so they can be replayed as a two-argument
 * composable. invoke casts its first argument to a Composer and, depending on variant, calls
 * BaseButtonKt.TertiaryLargeButtonBottomBar or BaseButtonKt.PrimaryLargeButtonBottomBar with the
 * same stored values and flags.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.function.ComposableFunction2;
import app.function.NoArgAction;

public final class ButtonContent implements ComposableFunction2 {
    // Selects which button composable invoke() calls.
    public final int variant;
    public final Modifier modifier;
    public final NoArgAction onClick;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final float width;
    public final float height;
    public final float elevation;
    public final float padding;
    public final boolean fullWidth;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Variant comes last in the parameter list but is the field that decides the target; it is
     * stored unchecked.
     */
    public ButtonContent(Modifier modifier, NoArgAction onClick, String label, boolean enabled, boolean selected, float width, float height, float elevation, float padding, boolean fullWidth, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onClick = onClick;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.width = width;
        this.height = height;
        this.elevation = elevation;
        this.padding = padding;
        this.fullWidth = fullWidth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        boolean fullWidth;
        int defaultFlags;
        Composer composer = (Composer)composerArg;
        // Only variant 0 reaches the tertiary button; every other value, including negatives,
        // falls to the primary one.
        switch (variant) {
            // Both branches first throw if the second argument is null or not an Integer; its
            // value is not used otherwise, and the stored changedFlags drive the call.
            case 0:
                ((Integer)changedArg).getClass();
                // Bit 0 is ORed in first, so stored flags 4 reach updateChangedFlags as 5.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                fullWidth = this.fullWidth;
                defaultFlags = this.defaultFlags;
                BaseButtonKt.TertiaryLargeButtonBottomBar(modifier, onClick, label, enabled, selected, width, height, elevation, padding, fullWidth, composer, updateChangedFlags, defaultFlags);
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer)changedArg).getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                fullWidth = this.fullWidth;
                defaultFlags = this.defaultFlags;
                BaseButtonKt.PrimaryLargeButtonBottomBar(modifier, onClick, label, enabled, selected, width, height, elevation, padding, fullWidth, composer, updateChangedFlags, defaultFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
