/*
 * Reads the value of one MutableState and returns a Boolean derived from it, picked by kind.
 */
package app.parking.contactless;

import androidx.compose.runtime.MutableState;

import app.payment3.CardPaymentViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateValueAction2 implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateValueAction2(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Kinds 0, 2 and 3 unbox and rebox the stored Boolean, so a null value throws
                // NullPointerException.
                return Boolean.valueOf((boolean) ((Boolean) this.state.getValue()).booleanValue());
            }
            case 1: {
                // True only when the step equals CardStep.Failed.INSTANCE. areEqual is null-safe,
                // so a null step gives false.
                return Boolean.valueOf(Intrinsics.areEqual((CardPaymentViewModel.CardStep) this.state.getValue(), CardPaymentViewModel.CardStep.Failed.INSTANCE));
            }
            case 2: {
                return Boolean.valueOf((boolean) ((Boolean) this.state.getValue()).booleanValue());
            }
            case 3: {
                return Boolean.valueOf((boolean) ((Boolean) this.state.getValue()).booleanValue());
            }
            default: {
                // Any other kind returns the stored Boolean object itself. The booleanValue call
                // discards its result but still throws on null.
                Boolean value = (Boolean) this.state.getValue();
                value.booleanValue();
                return value;
            }
        }
    }
}
