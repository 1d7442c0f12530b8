/*
 * Produces a value chosen by a kind code, fixed at construction, each time invoke runs.
 */
package app.pribeza;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InitialValueFactory implements Function0 {
    public final int kind;

    public InitialValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new LinkedHashSet is made on every call, so callers never share one, and its
                // iteration follows insertion order.
                return new LinkedHashSet<>();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            // Kinds 1 to 7 return Unit; any other kind, including a negative one, builds a new
            // Re.j_2.
            default:
                return new Re.j_2();
        }
    }
}
