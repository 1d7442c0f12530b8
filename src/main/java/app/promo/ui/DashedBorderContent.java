/*
 * Per-draw callback that paints the node's own content and then a dashed rounded-rectangle outline
 * on top. It uses the stroke width, path effect, corner radius and color handed over by
 * DashedBorderDrawer.
 */
package app.promo.ui;

import L0.AndroidPathEffect;
import L0.ComposeNodeHelper;

import N0.ContentDrawScope;
import N0.Stroke;

import cf.Unit;

import rf.Function1;

import sf.Intrinsics;

public final class DashedBorderContent implements Function1 {
    public final float strokeWidthPx;
    public final AndroidPathEffect pathEffect;
    public final float cornerRadiusPx;
    public final long lineColor;

    public DashedBorderContent(float strokeWidthPx, AndroidPathEffect pathEffect, float cornerRadiusPx, long lineColor) {
        this.strokeWidthPx = strokeWidthPx;
        this.pathEffect = pathEffect;
        this.cornerRadiusPx = cornerRadiusPx;
        this.lineColor = lineColor;
    }

    @Override
    public final Object invoke(Object o) {
        ContentDrawScope onDrawWithContent = (ContentDrawScope) o;
        Intrinsics.checkNotNullParameter(onDrawWithContent, "$this$onDrawWithContent");
        // Content is drawn first so that the outline lands over it instead of being covered.
        onDrawWithContent.drawContent();
        // strokeWidthPx is passed through toPx before use, and the prepared dash path effect is
        // attached to the stroke.
        Stroke stroke = new Stroke(onDrawWithContent.toPx(this.strokeWidthPx), 0.0F, 0, 0, this.pathEffect, 14);
        float radius = this.cornerRadiusPx;
        // Same radius packed into the x (high) and y (low) halves of the corner radius.
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        ComposeNodeHelper.drawRoundRect(onDrawWithContent, this.lineColor, 0L, 0L, cornerRadius, stroke, 0.0F, 230);
        return Unit.INSTANCE;
    }
}
