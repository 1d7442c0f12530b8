/*
 * Two-argument callback that stores two Doubles into the first and second states, then sets the
 * third state to false. Both values are written before the flag, and an argument that is not a
 * Double fails at its cast.
 */
package app.carousel;

import androidx.compose.runtime.p0_2;

public final class SliderStateUpdater implements rf.p_2 {
    public final p0_2 firstValue;
    public final p0_2 secondValue;
    public final p0_2 resetFlag;

    public SliderStateUpdater(
            p0_2 mutableState,
            p0_2 mutableState2,
            p0_2 mutableState3
    ) {
        this.firstValue = mutableState;
        this.secondValue = mutableState2;
        this.resetFlag = mutableState3;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Double first = (Double) obj;
        Double second = (Double) obj2;
        firstValue.setValue(first);
        secondValue.setValue(second);
        resetFlag.setValue(Boolean.FALSE);
        return cf.E_2.a;
    }
}
