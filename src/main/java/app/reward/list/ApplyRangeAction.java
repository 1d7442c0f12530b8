/*
 * Resets the filter to a fixed range. When invoked, it writes the range into the shared range
 * state, copies the range bounds into the min and max int states, and sets the flag state to true.
 * FilterFooterItem remembers one instance and passes it as the first callback of
 * ClearAndShowResultRow.
 */
package app.reward.list;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ApplyRangeAction implements Function0 {
    public final MutableState flagState;
    public final ClosedFloatingPointRange<Float> range;
    public final MutableState rangeState;
    public final MutableIntState minState;
    public final MutableIntState maxState;

    public ApplyRangeAction(ClosedFloatingPointRange<Float> range, MutableState rangeState, MutableIntState minState, MutableIntState maxState, MutableState flagState) {
        this.range = range;
        this.rangeState = rangeState;
        this.minState = minState;
        this.maxState = maxState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        this.rangeState.setValue(this.range);
        // The int cast truncates toward zero, so a start of 250.9f is stored as 250; the end bound
        // below is cut the same way.
        this.minState.setIntValue((int) this.range.getStart().floatValue());
        this.maxState.setIntValue((int) this.range.getEndInclusive().floatValue());
        this.flagState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
