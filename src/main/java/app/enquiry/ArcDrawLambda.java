/*
 * Draws one arc on a Canvas draw scope from the two colours and the start and sweep angles
 * captured at construction, so a cached instance keeps drawing the same arc until different values
 * create a new one.
 */
package app.enquiry;

import L0.S0_2;
import L0.a0_2;
import L0.h0_2;
import L0.h1_2;

import cf.E_2;

public final class ArcDrawLambda implements rf.l_2 {
    public final long startColor;
    public final long endColor;
    public final float startAngle;
    public final float sweepAngle;

    public ArcDrawLambda(long startColor, long endColor, float startAngle, float sweepAngle) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    @Override
    public final Object m(Object obj) {
        N0.e_2 drawScope = (N0.e_2) obj;
        sf.l_2.f(drawScope, "$this$Canvas");
        h1_2 sweepGradientShader = a0_2.a_2.c(df.n_2.m(new h0_2[]{new h0_2(this.startColor), new h0_2(this.endColor)}));
        float f = this.startAngle;
        // The drawn sweep is 2 shorter than the one requested: 352 gives 350, and 270 gives 268.
        float f2 = this.sweepAngle - 2.0f;
        N0.h stroke = new N0.h(drawScope.W(6), 0.0f, 1, 0, null, 26);
        S0_2.d(drawScope, sweepGradientShader, f, f2, stroke);
        return E_2.a;
    }
}
