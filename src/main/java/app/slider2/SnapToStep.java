/*
 * Handles a set-progress request. It clamps the requested value into the range, snaps it to the
 * nearest step position when steps is positive, and reports it through the callbacks only if it
 * differs from the stored current value.
 */
package app.slider2;

import functions.Function0;
import functions.Function1;
import ranges.FloatRangeHelper;
import ranges.RangeValues;

public final class SnapToStep implements Function1 {
    public final RangeValues $valueRange;
    public final int $steps;
    public final float $value$delegate;
    public final Function1 $onValueChange$delegate;
    public final Function0 $onValueChangeFinished;

    public SnapToStep(RangeValues rangeValues, int steps, float value, Function1 onValueChange, Function0 onValueChangeFinished) {
        this.$valueRange = rangeValues;
        this.$steps = steps;
        this.$value$delegate = value;
        this.$onValueChange$delegate = onValueChange;
        this.$onValueChangeFinished = onValueChangeFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = (Float) obj;
        RangeValues valueRange = this.$valueRange;
        float start = valueRange.start;
        float end = valueRange.endInclusive;
        float snapped = FloatRangeHelper.coerceIn(floatValue, start, end);
        boolean changed = true;
        int steps = this.$steps;
        // With steps zero or negative, the clamped value is used as it is.
        if (steps > 0) {
            // Move to the closest of the evenly spaced step positions.
            int segments = steps + 1;
            if (segments >= 0) {
                float bestDistance = Float.MAX_VALUE;
                float closest = snapped;
                int index = 0;
                while (true) {
                    // Scans indexes 0 to steps + 1 inclusive, so steps = 4 gives fractions 0, 0.2,
                    // 0.4, 0.6, 0.8 and 1. Because of <=, equal distances favour the later tick:
                    // if the ticks at 0.4 and 0.6 lie equally far from the request, the one at 0.6
                    // wins.
                    float tick = DeviceTokenLogic.lerp(start, end, (float) index / segments);
                    float distance = tick - snapped;
                    if (Math.abs(distance) <= bestDistance) {
                        bestDistance = Math.abs(distance);
                        closest = tick;
                    }
                    if (index == segments) {
                        snapped = closest;
                        break;
                    }
                    index++;
                }
            }
        }
        // Uses exact float equality. When it holds, nothing is called and false is returned;
        // otherwise onValueChange runs before the optional onValueChangeFinished.
        if (snapped == this.$value$delegate) {
            changed = false;
        } else {
            this.$onValueChange$delegate.invoke(Float.valueOf(snapped));
            Function0 function0 = this.$onValueChangeFinished;
            if (function0 != null) {
                function0.invoke();
            }
        }
        return changed;
    }
}
