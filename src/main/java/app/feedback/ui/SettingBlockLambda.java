/*
 * Keeps the modifier, label, rf.a_2 action, A0.d_2 state and flags for one
 * PermissionDialogs.SettingRow call, and k repeats that call on the Composer it receives,
 * returning E_2.a.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cf.E_2;

public final class SettingBlockLambda implements rf.p_2 {
    public final rf.a_2 action;
    public final int flags;
    public final String label;
    public final Modifier modifier;
    public final A0.d_2 state;

    public SettingBlockLambda(Modifier modifier, String label, rf.a_2 action, A0.d_2 state, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.action = action;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The lowest bit of flags is set before B7.b_2.C, so stored flags 0 are handed on as C(1).
        int updateChangedFlags = B7.b_2.C(this.flags | 1);
        PermissionDialogs.SettingRow(this.modifier, this.label, this.action, this.state, composer, updateChangedFlags);
        return E_2.a;
    }
}
