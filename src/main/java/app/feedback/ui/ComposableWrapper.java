/*
 * Captures two rf.a_2 callbacks and flags, and when k gets a Composer it replays one of two dialog
 * composables. Kind 0 selects PermissionDialogs.showConfirmDialog and any other kind selects the
 * stay-or-leave dialog of the registration form. Both calls receive the callbacks in first, second
 * order.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;

import app.residential.RegistrationFormScreenKt;

import cf.E_2;

public final class ComposableWrapper implements rf.p_2 {
    public final int kind;
    public final rf.a_2 first;
    public final int flags;
    public final rf.a_2 second;

    /**
     * The constructor takes kind last, after flags, although kind is declared as the first field.
     */
    public ComposableWrapper(rf.a_2 first, rf.a_2 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composerValue, Object changedValue) {
        Composer composer;
        int updateChangedFlags;
        switch (this.kind) {
            case 0:
                composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                updateChangedFlags = B7.b_2.C(this.flags | 1);
                PermissionDialogs.showConfirmDialog(this.first, this.second, composer, updateChangedFlags);
                break;
            default:
                composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                updateChangedFlags = B7.b_2.C(this.flags | 1);
                RegistrationFormScreenKt.StayOrLeaveDialog(this.first, this.second, composer, updateChangedFlags);
                break;
        }
        return E_2.a;
    }
}
