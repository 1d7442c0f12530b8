/*
 * Updates three caller-owned float states from each gesture event: zoomScale first, then offsetX
 * and offsetY, bounded by the size read from pointerScope. Because the states outlive each call,
 * every event starts from the values the previous one left.
 */
package app.mall3;

import androidx.compose.runtime.m0_2;

// Transform gesture handler: clamps the zoom to 1..3 and keeps the pan offset inside the zoomed bounds.
public final class ScrollOffsetUpdater implements rf.r_2 {
    public final X0.D_2 pointerScope;
    public final m0_2 zoomScale;
    public final m0_2 offsetX;
    public final m0_2 offsetY;

    public ScrollOffsetUpdater(X0.D_2 pointerScope, m0_2 zoomScale, m0_2 offsetX, m0_2 offsetY) {
        this.pointerScope = pointerScope;
        this.zoomScale = zoomScale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        K0.b_2 change = (K0.b_2) obj;
        K0.b_2 dragAmount = (K0.b_2) obj2;
        float f = 2.0f;
        float floatValue = (Float) obj3;
        m0_2 scale = this.zoomScale;
        // obj3 is this event's factor, multiplied into the current scale.
        scale.setFloatValue(xf.j_2.m(scale.getFloatValue() * floatValue, 1.0f, 3.0f));
        // a() packs the width into the high 32 bits and the height into the low 32 bits.
        float width = (int) (this.pointerScope.a() >> 32);
        m0_2 horizontal = this.offsetX;
        // The bound uses the scale just stored, so falling back to 1 makes maxX 0 and forces the
        // offset to 0. At width 1000 and scale 2, maxX is 1000 × 1 / 2 = 500, and offsetX stays
        // within -500..500.
        float maxX = (width * (scale.getFloatValue() - 1.0f)) / f;
        // dragAmount.a holds two float bit patterns, x in the high half and y in the low half.
        horizontal.setFloatValue(Math.max(-maxX, Math.min(maxX, horizontal.getFloatValue() + Float.intBitsToFloat((int) (dragAmount.a >> 32)))));
        float height = (int) (this.pointerScope.a() & 0xffffffffL);
        m0_2 vertical = this.offsetY;
        float maxY = (height * (scale.getFloatValue() - 1.0f)) / f;

        vertical.setFloatValue(Math.max(-maxY, Math.min(maxY, (Float.intBitsToFloat((int) (dragAmount.a & 0xffffffffL)) + vertical.getFloatValue()))));
        return cf.E_2.a;
    }
}
