/*
 * Calls ActionFooter again with the captured modifier and click handler, passing the caller's
 * $changed with its lowest bit set.
 */
package app.campaign.ui;

import B7.b_2;

import cf.Unit;

import rf.Function0;
import rf.Function2;

public final class DeferredModifierPanel implements Function2 {
    /**
     * Holds the constructor's onClick function; the modifier itself is kept in $modifier.
     */
    public final Function0 modifier;
    public final androidx.compose.ui.e_2 $modifier;
    public final int $changed;

    public DeferredModifierPanel(int changed, androidx.compose.ui.e_2 modifier, Function0 onClick) {
        this.$modifier = modifier;
        this.modifier = onClick;
        this.$changed = changed;
    }

    @Override // rf.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();

        int updatedChanged = b_2.C(this.$changed | 1);

        StampCardScreensKt.ActionFooter(updatedChanged, composer, this.$modifier, this.modifier);
        return Unit.a;
    }
}
