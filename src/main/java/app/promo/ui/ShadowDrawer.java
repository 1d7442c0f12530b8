/*
 * Serves as a one-argument draw callback on an N0.e_2 receiver, building a new paint on every call
 * from three values fixed at construction.
 */
package app.promo.ui;

import Ff.r_2;

import L0.M_2;
import L0.N_2;
import L0.c0_2;

import android.graphics.Paint;

import cf.E_2;

// Draws a rounded rectangle with a shadow layer behind the content.
public final class ShadowDrawer implements rf.l_2 {
    public final float $cornerRadiusPx;
    public final float $elevationPx;
    public final long $shadowColor;

    public ShadowDrawer(float elevationPx, float cornerRadiusPx, long shadowColor) {
        this.$elevationPx = elevationPx;
        this.$shadowColor = shadowColor;
        this.$cornerRadiusPx = cornerRadiusPx;
    }

    @Override
    public final Object m(Object obj) {
        N0.e_2 drawBehind = (N0.e_2) obj;
        sf.l_2.f(drawBehind, "$this$drawBehind");
        c0_2 canvas = drawBehind.e0().a();
        M_2 paint = N_2.a();
        Paint nativePaint = paint.a;
        // Colour 0 makes the rectangle's own fill transparent.
        nativePaint.setColor(0);
        // The shadow has zero x and y offset, so it spreads evenly around the rectangle; its
        // radius is drawBehind.W applied to elevationPx.
        nativePaint.setShadowLayer(drawBehind.W(this.$elevationPx), 0.0f, 0.0f, r_2.l(this.$shadowColor));
        // q() packs two floats as raw bits: width in the high 32 bits and height in the low 32
        // bits, masked with 4294967295L.
        float width = Float.intBitsToFloat((int) (drawBehind.q() >> 32));
        float height = Float.intBitsToFloat((int) (drawBehind.q() & 4294967295L));
        float f = this.$cornerRadiusPx;
        // The same radius is passed for both corner axes, and the shape covers the receiver from
        // its origin to its full size.
        canvas.a(0.0f, 0.0f, width, height, f, f, paint);
        return E_2.a;
    }
}
