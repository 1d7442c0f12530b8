/*
 * Applies one transform-gesture step to the viewer's zoom and pan. It receives centroid, pan, zoom
 * and rotation, updates the shared scale and X/Y offset states that the image layer reads, and
 * ignores centroid and rotation.
 */
package app.browser;

import androidx.compose.runtime.m0_2;

import core.Unit;

import functions.Function4;

import geometry.Offset;

import pointer.PointerInputScope;

import ranges.FloatRangeHelper;

public final class PanZoomUpdater implements Function4 {
    public final PointerInputScope density;
    public final m0_2 scale;
    public final m0_2 offsetX;
    public final m0_2 offsetY;

    public PanZoomUpdater(PointerInputScope density, m0_2 scale, m0_2 offsetX, m0_2 offsetY) {
        this.density = density;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    // Clamps the zoom to 1x..3x and keeps the pan offset inside the scaled bounds
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Offset centroid = (Offset) obj;
        Offset pan = (Offset) obj2;
        float zoom = (Float) obj3;
        Float rotation = (Float) obj4;
        // Zoom multiplies the current scale before clamping. For example, 2.5 * 1.5 = 3.75 becomes
        // 3.0, and 1.2 * 0.5 = 0.6 becomes 1.0. Scale is updated first, so the bounds below use
        // the new value.
        this.scale.setFloatValue(FloatRangeHelper.coerceIn(this.scale.getFloatValue() * zoom, 1.0f, 3.0f));
        // The scope size packs width into the high 32 bits and height into the low 32 bits; width
        // is taken here and height below.
        float w = (int) (this.density.getSize() >> 32);
        // The limit is half the extra width. Width 1000 at scale 3 gives (3-1)*1000/2 = 1000, so
        // offsetX stays within -1000..1000. At scale 1 the limit is 0, which locks panning.
        float scaleW = (this.scale.getFloatValue() - 1) * w / 2.0f;
        m0_2 mutableState = this.offsetX;
        float offsetXValue = mutableState.getFloatValue();
        // The pan's X float sits in the high 32 bits of packedValue. It is added to the old offset
        // and then clamped, so 900 plus a pan of 200 ends at the limit of 1000.
        mutableState.setFloatValue(Math.max(-scaleW, Math.min(scaleW, Float.intBitsToFloat((int) (pan.packedValue >> 32)) + offsetXValue)));
        float h = (int) (this.density.getSize() & 4294967295L);
        float scaleH = (this.scale.getFloatValue() - 1) * h / 2.0f;
        m0_2 mutableState2 = this.offsetY;
        float offsetYValue = mutableState2.getFloatValue();
        // Y works the same way, using the low 32 bits of the pan and the height-based limit.
        mutableState2.setFloatValue(Math.max(-scaleH, Math.min(scaleH, Float.intBitsToFloat((int) (pan.packedValue & 4294967295L)) + offsetYValue)));
        return Unit.INSTANCE;
    }
}
