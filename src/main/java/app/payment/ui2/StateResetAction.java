/*
 * Callback over a state holder whose kind picks the job. Kinds 0 and 1 both set the state to
 * false. Any other kind reads it as a String and returns it, giving an empty string instead of
 * null.
 */
package app.payment.ui2;

import androidx.compose.runtime.MutableState;

public final class StateResetAction implements rf.a_2 {
    /** Selects which action this instance performs. */
    public final int kind;
    public final MutableState $state$delegate;

    public StateResetAction(int i, MutableState state) {
        this.kind = i;
        this.$state$delegate = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.$state$delegate.setValue(Boolean.FALSE);
                return cf.E_2.a;
            case 1:
                {
                    Boolean bool2 = Boolean.FALSE;
                    this.$state$delegate.setValue(bool2);
                    return cf.E_2.a;
                }
            default:
                {
                    // A non-String value, such as a Boolean left in the same holder by kind 0 or
                    // 1, throws ClassCastException here.
                    String text = (String) this.$state$delegate.getValue();
                    return text == null ? "" : text;
                }
        }
    }
}
