/*
 * Wraps one shared MutableState in a no-argument function whose action is chosen by kind: 0 reads
 * the value as a Boolean, 1 writes false, 2 reads it as a String, and any other kind writes null
 * and returns Unit.
 */
package app.onboarding3;

import androidx.compose.runtime.MutableState;

import cf.Unit;

import rf.Function0;

public final class BooleanStateSupplier implements Function0 {
    public final int kind;
    public final MutableState state;

    public BooleanStateSupplier(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Boolean value = (Boolean) state.getValue();
                // The getClass call makes a null value throw NullPointerException here instead of
                // being returned.
                value.getClass();
                return value;

            case 1:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 2:
                return (String) state.getValue();

            default:
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
