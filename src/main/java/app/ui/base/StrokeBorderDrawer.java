/*
 * Draws eight segments through L0.S0_2.j in the fixed color ThemeColors.White, using a length set
 * at construction. Each call takes start and end points packed as two floats in a long. The far
 * edges are read from the two floats packed in drawScope.q() on every call, so the segments follow
 * that extent.
 */
package app.ui.base;

import app.theme.ThemeColors;

public final class StrokeBorderDrawer implements rf.l_2 {
    /**
     * This value is both the length of each segment and its inset from the far edges.
     */
    public final float $strokeWidth;

    public StrokeBorderDrawer(float strokeWidth) {
        this.$strokeWidth = strokeWidth;
    }

    // Draws two short lines of length strokeWidth at each of the four corners.
    @Override
    public final Object m(Object arg) {
        N0.e_2 drawScope = (N0.e_2) arg;
        sf.l_2.f(drawScope, "$this$drawBehind");
        long color = ThemeColors.White;
        float strokeWidth = this.$strokeWidth;
        // Each point puts one float's raw bits in the high 32 bits and another's in the low 32
        // bits. The & 4294967295L mask stops a negative int from sign-extending into the high
        // half. The start 0L stands for (0, 0) because 0.0f has all-zero raw bits.
        L0.S0_2.j(drawScope, color, 0L, (Float.floatToRawIntBits(0.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(strokeWidth) << 32), 0.0f, 0, 504);
        // Take W as the high float of drawScope.q(), H as its low float and s as strokeWidth. The
        // calls then run (0,0)-(s,0), (W-s,0)-(W,0), (W,0)-(W,s), (W,H-s)-(W,H), (W,H)-(W-s,H),
        // (s,H)-(0,H), (0,H)-(0,H-s) and (0,s)-(0,0).
        L0.S0_2.j(drawScope, color, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() >> 32)) - strokeWidth) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() >> 32))) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), 0.0f, 0, 504);
        L0.S0_2.j(drawScope, color, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() >> 32))) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() >> 32))) << 32) | (Float.floatToRawIntBits(strokeWidth) & 4294967295L), 0.0f, 0, 504);
        // With W=100, H=40 and s=8, this segment runs from (100,32) to (100,40). The next one runs
        // from (100,40) to (92,40).
        L0.S0_2.j(drawScope, color, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() & 4294967295L)) - strokeWidth) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() & 4294967295L))) & 4294967295L), 0.0f, 0, 504);
        L0.S0_2.j(drawScope, color, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() & 4294967295L))) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() >> 32)) - strokeWidth) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() & 4294967295L))) & 4294967295L), 0.0f, 0, 504);
        L0.S0_2.j(drawScope, color, ((long) Float.floatToRawIntBits(strokeWidth) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() & 4294967295L))) & 4294967295L), ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() & 4294967295L))) & 4294967295L), 0.0f, 0, 504);
        L0.S0_2.j(drawScope, color, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() & 4294967295L))) & 4294967295L), ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.q() & 4294967295L)) - strokeWidth) & 4294967295L), 0.0f, 0, 504);
        L0.S0_2.j(drawScope, color, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(strokeWidth) & 4294967295L), ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), 0.0f, 0, 504);
        return cf.E_2.a;
    }
}
