/*
 * Composes one of two confirmation dialogs from values captured at construction. The first
 * constructor sets kind 0, which calls ConfirmDeleteDialog with the dismiss, action and value
 * callbacks. The second sets kind 1, which calls LeaveConfirmDialog with the text and the two
 * callbacks. Both branches pass the stored flags with bit 0 set, after passing them through
 * B7.b_2.C.
 */
package app.list;

import androidx.compose.runtime.Composer;
import app.ui.editprofile.EditProfileScreenKt;

public final class DelegatingContent implements rf.p_2 {
    public final int kind;
    public final Object value;
    public final rf.a_2 onAction;
    public final rf.a_2 onDismiss;
    public final int flags;

    /**
     * The third rf.a_2 argument is stored in value and cast back to rf.a_2 for kind 0.
     */
    public DelegatingContent(rf.a_2 onDismiss, rf.a_2 onAction, rf.a_2 value, int flags) {
        this.kind = 0;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.value = value;
        this.flags = flags;
    }

    /**
     * Here value holds a String, which kind 1 casts back before the call.
     */
    public DelegatingContent(String text, rf.a_2 onDismiss, rf.a_2 onAction, int flags) {
        this.kind = 1;
        this.value = text;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        final Integer num = (Integer) changed;
        switch (i) {
            case 0:
                // The incoming changed flags are unboxed but not used; only the stored flags reach
                // the dialog.
                num.intValue();
                int updateChangedFlags = B7.b_2.C(this.flags | 1);
                EditFavouriteMallScreenKt.ConfirmDeleteDialog(this.onDismiss, this.onAction, (rf.a_2) this.value, composer2, updateChangedFlags);
                return cf.E_2.a;
            default:
                num.intValue();
                int updateChangedFlags2 = B7.b_2.C(this.flags | 1);
                String str = (String) this.value;
                rf.a_2 function0 = this.onDismiss;
                EditProfileScreenKt.LeaveConfirmDialog(str, function0, this.onAction, composer2, updateChangedFlags2);
                return cf.E_2.a;
        }
    }
}
