/*
 * Runs one of several updates or checks on a single mutable state, picked by the integer given at
 * construction. Kind 0 returns whether the state holds the Exit navigation, kind 1 clears it to
 * null, and every other kind stores false.
 */
package app.redeem;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.payment3.PaymentCardViewModel;

/**
 * Shared callback class; {@code kind} selects which state update runs.
 */
public final class SetStateLambda implements Function0 {
    /**
     * Values 0 and 1 have their own behaviour; 2, 3 and any other value all store false.
     */
    public final int kind;
    /**
     * Its value type depends on kind: a PaymentNavigation for kind 0, a Boolean for the others.
     */
    public final MutableState state;

    public SetStateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PaymentCardViewModel.PaymentNavigation paymentNavigation = (PaymentCardViewModel.PaymentNavigation)state.getValue();
                // Returns Boolean true only for the Exit instance; a null state value gives false.
                return Intrinsics.areEqual(paymentNavigation, PaymentCardViewModel.PaymentNavigation.Exit.INSTANCE);
            }
            case 1: {
                // Sets the state to null.
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean bl2 = false;
                state.setValue(bl2);
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean bl3 = false;
                state.setValue(bl3);
                return Unit.INSTANCE;
            }
            default: {
                Boolean bl4 = false;
                state.setValue(bl4);
                return Unit.INSTANCE;
            }
        }
    }
}
