/*
 * Holds a fixed set of Compose shapes for slider components, each created once in the static
 * initializer and shared through public static fields. The kept shapes are full rounded corners of
 * 28, 16, 12, 8 and 4 dp plus a plain rectangle. Callers read the fields directly, and the class
 * has no per-object state.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

@StabilityInferred(parameters = 1)
public final class SliderShapes {
    /**
     * Single shared instance; every shape is a static field, so callers reach them without it.
     */
    public static final SliderShapes INSTANCE = new SliderShapes();
    /**
     * Rounds all four corners by one 28 dp radius; RoundedCorner4, 16, 12 and 8 follow the same
     * pattern with their own radius.
     */
    public static final RoundedCornerShape RoundedCorner28;
    public static final RoundedCornerShape RoundedCorner4;
    public static final RoundedCornerShape RoundedCorner16;
    public static final RoundedCornerShape RoundedCorner12;
    public static final Shape rectangle;
    public static final RoundedCornerShape RoundedCorner8;

    // Partial-corner and circle shapes are built here but not kept.
    static {
        float size28 = (float) 28.0;
        // The one-argument factory applies a single Dp radius to every corner; Dp.constructor_impl
        // turns the raw float into a Dp value.
        RoundedCorner28 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(size28));
        float topStart28 = Dp.constructor_impl(size28);
        float topEnd28 = Dp.constructor_impl(size28);
        float zero = (float) 0.0;
        // The four-argument factory takes topStart, topEnd, bottomEnd, bottomStart, so 28, 28, 0,
        // 0 rounds only the top edge.
        RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(topStart28, topEnd28, Dp.constructor_impl(zero),
                Dp.constructor_impl(zero));
        float size4 = (float) 4.0;
        RoundedCorner4 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(size4));
        RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(Dp.constructor_impl(size4), Dp.constructor_impl(size4),
                Dp.constructor_impl(zero), Dp.constructor_impl(zero));
        RoundedCornerShapeKt.getCircleShape();
        float size16 = (float) 16.0;
        RoundedCorner16 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(size16));
        // The order 0, 16, 16, 0 rounds only the top-end and bottom-end corners, the right side in
        // a left-to-right layout.
        RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(Dp.constructor_impl(zero), Dp.constructor_impl(size16),
                Dp.constructor_impl(size16), Dp.constructor_impl(zero));
        RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(Dp.constructor_impl(size16), Dp.constructor_impl(size16),
                Dp.constructor_impl(zero), Dp.constructor_impl(zero));
        RoundedCorner12 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float) 12.0));
        // The library's unrounded shape, typed as plain Shape rather than RoundedCornerShape.
        rectangle = RectangleShapeKt.getRectangleShape();
        RoundedCorner8 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float) 8.0));
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private SliderShapes() {
    }
}
