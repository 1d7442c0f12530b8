/*
 * Captures every argument of QuantityStepper and replays them when invoked, taking the composer
 * from the first argument. The second argument is only cast to Number, so it must be numeric.
 */
package app.payment.ui;

import cf.E_2;

public final class PaymentContentWrapper implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final rf.a_2 onConfirm;
    public final rf.a_2 onCancel;
    public final int count;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final int changed;

    public PaymentContentWrapper(androidx.compose.ui.e_2 modifier, rf.a_2 onConfirm, rf.a_2 onCancel, int count, String label, boolean enabled, boolean selected, int changed) {
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.count = count;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object k(Object o, Object o1) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o;
        ((Number) o1).intValue();
        // Sets bit 0 in the captured flags before calling B7.b_2.C; for example, a stored 6 is
        // passed on as C(7).
        int updatedChanged = B7.b_2.C(changed | 1);
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        QuantityStepperKt.QuantityStepper(modifier, onConfirm, onCancel, count, label, enabled, selected, composer, updatedChanged);
        return E_2.a;
    }
}
