/*
 * Replays DialogsKt.showLoginDialog with the stored action and secondary action when k runs,
 * passing the changed value with its lowest bit set through B7.b_2.C.
 */
package app.ui.base;

public final class SectionWrapper implements rf.p_2 {
    public final rf.a_2 $action;
    public final rf.a_2 $secondaryAction;
    public final int $$changed;

    /**
     * The constructor takes changed first, before both actions.
     */
    public SectionWrapper(int changed, rf.a_2 action, rf.a_2 secondaryAction) {
        this.$action = action;
        this.$secondaryAction = secondaryAction;
        this.$$changed = changed;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p1;
        ((Integer) p2).intValue();
        int updatedChanged = B7.b_2.C(this.$$changed | 1);
        DialogsKt.showLoginDialog(this.$action, this.$secondaryAction, composer, updatedChanged);
        return cf.E_2.a;
    }
}
