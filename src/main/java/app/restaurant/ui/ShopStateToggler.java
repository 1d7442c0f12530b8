/*
 * Performs one of several fixed operations on a shared state holder, chosen by kind: flip a
 * boolean, add 99 to a number, set false, or read the boolean back. The state must hold a Boolean
 * for every kind except 1, which needs a Number. A null value throws when unboxed.
 */
package app.restaurant.ui;

import androidx.compose.runtime.p0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShopStateToggler implements Function0 {
    public final int kind;
    public final p0_2 state;

    public ShopStateToggler(int kind, p0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                p0_2 state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                p0_2 state = this.state;
                // Integer addition wraps on overflow. A value of 5 becomes 104.
                state.setValue(((Number) state.getValue()).intValue() + 99);
                return Unit.INSTANCE;
            }
            case 2: {
                p0_2 state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 3:
                this.state.setValue(false);
                return Unit.INSTANCE;
            // Returns the current Boolean instead of Unit. The booleanValue call only forces a
            // null check.
            case 4: {
                Boolean value = (Boolean) this.state.getValue();
                value.booleanValue();
                return value;
            }
            // Any kind outside 0 to 4, negative ones included, reads the value the same way kind 4
            // does.
            default: {
                Boolean value = (Boolean) this.state.getValue();
                value.booleanValue();
                return value;
            }
        }
    }
}
