/*
 * Applies one pinch or pan gesture step to three float states: scale, horizontal offset and
 * vertical offset. The scale is multiplied by the gesture's zoom and clamped to the range 1 to 3.
 * Each offset then moves by the pan and is clamped to half the extra size that the zoom adds,
 * using the layout size from the pointer-input scope. Variant 0 reads and writes through
 * ViewImageWithTitleScreenKt accessors, and any other value through FloorPlanScreenKt ones, with
 * the same arithmetic.
 */
package com.dalnenia.shkmalls.ui.base.screen;

import app.function.ComposableFunction32;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.dalnenia.shkmalls.ui.screen.mall.FloorPlanScreenKt;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class FloorPlanPinchZoomLambda implements ComposableFunction32 {
   public final int variant;
   /**
    * Gives the current layout size in pixels as a packed long from getSize_YbymL2g, read again on
    * each gesture step.
    */
   public final PointerInputScope scope;
   public final MutableFloatState scale;
   public final MutableFloatState offsetX;
   public final MutableFloatState offsetY;

   public FloorPlanPinchZoomLambda(PointerInputScope scope, MutableFloatState scale, MutableFloatState offsetX, MutableFloatState offsetY, int variant) {
      this.variant = variant;
      this.scope = scope;
      this.scale = scale;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   @Override
   public final Object invoke(Object centroid, Object pan, Object zoom, Object rotation) {
      Offset centroidOffset = (Offset)centroid;
      Offset panOffset = (Offset)pan;
      float zoomValue = (Float)zoom;
      ((Float)rotation).floatValue();
      float maxX;
      float maxY;
      switch (this.variant) {
         case 0:
            // The scale is stored before the bounds are computed, so the clamps below use the new
            // scale. For example, scale 2.5 with zoom 1.4 gives 3.5, which is coerced to 3.0, and
            // scale 1.2 with zoom 0.5 gives 0.6, which is coerced to 1.0.
            ViewImageWithTitleScreenKt._access$ViewImageWithTitleScreen$lambda$2(this.scale, RangesKt.coerceIn(ViewImageWithTitleScreenKt._access$ViewImageWithTitleScreen$lambda$1(this.scale) * zoomValue, 1.0F, 3.0F));
            // Clamp the pan so the zoomed content stays within its bounds
            maxX = (ViewImageWithTitleScreenKt._access$ViewImageWithTitleScreen$lambda$1(this.scale) - 1) * (float)((int)(this.scope.getSize_YbymL2g() >> 32)) / (float)2;
            // maxX is half the width the content grows by: a width of 1000 px at scale 1.5 gives
            // (1.5 - 1) * 1000 / 2 = 250, so an offset of 200 plus a pan of 80 gives 280, clamped
            // to 250. The width is the high 32 bits of the packed size, and the pan x is the float
            // in the high 32 bits of the Offset.
            ViewImageWithTitleScreenKt._access$ViewImageWithTitleScreen$lambda$5(this.offsetX, Math.max(-maxX, Math.min(maxX, Float.intBitsToFloat((int)(panOffset.unbox_impl() >> 32)) + ViewImageWithTitleScreenKt._access$ViewImageWithTitleScreen$lambda$4(this.offsetX))));
            // The height comes from the low 32 bits of the packed size and the pan y from the low
            // 32 bits of the Offset. At scale 1.0, maxY is 0, so the offset is held at 0.
            maxY = (ViewImageWithTitleScreenKt._access$ViewImageWithTitleScreen$lambda$1(this.scale) - 1) * (float)((int)(this.scope.getSize_YbymL2g() & 4294967295L)) / (float)2;
            ViewImageWithTitleScreenKt._access$ViewImageWithTitleScreen$lambda$8(this.offsetY, Math.max(-maxY, Math.min(maxY, Float.intBitsToFloat((int)(panOffset.unbox_impl() & 4294967295L)) + ViewImageWithTitleScreenKt._access$ViewImageWithTitleScreen$lambda$7(this.offsetY))));
            return Unit.INSTANCE;
         default:
            // The same steps as variant 0, using the floor-plan accessors: $7 reads the scale and
            // $8 stores it, and the pairs $10/$11 and $13/$14 read and store the two offsets.
            FloorPlanScreenKt._access$FloorPlanScreen$lambda$8(this.scale, RangesKt.coerceIn(FloorPlanScreenKt._access$FloorPlanScreen$lambda$7(this.scale) * zoomValue, 1.0F, 3.0F));
            maxX = (FloorPlanScreenKt._access$FloorPlanScreen$lambda$7(this.scale) - 1) * (float)((int)(this.scope.getSize_YbymL2g() >> 32)) / (float)2;
            FloorPlanScreenKt._access$FloorPlanScreen$lambda$11(this.offsetX, Math.max(-maxX, Math.min(maxX, Float.intBitsToFloat((int)(panOffset.unbox_impl() >> 32)) + FloorPlanScreenKt._access$FloorPlanScreen$lambda$10(this.offsetX))));
            maxY = (FloorPlanScreenKt._access$FloorPlanScreen$lambda$7(this.scale) - 1) * (float)((int)(this.scope.getSize_YbymL2g() & 4294967295L)) / (float)2;
            FloorPlanScreenKt._access$FloorPlanScreen$lambda$14(this.offsetY, Math.max(-maxY, Math.min(maxY, Float.intBitsToFloat((int)(panOffset.unbox_impl() & 4294967295L)) + FloorPlanScreenKt._access$FloorPlanScreen$lambda$13(this.offsetY))));
            return Unit.INSTANCE;
      }
   }
}
