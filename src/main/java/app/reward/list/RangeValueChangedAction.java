/*
 * Handles a slider move. Both new ends are passed through SliderKt.roundUpToHundreds and stored in
 * the min and max states, then combined back into a float range for rangeState.
 */
package app.reward.list;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.slider.SliderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class RangeValueChangedAction implements Function2 {
    public final MutableState rangeState;
    public final MutableIntState minState;
    public final MutableIntState maxState;

    public RangeValueChangedAction(MutableIntState minState, MutableIntState maxState, MutableState rangeState) {
        this.minState = minState;
        this.maxState = maxState;
        this.rangeState = rangeState;
    }

    @Override
    public final Object invoke(Object newStart, Object newEnd) {
        this.minState.setIntValue(SliderKt.roundUpToHundreds(((Float) newStart).floatValue()));
        this.maxState.setIntValue(SliderKt.roundUpToHundreds(((Float) newEnd).floatValue()));
        // The range is built from the stored ints, not the raw floats, so the slider and the
        // submitted values agree on the same rounded numbers.
        this.rangeState.setValue(RangesKt.rangeTo((float) this.minState.getIntValue(), (float) this.maxState.getIntValue()));
        return Unit.INSTANCE;
    }
}
