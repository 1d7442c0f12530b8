/*
 * Turns a new start value into a RangeValues with the captured end and hands it to whichever
 * Function1 the MutableState holds when invoked.
 */
package app.slider2;

import androidx.compose.runtime.MutableState;

import core.Unit;
import functions.Function1;
import ranges.RangeValues;

public final class RangeStartChanged implements Function1 {
    public final MutableState $valueRange$delegate;
    public final float $endOffset;

    public RangeStartChanged(MutableState mutableState, float endOffset) {
        this.$valueRange$delegate = mutableState;
        this.$endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Float argument fails the cast before the callback runs.
        float floatValue = (Float) obj;
        ((Function1) this.$valueRange$delegate.getValue()).invoke(new RangeValues(floatValue, this.$endOffset));
        return Unit.INSTANCE;
    }
}
