/*
 * Reads or clears one MutableState, with mode picking the action. Mode 0 and any mode other than 1
 * and 2 return the held Boolean, mode 1 stores null, and mode 2 returns the held String.
 */
package app.parking.redeem2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagToggleLambda implements Function0 {
    public final int mode;
    public final MutableState stateHolder;

    public FlagToggleLambda(int mode, MutableState stateHolder) {
        this.mode = mode;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // The booleanValue call throws NullPointerException when the state holds null, so
                // mode 0 needs a non-null Boolean; the default branch's getClass call has the same
                // effect.
                Boolean value = (Boolean) stateHolder.getValue();
                value.booleanValue();
                return value;
            }
            case 1: {
                stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                return (String) stateHolder.getValue();
            }
            default: {
                Boolean value = (Boolean) stateHolder.getValue();
                value.getClass();
                return value;
            }
        }
    }
}
