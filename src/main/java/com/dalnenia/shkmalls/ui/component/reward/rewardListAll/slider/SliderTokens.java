/*
 * Defines slider design tokens as static constants: colour roles from SliderColorToken, a shape
 * token for the active track, and two Dp sizes. Several colours alias one another, so
 * contentColor, labelContainerColor, disabledColor and disabledContentColor all resolve to
 * OnSurface, and containerColor follows activeTrackColor. Every value is set once, in declaration
 * order, when the class is first used.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.Dp;

import tokens.SliderColorToken;
import tokens.TypographyKeyToken;

@StabilityInferred(parameters = 1)
public final class SliderTokens {
    public static final SliderTokens INSTANCE = new SliderTokens();
    /**
     * Assigned in its declaration, which runs before the static block, so containerColor can copy
     * it there.
     */
    public static final SliderColorToken activeTrackColor = SliderColorToken.Primary;
    public static final SliderColorToken contentColor;
    public static final SliderColorToken labelContainerColor;
    public static final SliderColorToken disabledColor;
    public static final SliderColorToken containerColor;
    public static final ShapeToken activeTrackShape;
    public static final SliderColorToken inactiveTrackColor;
    public static final float trackPadding;
    public static final float thumbHeight;
    public static final SliderColorToken labelContentColor;
    public static final SliderColorToken disabledContentColor;
    public static final SliderColorToken secondaryContentColor;

    static {
        Dp.constructor_impl((float) 4.0);
        ShapeToken cornerFull = ShapeToken.CornerFull;
        // Must be assigned before the chain that copies it: labelContainerColor, then
        // disabledColor, then disabledContentColor each read the field set just before them.
        contentColor = SliderColorToken.OnSurface;
        labelContainerColor = contentColor;
        ShowDetailsAction showDetailsAction = ShowDetailsAction.instance;
        showDetailsAction.getClass();
        disabledColor = labelContainerColor;
        containerColor = activeTrackColor;
        showDetailsAction.getClass();
        float size20 = (float) 20.0;
        Dp.constructor_impl(size20);
        activeTrackShape = cornerFull;
        Dp.constructor_impl(size20);
        inactiveTrackColor = SliderColorToken.SurfaceVariant;
        // trackPadding is 8 dp and thumbHeight below is 40 dp; these are the only sizes the class
        // exposes.
        trackPadding = Dp.constructor_impl((float) 8.0);
        showDetailsAction.getClass();
        Dp.constructor_impl((float) 28.0);
        SliderColorToken onPrimary = SliderColorToken.OnPrimary;
        TypographyKeyToken[] typographyTokens = TypographyKeyToken.$VALUES;
        thumbHeight = Dp.constructor_impl((float) 40.0);
        showDetailsAction.getClass();
        Dp.constructor_impl((float) 1.0);
        // Labels draw their content in OnPrimary, while their container uses the OnSurface alias.
        labelContentColor = onPrimary;
        Dp.constructor_impl((float) 2.0);
        disabledContentColor = disabledColor;
        secondaryContentColor = SliderColorToken.OnSurfaceVariant;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private SliderTokens() {
    }
}
