/*
 * Turns a new end value into a RangeValues with the captured start and hands it to whichever
 * Function1 the MutableState holds at call time.
 */
package app.slider2;

import androidx.compose.runtime.MutableState;

import core.Unit;
import functions.Function1;
import ranges.RangeValues;

public final class RangeEndChanged implements Function1 {
    public final MutableState $valueRange$delegate;
    public final float $startOffset;

    public RangeEndChanged(MutableState mutableState, float startOffset) {
        this.$valueRange$delegate = mutableState;
        this.$startOffset = startOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Float argument fails the cast before the callback runs.
        float floatValue = (Float) obj;
        ((Function1) this.$valueRange$delegate.getValue()).invoke(new RangeValues(this.$startOffset, floatValue));
        return Unit.INSTANCE;
    }
}
