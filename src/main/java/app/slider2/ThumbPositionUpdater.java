/*
 * Applies a drag delta to one thumb of a range slider and reports the resulting value range. It
 * moves the dragged thumb's offset state by the delta and recomputes the other thumb's offset from
 * the current valueRange. It then clamps and snaps the dragged offset, maps both offsets back to
 * values over the values range, and calls the callback held in onValueChangeState at that moment.
 * Its offset bounds come from the width and thumb widths that RangeSliderMeasurePolicy writes.
 */
package app.slider2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import core.Unit;
import functions.Function1;
import functions.Function2;
import ranges.FloatRangeHelper;
import ranges.RangeValues;
import ranges.ValueRange;

public final class ThumbPositionUpdater implements Function2 {
    public final MutableFloatState $startOffset;
    public final MutableFloatState $endOffset;
    public final ValueRange<Float> $valueRange;
    public final float[] $tickFractions;
    public final MutableState $onValueChangeState;
    public final MutableIntState $width;
    public final MutableFloatState $endThumbWidth;
    public final MutableFloatState $startThumbWidth;
    public final ValueRange<Float> $values;

    public ThumbPositionUpdater(MutableFloatState startOffset, MutableFloatState endOffset, ValueRange<Float> valueRange, float[] tickFractions, MutableState onValueChangeState, MutableIntState width, MutableFloatState endThumbWidth, MutableFloatState startThumbWidth, ValueRange<Float> values) {
        this.$startOffset = startOffset;
        this.$endOffset = endOffset;
        this.$valueRange = valueRange;
        this.$tickFractions = tickFractions;
        this.$onValueChangeState = onValueChangeState;
        this.$width = width;
        this.$endThumbWidth = endThumbWidth;
        this.$startThumbWidth = startThumbWidth;
        this.$values = values;
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        // The first argument selects the thumb: true for the start thumb, false for the end thumb.
        boolean isStartThumb = (Boolean) obj;
        float delta = (Float) value;
        float width = this.$width.getIntValue();
        float endThumbWidth = this.$endThumbWidth.getFloatValue();
        // Same bounds as the measure policy: width 240 with 40 px thumbs gives minOffset 20 and
        // maxOffset 220.
        float maxOffset = Math.max(width - endThumbWidth / 2.0F, 0.0F);
        float minOffset = Math.min(this.$startThumbWidth.getFloatValue() / 2.0F, maxOffset);
        RangeValues offsets;
        if (isStartThumb) {
            // The state keeps the raw sum, and only the reported offset is clamped and snapped.
            // From 50, a delta of -40 stores 10, but the reported offset is clamped to 20 before
            // snapping.
            $startOffset.setValue($startOffset.getValue().floatValue() + delta);
            $endOffset.setValue(DeviceTokenLogic.valueToOffset($values, minOffset, maxOffset, this.$valueRange.getEndInclusive().floatValue()));
            float endOffset = $endOffset.getValue();
            // The start offset is clamped between minOffset and the end thumb's offset before
            // snapOffset applies tickFractions. The end branch mirrors this with startOffset and
            // maxOffset.
            float startOffset = DeviceTokenLogic.snapOffset(FloatRangeHelper.coerceIn($startOffset.getValue(), minOffset, endOffset), minOffset, maxOffset, this.$tickFractions);
            offsets = new RangeValues(startOffset, endOffset);
        } else {
            $endOffset.setValue($endOffset.getValue().floatValue() + delta);
            $startOffset.setValue(DeviceTokenLogic.valueToOffset($values, minOffset, maxOffset, this.$valueRange.getStart().floatValue()));
            float startOffset = $startOffset.getValue();
            float endOffset = DeviceTokenLogic.snapOffset(FloatRangeHelper.coerceIn($endOffset.getValue(), startOffset, maxOffset), minOffset, maxOffset, this.$tickFractions);
            offsets = new RangeValues(startOffset, endOffset);
        }
        Function1 onValueChange = (Function1) this.$onValueChangeState.getValue();
        float start = this.$values.getStart().floatValue();
        float end = this.$values.getEndInclusive().floatValue();
        // Each offset becomes a fraction through offsetToFraction within the same bounds and is
        // then interpolated over values to give the new start and end.
        float newStart = DeviceTokenLogic.lerp(start, end, DeviceTokenLogic.offsetToFraction(minOffset, maxOffset, offsets.start));
        float newEnd = DeviceTokenLogic.lerp(start, end, DeviceTokenLogic.offsetToFraction(minOffset, maxOffset, offsets.endInclusive));
        onValueChange.invoke(new RangeValues(newStart, newEnd));
        return Unit.INSTANCE;
    }
}
