/*
 * Builds an outline from two paths and returns the result wrapped in Q0_2.a_2. a unpacks width and
 * height from the size long and shortens the height by the notch radius passed through density.W.
 * It then builds a round rect over that reduced area, with the same corner value on all four
 * corners, and a three-point notch path. Finally it combines the two paths through resultPath.z
 * with operation 2, throwing IllegalArgumentException when z returns false. The notch apex reaches
 * the full height, so the triangle fills the strip the rectangle gave up.
 */
package app.offer.ui;

import A1.t_2;

import L0.O_2;
import L0.Q0_2;
import L0.S0_2;
import L0.S_2;
import L0.d1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rounded rectangle with a triangular notch hanging from the middle of its bottom edge.
 */
public final class NotchedShape implements d1_2 {
    public final i0.b_2 cornerSize;
    public final float notchRadius;
    public final float notchWidth;

    public NotchedShape(float notchRadius, float notchWidth, i0.b_2 cornerSize) {
        this.cornerSize = cornerSize;
        this.notchRadius = notchRadius;
        this.notchWidth = notchWidth;
    }

    @Override
    public final Q0_2 a(long size, t_2 layoutDirection, A1.e_2 density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");

        float notchRadiusPx = density.W(this.notchRadius);
        // size holds the width's float bits in its high 32 bits and the height's in its low 32
        // bits, and the rectangle corner passed to A1.g_2.b is packed the same way.
        float widthPx = Float.intBitsToFloat((int) (size >> 32));
        float heightPx = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) - notchRadiusPx;

        K0.c_2 baseRect = A1.g_2.b(0L, (long) Float.floatToRawIntBits(heightPx) & 0xFFFFFFFFL | ((long) Float.floatToRawIntBits(widthPx) << 32));

        float cornerRadiusPx = density.W(this.cornerSize.a);
        // Both halves carry cornerRadiusPx, so the x and y values are equal, and finalCornerRadius
        // below repacks the same two floats for every corner of roundRect.
        long cornerRadius = ((long) Float.floatToRawIntBits(cornerRadiusPx) << 32) | 
                           ((long) Float.floatToRawIntBits(cornerRadiusPx) & 0xFFFFFFFFL);
        float cornerRadiusXFloat = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float cornerRadiusYFloat = Float.intBitsToFloat((int) (cornerRadius & 0xFFFFFFFFL));
        
        long finalCornerRadius = ((long) Float.floatToRawIntBits(cornerRadiusXFloat) << 32) | 
                                 ((long) Float.floatToRawIntBits(cornerRadiusYFloat) & 0xFFFFFFFFL);

        K0.d_2 roundRect = new K0.d_2(
                baseRect.a,
                baseRect.b,
                baseRect.c,
                baseRect.d,
                finalCornerRadius,
                finalCornerRadius,
                finalCornerRadius,
                finalCornerRadius);

        O_2 roundRectPath = S_2.a();
        S0_2.c(roundRectPath, roundRect);

        float notchRadiusPx2 = density.W(this.notchRadius);
        float notchWidthPx = density.W(this.notchWidth);

        O_2 notchPath = S_2.a();
        notchPath.F();

        float rectWidth = Float.intBitsToFloat((int) (size >> 32));
        float rectHeight = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) - notchRadiusPx2;

        // Example: a 200 by 100 size, with a notch radius of 10 and a notch width of 24 after
        // density.W, gives rectHeight 90, base points at x 112 and x 88 on y 90, and the apex at
        // (100, 100).
        float notchCenterX = rectWidth / 2.0f;
        
        float startX = notchCenterX + (notchWidthPx / 2.0f);
        float startY = rectHeight;
        
        notchPath.v(startX, startY);
        notchPath.C(Float.intBitsToFloat((int) (size >> 32)) / 2.0f, Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
        notchPath.C(Float.intBitsToFloat((int) (size >> 32)) / 2.0f - (notchWidthPx / 2.0f), rectHeight);

        O_2 resultPath = S_2.a();
        boolean success = resultPath.z(roundRectPath, notchPath, 2);

        if (!success) {
            throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
        }

        return new Q0_2.a_2(resultPath);
    }
}
