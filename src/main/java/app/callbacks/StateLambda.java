/*
 * Zero-argument callback over one MutableState. Its kind decides whether it clears the state,
 * reads it, or compares it. The state must hold the type that each kind casts to.
 */
package app.callbacks;

import androidx.compose.runtime.MutableState;
import app.welmevo.redeem.PointFlowModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                // Returns the list's size, so an empty list gives 0 and a null value throws.
                return Integer.valueOf(((List) state.getValue()).size());
            }
            case 2: {
                return Intrinsics.areEqual((PointFlowModel.ScreenEvent) state.getValue(), PointFlowModel.ScreenEvent.Retry.INSTANCE);
            }
            case 3: {
                Boolean value = (Boolean) state.getValue();
                // Unboxing throws on null, so kind 3 never returns a null Boolean.
                value.booleanValue();
                return value;
            }
            default: {
                return (String) state.getValue();
            }
        }
    }
}
