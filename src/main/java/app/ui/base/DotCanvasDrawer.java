/*
 * Draws one dot from a draw scope. It converts the stored sizes with W and reads the current width
 * from the shared state object. It then makes a single L0.S0_2.p call at offset 0L, using the
 * stored colour value, that size and a corner radius of half the converted $type.
 */
package app.ui.base;

public final class DotCanvasDrawer implements rf.l_2 {
    public final float $type;
    public final float $offset;
    public final long $betMoney;
    public final androidx.compose.runtime.u1_2 $ranger;

    public DotCanvasDrawer(float type, float offset, long betMoney, androidx.compose.runtime.u1_2 ranger) {
        this.$type = type;
        this.$offset = offset;
        this.$betMoney = betMoney;
        this.$ranger = ranger;
    }

    @Override
    public final Object m(Object drawScope) {
        N0.e_2 $this$Canvas = (N0.e_2) drawScope;
        sf.l_2.f($this$Canvas, "$this$Canvas");
        // $type receives the dot size from drawDotRowCanvas, so a converted size of 12 gives a
        // radius of 6 on both axes.
        float radius = $this$Canvas.W(this.$type) / 2;
        // x and y packed into one long, x in the high 32 bits
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        // The width is read from $ranger on every call of m, not fixed when this object is built.
        float width = $this$Canvas.W(((A1.i_2) this.$ranger.getValue()).g);
        float height = $this$Canvas.W(this.$offset);
        // Same packing as the radius: 10.0f and 4.0f give 0x4120000040800000. The 0xffffffffL mask
        // stops a negative low word from filling the high bits.
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        L0.S0_2.p($this$Canvas, this.$betMoney, 0L, size, cornerRadius, null, 0.0F, 242);
        return cf.E_2.a;
    }
}
