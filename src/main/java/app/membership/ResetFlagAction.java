/*
 * Invoking `b()` writes false into the held Boolean state, so every reader of that state sees the
 * flag cleared; it returns `E_2.a`.
 */
package app.membership;

import androidx.compose.runtime.p0_2;

import cf.E_2;

public final class ResetFlagAction implements rf.a_2 {
    public final p0_2<Boolean> flagState;

    public ResetFlagAction(p0_2<Boolean> flagState) {
        this.flagState = flagState;
    }

    @Override
    public final Object b() {
        this.flagState.setValue(false);
        return E_2.a;
    }
}
