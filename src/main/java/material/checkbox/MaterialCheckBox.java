/*
 * A check box that can take its button tint from theme colors. The constructor wraps the context
 * with ThemeOverlay, applies any explicit tint found at attribute index 0, and only records the
 * theme-color flag from index 1. The theme tint list is built once and reapplied on attach.
 */
package material.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.n;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.a_2;
import com.google.android.material.internal.p_2;
import com.google.android.material.resources.b_2;

import material.theme.ThemeOverlay;

public final class MaterialCheckBox extends n {
    /**
     * Four state sets whose order matches colors[0] to colors[3] in the tint builder; following
     * the ColorStateList convention, a negative entry means that state must be absent.
     */
    public static final int[][] CHECK_STATES = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    /**
     * Cached on first use and never rebuilt, so theme changes made after that point do not reach
     * it.
     */
    public ColorStateList themeTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context) {
        this(context, null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.themeTintList == null) {
            int[][] states = CHECK_STATES;
            int[] colors = new int[states.length];
            // Each entry passes a fixed factor, the base color and one theme color to a_2.e: 1.0
            // for the first set, 0.54 for the second and 0.38 for the last two.
            int checkedColor = a_2.b(2130968852, this);
            int uncheckedColor = a_2.b(2130968871, this);
            int baseColor = a_2.b(2130968894, this);
            colors[0] = a_2.e(1.0f, baseColor, checkedColor);
            colors[1] = a_2.e(0.54f, baseColor, uncheckedColor);
            colors[2] = a_2.e(0.38f, baseColor, uncheckedColor);
            colors[3] = a_2.e(0.38f, baseColor, uncheckedColor);
            this.themeTintList = new ColorStateList(states, colors);
        }
        return this.themeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the theme tint at attach only when the flag is on and CompoundButtonCompat.b
        // returns null for this view.
        if (this.useMaterialThemeColors && CompoundButtonCompat.b(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.d(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.d(this, null);
        }
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 2130969719);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(ThemeOverlay.wrap(context, attrs, defStyleAttr, 2132018308), attrs, defStyleAttr);
        Context themedContext = getContext();
        TypedArray attributes = p_2.d(themedContext, attrs, R.styleable.F, defStyleAttr, 2132018308);
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.d(this, b_2.a(themedContext, attributes, 0));
        }
        // The flag is only stored here; the tint it asks for is applied later, in
        // onAttachedToWindow.
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }
}
