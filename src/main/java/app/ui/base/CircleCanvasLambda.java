/*
 * Canvas callback that calls L0.S0_2.p on the draw scope with the stored color, a packed offset of
 * half the converted stroke width on both axes and a packed size. The size's width comes from the
 * progress state and its height is the converted stroke width.
 */
package app.ui.base;

public final class CircleCanvasLambda implements rf.l_2 {
    public final float strokeWidth;
    public final long color;
    public final androidx.compose.runtime.u1_2 progress;

    public CircleCanvasLambda(float strokeWidth, long color, androidx.compose.runtime.u1_2 state) {
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.progress = state;
    }

    @Override
    public final Object m(Object receiver) {
        N0.e_2 drawScope = (N0.e_2) receiver;
        sf.l_2.f(drawScope, "$this$Canvas");
        float strokeWidth = this.strokeWidth;
        // Both packed halves hold the same half width. If W turns the stroke width into 8, the
        // offset becomes (4, 4).
        float f10 = drawScope.W(strokeWidth) / 2;
        // two floats packed into one long: first in the high bits, second in the low bits
        long offset = (long) Float.floatToRawIntBits(f10) << 32 | Float.floatToRawIntBits(f10) & 0xFFFFFFFFL;

        // The state is read on every call, so the width follows its current g value each time the
        // canvas runs.
        float width = drawScope.W(((A1.i_2) this.progress.getValue()).g);
        float height = drawScope.W(strokeWidth);
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;

        L0.S0_2.p(drawScope, this.color, 0L, size, offset, null, 0.0f, 242);

        return cf.E_2.a;
    }
}
