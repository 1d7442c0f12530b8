/*
 * Holds every argument of one RedemptionScreenKt.ActionButton call and repeats that call when
 * invoked with a composer. The incoming flag value is ignored; the stored flags are passed on with
 * bit 0 set. Invocation just forwards the stored fields in constructor order.
 */
package app.payment.ui;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import changes.ChangedBitsHelper;

import functions.Function0;
import functions.Function2;

import results.Unit;

public final class StepperContentLambda implements Function2 {
    public final Function0 onClick;
    public final boolean enabled;
    public final String label;
    public final boolean selected;
    public final e_2 modifier;
    public final Integer count;
    public final int flags;

    public StepperContentLambda(e_2 modifier, Function0 onClick, Integer count, boolean enabled, String label, boolean selected, int flags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.count = count;
        this.enabled = enabled;
        this.label = label;
        this.selected = selected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).intValue();
        // A stored flags value of 0 is sent as updateChangedFlags(1), and a value that already has
        // bit 0 set is passed through unchanged.
        int changed = ChangedBitsHelper.updateChangedFlags(this.flags | 1);
        e_2 modifier = this.modifier;
        Function0 onClick = this.onClick;
        Integer count = this.count;
        boolean enabled = this.enabled;
        String label = this.label;
        boolean selected = this.selected;
        RedemptionScreenKt.ActionButton(modifier, onClick, count, enabled, label, selected, composer, changed);
        return Unit.INSTANCE;
    }
}
