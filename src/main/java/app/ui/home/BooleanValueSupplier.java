/*
 * Returns the current Boolean held by a u1_2 state each time it is invoked, so callers read the
 * value only when they need it rather than when the supplier is built.
 */
package app.ui.home;

import androidx.compose.runtime.u1_2;

import kotlin.jvm.functions.Function0;

public final class BooleanValueSupplier implements Function0 {

    public final u1_2 state;

    public final int kind;

    public BooleanValueSupplier(u1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches read and cast the same state, so the result is the same for every kind
        // value passed to the constructor.
        switch (this.kind) {
            case 0: {

                u1_2 u1_2Var = this.state;
                Boolean bool = (Boolean) u1_2Var.getValue();
                return bool;
            }
            default: {

                u1_2 u1_2Var2 = this.state;
                Boolean bool2 = (Boolean) u1_2Var2.getValue();
                return bool2;
            }
        }
    }
}
