/*
 * Zero-argument callback that reads one MutableState as a Boolean or a String, or checks whether
 * it equals Idle. Any kind above 2 instead resets the state to false and returns Unit.
 */
package app.callbacks;

import androidx.compose.runtime.MutableState;
import app.screen.ScreenContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateReader implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateReader(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The unboxing throws if the state holds null; the primitive is boxed again on
                // return.
                return ((Boolean) state.getValue()).booleanValue();
            }
            case 1: {
                return (String) state.getValue();
            }
            case 2: {
                return Intrinsics.areEqual((ScreenContract.State) state.getValue(), ScreenContract.State.Idle.INSTANCE);
            }
            default: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
