/*
 * Computes a rectangle from the draw scope's q() size halves, spread and offsets, prepares a paint
 * holder with the color and an optional BlurMaskFilter, and hands both, with cornerRadius for both
 * radii, to canvas.a.
 */
package app.location;

import L0.M_2;
import L0.N_2;
import L0.c0_2;

import android.graphics.BlurMaskFilter;

public final class ShadowDrawBehind implements rf.l_2 {

    public final float spread;
    public final float offsetX;
    public final float offsetY;
    public final float blurRadius;
    public final long color;
    public final float cornerRadius;

    public ShadowDrawBehind(float f, float f2, float f3, float f4, long j, float f5) {
        this.spread = f;
        this.offsetX = f2;
        this.offsetY = f3;
        this.blurRadius = f4;
        this.color = j;
        this.cornerRadius = f5;
    }

    @Override
    public final Object m(Object obj) {
        N0.e_2 drawScope = (N0.e_2) obj;
        sf.l_2.f(drawScope, "$this$drawBehind");
        c0_2 canvas = drawScope.e0().a();
        M_2 nativePaintHolder = N_2.a();
        float pxSpread = drawScope.W(this.spread);
        // Edges: left = W(offsetX) - W(spread), top = W(offsetY) - W(spread), right and bottom =
        // the high and low halves of q() + W(spread); with the spread 0 and offsetX 0 from
        // ComposeModifiersKt.shadow, left is 0 and top is W(offsetY).
        float f = 0.0f - pxSpread;
        float pxOffsetX = drawScope.W(this.offsetX) + f;
        float pxOffsetY = drawScope.W(this.offsetY) + f;
        float f2 = Float.intBitsToFloat((int) (drawScope.q() >> 32)) + pxSpread;
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.q() & 4294967295L)) + pxSpread;
        float f3 = this.blurRadius;
        if (!A1.i_2.e(f3, 0)) {
            nativePaintHolder.a.setMaskFilter(new BlurMaskFilter(drawScope.W(f3), BlurMaskFilter.Blur.NORMAL));
        }
        nativePaintHolder.a.setColor(Ff.r_2.l(this.color));
        float pxCornerRadius = drawScope.W(this.cornerRadius);
        canvas.a(pxOffsetX, pxOffsetY, f2, intBitsToFloat, pxCornerRadius, drawScope.W(this.cornerRadius), nativePaintHolder);
        return cf.E_2.a;
    }
}
