/*
 * Captures the title, warning, rules text, confirm label, the confirm and dismiss callbacks and a
 * changed value, so that k can call DialogsKt.showNewTicketDialog again with a fresh composer.
 */
package app.ui.base;

public final class ConfirmDialogWrapper implements rf.p_2 {
    public final String $title;
    public final String $warning;
    public final String $rules;
    public final String $confirmLabel;
    public final rf.a_2 $onConfirm;
    public final rf.a_2 $onDismiss;
    public final int $$changed;

    public ConfirmDialogWrapper(String title, String warning, String rules, String confirmLabel, rf.a_2 onConfirm, rf.a_2 onDismiss, int changed) {
        this.$title = title;
        this.$warning = warning;
        this.$rules = rules;
        this.$confirmLabel = confirmLabel;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p1;
        ((Integer) p2).getClass();
        // Only changed is adjusted, with its lowest bit set before B7.b_2.C. The Integer argument
        // is just null-checked by getClass, and the arguments must keep showNewTicketDialog's
        // order, with onConfirm before onDismiss.
        int updatedChanged = B7.b_2.C(this.$$changed | 1);
        rf.a_2 onConfirm = this.$onConfirm;
        rf.a_2 onDismiss = this.$onDismiss;
        DialogsKt.showNewTicketDialog(this.$title, this.$warning, this.$rules, this.$confirmLabel, onConfirm, onDismiss, composer, updatedChanged);
        return cf.E_2.a;
    }
}
