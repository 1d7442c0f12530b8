/*
 * Check box that, once enabled through setUseMaterialThemeColors, applies a four-entry tint list
 * built from three theme colors resolved against the view. The list is built on the first request
 * and cached in themeTintList. Later calls reuse it, including the re-application in
 * onAttachedToWindow.
 */
package ui.checkbox;

import app.support.LazyFactory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.t_2;
import androidx.core.widget.b_2;

/**
 * A compound button that can tint itself with material theme colors, one per enabled and checked
 * state.
 */

public final class ThemedCheckBox extends t_2 {

    public ThemedCheckBox(
        Context context,
        AttributeSet attrs
    ) {
        super(context, attrs);
    }

    /**
     * Rows are matched in order and the first match wins; a negative attribute requires that state
     * to be absent. Row i is paired with themeColors[i], so both arrays must keep the same order
     * and length.
     */
    public static final int[][] ENABLED_CHECKED_STATES = new int[][] {
        {
            android.R.attr.state_enabled,
            android.R.attr.state_checked
        },
        {
            android.R.attr.state_enabled,
            -android.R.attr.state_checked
        },
        {
            -android.R.attr.state_enabled,
            android.R.attr.state_checked
        },
        {
            -android.R.attr.state_enabled,
            -android.R.attr.state_checked
        }
    };

    public ColorStateList themeTintList;
    /**
     * Setting this field directly only changes what onAttachedToWindow does;
     * setUseMaterialThemeColors both stores the flag and applies or clears the tint.
     */
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {

        // Built only once, so theme changes made afterwards are not picked up; the cached list is
        // returned as is.
        if (themeTintList == null) {
            final int[] themeColors = new int[4];
            // Theme attribute ids resolved against this view's theme
            final int themeControlNormalColor =
                LazyFactory.resolveThemeColor(this, 2130968847);
            final int themeControlActivatedColor =
                LazyFactory.resolveThemeColor(this, 2130968866);
            final int themeOnSurfaceColor =
                LazyFactory.resolveThemeColor(this, 2130968889);

            // Full opacity:         enabled and checked
            themeColors[0] = LazyFactory.alphaBlend(1F, themeOnSurfaceColor, themeControlNormalColor);
            // 54% opacity material: enabled and unchecked
            themeColors[1] = LazyFactory.alphaBlend(0.54F, themeOnSurfaceColor, themeControlActivatedColor);
            // 38% opacity material: disabled and checked
            themeColors[2] = LazyFactory.alphaBlend(0.38F, themeOnSurfaceColor, themeControlActivatedColor);
            // 38% opacity material: disabled and unchecked
            themeColors[3] = LazyFactory.alphaBlend(0.38F, themeOnSurfaceColor, themeControlActivatedColor);

            themeTintList = new ColorStateList(
                ENABLED_CHECKED_STATES,
                themeColors
            );
        }

        return themeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the tint only when the flag is on and b_2.a(this) returns null, and leaves any
        // other value in place.
        if (useMaterialThemeColors && b_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean use) {

        useMaterialThemeColors = use;

        if (useMaterialThemeColors) {
            b_2.c(this, getMaterialThemeColorsTintList());
        } else {
            b_2.c(this, null);
        }
    }
}
