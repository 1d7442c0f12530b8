/*
 * Factory for initial state: b returns l1_2.g(Boolean.FALSE) when stateKind is 0 and l1_2.g(null)
 * for every other kind, e.g. 1 or -1.
 */
package app.residential;

import androidx.compose.runtime.l1_2;

public final class StateValueProvider implements rf.a_2 {

    public final int stateKind;

    public StateValueProvider(int stateKind) {
        this.stateKind = stateKind;
    }

    @Override
    public final Object b() {
        switch (this.stateKind) {
            case 0:
                return l1_2.g(Boolean.FALSE);
            default:
                return l1_2.g(null);
        }
    }
}
