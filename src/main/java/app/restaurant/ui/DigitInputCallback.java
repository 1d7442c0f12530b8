/*
 * Handles two jobs chosen by mode: converting the low half of a packed size through target and
 * storing the result in state, or reducing typed text to digits, storing it and forwarding it to a
 * callback.
 */
package app.restaurant.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DigitInputCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object target;
    public final MutableState state;

    public DigitInputCallback(Object target, MutableState state, int mode) {
        this.mode = mode;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                // The packed size keeps the height in its low 32 bits
                int height = (int) (((A1.r_2) o).a & 0xffffffffL);
                // The raw int goes through the target's f1 and is wrapped in A1.i_2 before being
                // stored.
                float heightDp = ((A1.e_2) target).f1(height);
                state.setValue(new A1.i_2(heightDp));
                return Unit.INSTANCE;
            }
            default: {
                String string = (String) o;
                Intrinsics.checkNotNullParameter(string, "it");
                StringBuilder filtered = new StringBuilder();
                // Keeps only characters Character.isDigit accepts, e.g. "12a-3" becomes "123";
                // letters and signs are dropped.
                for (int j = 0, last = string.length(); j < last; j++) {
                    char ch = string.charAt(j);
                    boolean isDigit = Character.isDigit(ch);
                    if (isDigit) filtered.append(ch);
                }
                String digits = filtered.toString();
                // More than 4 digits rejects the whole input, e.g. "12345" leaves state and
                // callback untouched, while "" is accepted and clears the value.
                if (digits.length() <= 4) {
                    MutableState mutableState = state;
                    String newValue = digits;
                    mutableState.setValue(newValue);
                    // The callback receives the value read back from state, not the local string.
                    String digitsValue = (String) mutableState.getValue();
                    Function1 callback = (Function1) target;
                    callback.invoke(digitsValue);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
