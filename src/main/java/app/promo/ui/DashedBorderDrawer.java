/*
 * Cache-building block for drawWithCache. It scales the stored sizes by the scope's density,
 * builds one dash path effect, and returns a DashedBorderContent that does the painting on each
 * draw.
 */
package app.promo.ui;

import I0.CacheDrawScope;

import L0.AndroidPathEffect;

import rf.Function1;

import sf.Intrinsics;

import android.graphics.DashPathEffect;

public final class DashedBorderDrawer implements Function1 {
    public final float dashOff;
    public final float dashOn;
    public final long lineColor;
    public final float radius;
    public final float strokeWidth;

    public DashedBorderDrawer(float strokeWidth, float dashOn, float dashOff, float radius, long lineColor) {
        this.strokeWidth = strokeWidth;
        this.dashOn = dashOn;
        this.dashOff = dashOff;
        this.radius = radius;
        this.lineColor = lineColor;
    }

    @Override
    public final Object invoke(Object o) {
        CacheDrawScope drawWithCache = (CacheDrawScope) o;
        Intrinsics.checkNotNullParameter(drawWithCache, "$this$drawWithCache");
        // Example: with density 3 and strokeWidth 8, wPx is 24. wPx is handed to
        // DashedBorderContent in its corner-radius position, while the radius field goes in the
        // stroke-width position.
        float wPx = drawWithCache.getDensity() * this.strokeWidth;
        // Intervals alternate on length then off length, in pixels. Phase 0 starts the pattern at
        // its first dash.
        float[] fArr = {drawWithCache.getDensity() * this.dashOn, drawWithCache.getDensity() * this.dashOff};
        AndroidPathEffect dashPath = new AndroidPathEffect(new DashPathEffect(fArr, 0.0F));
        return drawWithCache.onDrawWithContent(new DashedBorderContent(this.radius, dashPath, wPx, this.lineColor));
    }
}
