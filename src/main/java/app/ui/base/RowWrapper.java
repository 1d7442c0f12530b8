/*
 * Replays a DialogsKt.showTitledDialog call with the stored title, message, action label, action,
 * changed value and defaults mask whenever k is invoked with a composer.
 */
package app.ui.base;

public final class RowWrapper implements rf.p_2 {
    public final String $title;
    public final String $message;
    public final String $actionLabel;
    public final rf.a_2 $action;
    public final int $$changed;
    public final int $$default;

    public RowWrapper(String title, String message, String actionLabel, rf.a_2 action, int changed, int defaults) {
        this.$title = title;
        this.$message = message;
        this.$actionLabel = actionLabel;
        this.$action = action;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p1;
        ((Integer) p2).getClass();
        // Only changed is adjusted, with its lowest bit set and passed through B7.b_2.C. The
        // defaults mask goes through exactly as stored, and the Integer argument is only
        // null-checked.
        int updatedChanged = B7.b_2.C(this.$$changed | 1);
        rf.a_2 action = this.$action;
        int defaults = this.$$default;
        DialogsKt.showTitledDialog(this.$title, this.$message, this.$actionLabel, action, composer, updatedChanged, defaults);
        return cf.E_2.a;
    }
}
