/*
 * Reset callback for a state holder. Kind 0 sets it to false, every other kind sets it to null,
 * and each returns cf.E_2.a.
 */
package app.payment.ui2;

import androidx.compose.runtime.MutableState;

public final class StateClearAction implements rf.a_2 {
    /** Selects which action this instance performs. */
    public final int kind;
    /**
     * Must accept a Boolean for kind 0 and a null for other kinds.
     */
    public final MutableState $state$delegate;

    public StateClearAction(int i, MutableState state) {
        this.kind = i;
        this.$state$delegate = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.$state$delegate.setValue(Boolean.FALSE);
                return cf.E_2.a;
            default:
                this.$state$delegate.setValue(null);
                return cf.E_2.a;
        }
    }
}
