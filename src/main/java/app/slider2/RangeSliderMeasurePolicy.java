/*
 * Measures and places a two-thumb range slider. It finds the start thumb, end thumb and track
 * children by layout id, sizes the track from the room the thumbs leave, and writes the measured
 * thumb widths and total width into shared state that ThumbPositionUpdater reads during drags. On
 * the first measure it also turns the selected range into start and end pixel offsets and sets the
 * shared hasInit flag. Placement goes to a PlaceThumbs built from the computed coordinates, and
 * intrinsic size queries go to StringUtils helpers.
 */
package app.slider2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutIdKt;

import collections.EmptyMap;
import constraints.ConstraintsCopier;
import constraints.ConstraintsOffset;
import intrinsics.StringUtils;
import jvm.Intrinsics;
import jvm.ObjectRef;
import layout.BoxMeasurePolicy;
import layout.IntrinsicMeasureScope;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import math.MathUtils;
import ranges.ValueRange;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class RangeSliderMeasurePolicy implements BoxMeasurePolicy {
    /**
     * Shared flag that limits offset setup to the first measure; this class only ever sets it to
     * true.
     */
    public final ObjectRef<MutableState<Boolean>> $hasInit;
    public final MutableFloatState $startOffset;
    public final ValueRange<Float> $valueRange;
    public final MutableFloatState $endOffset;
    /**
     * Multiplied by the measured track width to give the start thumb's x; endPadding does the same
     * for the end thumb.
     */
    public final float $trackPadding;
    public final float $endPadding;
    public final MutableFloatState $startThumbWidth;
    public final MutableFloatState $endThumbWidth;
    public final MutableIntState $width;
    public final ValueRange<Float> $values;

    public RangeSliderMeasurePolicy(ObjectRef<MutableState<Boolean>> hasInit, MutableFloatState startOffset, ValueRange<Float> valueRange, MutableFloatState endOffset, float trackPadding, float endPadding, MutableFloatState startThumbWidth, MutableFloatState endThumbWidth, MutableIntState width, ValueRange<Float> values) {
        this.$hasInit = hasInit;
        this.$startOffset = startOffset;
        this.$valueRange = valueRange;
        this.$endOffset = endOffset;
        this.$trackPadding = trackPadding;
        this.$endPadding = endPadding;
        this.$startThumbWidth = startThumbWidth;
        this.$endThumbWidth = endThumbWidth;
        this.$width = width;
        this.$values = values;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int size) {
        return StringUtils.minIntrinsicWidth(this, intrinsicMeasureScope, list, size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int size) {
        return StringUtils.maxIntrinsicWidth(this, intrinsicMeasureScope, list, size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int size) {
        return StringUtils.minIntrinsicHeight(this, intrinsicMeasureScope, list, size);
    }

    @Override
    public final MeasureResult measure(MeasureScope $this$Layout, List<? extends Measurable> measurables, long constraints) {
        Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        Measurable startMeasurable;
        Iterator<? extends Measurable> it = measurables.iterator();
        // Each child is the first one whose layout id is the matching SliderComponent constant,
        // compared by identity. A missing child throws NoSuchElementException, so all three must
        // be present.
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            startMeasurable = it.next();
            if (LayoutIdKt.getLayoutId(startMeasurable) == SliderComponent.STARTTHUMB) {
                break;
            }
        }
        Placeable startPlaceable = startMeasurable.measure(constraints);
        Measurable endMeasurable;
        Iterator<? extends Measurable> it2 = measurables.iterator();
        while (true) {
            if (!it2.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            endMeasurable = it2.next();
            if (LayoutIdKt.getLayoutId(endMeasurable) == SliderComponent.ENDTHUMB) {
                break;
            }
        }
        Placeable endPlaceable = endMeasurable.measure(constraints);
        Measurable trackMeasurable;
        Iterator<? extends Measurable> it3 = measurables.iterator();
        while (true) {
            if (!it3.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            trackMeasurable = it3.next();
            if (LayoutIdKt.getLayoutId(trackMeasurable) == SliderComponent.TRACK) {
                break;
            }
        }
        // The track is narrowed by half of both thumb widths.
        Placeable trackPlaceable = trackMeasurable.measure(ConstraintsCopier.copy(ConstraintsOffset.offset(-(startPlaceable.width + endPlaceable.width) / 2, 0, constraints), 0, 0, 0, 0, 11));
        // Total width adds back the half thumb widths taken from the track: thumbs 40 and 40 px
        // with a 200 px track give 40 + 200 = 240. Height is that of the tallest of the three
        // children.
        int width = (startPlaceable.width + endPlaceable.width) / 2 + trackPlaceable.width;
        int max = Math.max(trackPlaceable.height, Math.max(startPlaceable.height, endPlaceable.height));
        // These writes run on every measure, so the widths ThumbPositionUpdater uses are the last
        // measured ones.
        this.$startThumbWidth.setFloatValue((float) startPlaceable.width);
        this.$endThumbWidth.setFloatValue((float) endPlaceable.width);
        this.$width.setIntValue(width);
        // Runs while hasInit is false; setting it afterwards stops later passes from overwriting
        // offsets that dragging has moved.
        if (!this.$hasInit.element.getValue().booleanValue()) {
            float intValue = (float) this.$width.getIntValue();
            // Same bounds as ThumbPositionUpdater, so both map values to offsets alike. With width
            // 240 and 40 px thumbs, maxOffset = 240 - 20 = 220 and minOffset = min(20, 220) = 20;
            // the min keeps minOffset no larger than maxOffset when the layout is narrow.
            float maxOffset = Math.max(intValue - this.$endThumbWidth.getFloatValue() / 2.0f, 0.0f);
            float minOffset = Math.min(this.$startThumbWidth.getFloatValue() / 2.0f, maxOffset);
            // Converts the selected range's start and end into pixel offsets within those bounds,
            // with values as the full range.
            float start = DeviceTokenLogic.valueToOffset(this.$values, minOffset, maxOffset, this.$valueRange.getStart().floatValue());
            this.$startOffset.setValue(start);
            float end = DeviceTokenLogic.valueToOffset(this.$values, minOffset, maxOffset, this.$valueRange.getEndInclusive().floatValue());
            this.$endOffset.setValue(end);
            this.$hasInit.element.setValue(Boolean.TRUE);
        }
        // The track starts half a start-thumb width in, 20 px in the example. Each thumb's x
        // scales the track width by its padding factor, and the end thumb is also shifted by half
        // the difference between the two thumb widths.
        int trackX = startPlaceable.width / 2;
        int startThumbX = MathUtils.roundToInt(((float) trackPlaceable.width) * this.$trackPadding);
        float floatValue = (this.$startThumbWidth.getFloatValue() - this.$endThumbWidth.getFloatValue()) / 2.0f;
        int endThumbX = MathUtils.roundToInt((((float) trackPlaceable.width) * this.$endPadding) + floatValue);
        // Each child is centred vertically with (max - height) / 2.
        return $this$Layout.layout(width, max, EmptyMap.INSTANCE, new PlaceThumbs(trackPlaceable, trackX, (max - trackPlaceable.height) / 2, startPlaceable, startThumbX, (max - startPlaceable.height) / 2, endPlaceable, endThumbX, (max - endPlaceable.height) / 2));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int size) {
        return StringUtils.maxIntrinsicHeight(this, intrinsicMeasureScope, list, size);
    }
}
