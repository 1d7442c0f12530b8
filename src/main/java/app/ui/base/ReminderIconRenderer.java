/*
 * Keeps the arguments of one ReminderCard call so that k can run it again. ReminderCard stores an
 * instance of this class on its scope when it finishes.
 */
package app.ui.base;

public final class ReminderIconRenderer implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int textId;
    public final int subTextId;
    public final int changed;

    public ReminderIconRenderer(androidx.compose.ui.e_2 modifier, int textId, int subTextId, int changed) {
        this.modifier = modifier;
        this.textId = textId;
        this.subTextId = subTextId;
        this.changed = changed;
    }

    @Override
    public final Object k(Object param, Object second) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) param;
        ((Integer) second).intValue();
        // Only bit 0 is forced on. The value used is the original changed that ReminderCard
        // received, not its expanded changedC.
        int updatedChanged = B7.b_2.C(changed | 1);
        ReminderCardKt.ReminderCard(modifier, textId, subTextId, composer, updatedChanged);
        return cf.E_2.a;
    }
}
