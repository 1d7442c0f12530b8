/*
 * Re-invokes AffluentComponentKt.VipTag with the stored modifier and the composer, passing the
 * stored flags with bit 1 set through updateChangedFlags. The incoming Integer is only unboxed.
 */
package app.affluent.badge;

import B7.RecomposeScopeImplKt;
import androidx.compose.runtime.j_2;
import cf.Unit;
import rf.Function2;

public final class ModifierLottieContent implements Function2 {
    public final int $$changed;
    public final androidx.compose.ui.e_2 $modifier;

    public ModifierLottieContent(androidx.compose.ui.e_2 modifier, int changed) {
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        j_2 composer = (j_2) composerObject;
        ((Integer) changedObject).intValue();
        // VipTag takes the modifier first and the flags last, after the composer, so the argument
        // order here must follow that signature.
        AffluentComponentKt.VipTag(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
