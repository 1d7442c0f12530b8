/*
 * Holds the arguments of one DialogsKt.showOkDialog call so that k can make that same call again
 * with whatever composer it is handed.
 */
package app.ui.base;

public final class ButtonRowWrapper implements rf.p_2 {
    public final String $title;
    public final String $message;
    public final String $actionLabel;
    public final rf.a_2 $action;
    public final int $$changed;

    public ButtonRowWrapper(String title, String message, String actionLabel, rf.a_2 action, int changed) {
        this.$title = title;
        this.$message = message;
        this.$actionLabel = actionLabel;
        this.$action = action;
        this.$$changed = changed;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p1;
        ((Integer) p2).getClass();
        // The stored changed value has its lowest bit set before it goes through B7.b_2.C. The
        // Integer second argument is only cast and null-checked by getClass, and is otherwise
        // ignored.
        int updatedChanged = B7.b_2.C(this.$$changed | 1);
        rf.a_2 action = this.$action;
        DialogsKt.showOkDialog(this.$title, this.$message, this.$actionLabel, action, composer, updatedChanged);
        return cf.E_2.a;
    }
}
