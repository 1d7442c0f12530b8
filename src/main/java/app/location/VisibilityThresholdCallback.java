/*
 * Decides whether an element counts as visible from its layout coordinates and reports TRUE or
 * FALSE to onVisibilityChange on every call, not only on change; it reports nothing when B() gives
 * no parent.
 */
package app.location;

import E5.k5_2;

public final class VisibilityThresholdCallback implements rf.l_2 {
    public final int thresholdPercent;
    public final rf.l_2 onVisibilityChange;

    public VisibilityThresholdCallback(int thresholdPercent, rf.l_2 onVisibilityChange) {
        this.thresholdPercent = thresholdPercent;
        this.onVisibilityChange = onVisibilityChange;
    }

    @Override
    public final Object m(Object obj) {

        b1.s_2 layoutCoordinates2 = (b1.s_2) obj;
        sf.l_2.f(layoutCoordinates2, "layoutCoordinates");


        int height = (int) (layoutCoordinates2.a() & 4294967295L);
        // Integer math: 30 percent of a height of 250 gives 7500/100 = 75 pixels.
        int thresholdPx = (this.thresholdPercent * height) / 100;
        float top = Float.intBitsToFloat((int) (4294967295L & layoutCoordinates2.P(0L)));
        float bottom = height + top;
        b1.s_2 parentLayoutCoordinates = layoutCoordinates2.B();
        if (parentLayoutCoordinates != null) {

            K0.c_2 boundsInRoot = k5_2.g(parentLayoutCoordinates).C(parentLayoutCoordinates, true);

            float bottomOfViewport = boundsInRoot.d - top;

            // With top 100, height 250 (bottom 350) and threshold 75, boundsInRoot d 400 and b 0
            // give 300 > 75 and 0 < 275, so TRUE.
            if (bottomOfViewport > thresholdPx && boundsInRoot.b < bottom - thresholdPx) {
                this.onVisibilityChange.m(Boolean.TRUE);
            } else {
                this.onVisibilityChange.m(Boolean.FALSE);
            }
        }
        return cf.E_2.a;
    }

}
