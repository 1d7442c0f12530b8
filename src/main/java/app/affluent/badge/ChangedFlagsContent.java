/*
 * Re-invokes AffluentComponentKt.VipBadge with the composer and with the flags stored at
 * construction. Those flags get their lowest bit set and pass through updateChangedFlags; the
 * Integer that invoke receives is only cast, never used.
 */
package app.affluent.badge;

import androidx.compose.runtime.j_2;
import B7.RecomposeScopeImplKt;
import cf.Unit;
import rf.Function2;

public final class ChangedFlagsContent implements Function2 {
    public final int $$changed;

    public ChangedFlagsContent(int changed) {
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        j_2 composer = (j_2) composerObject;
        ((Integer) changedObject).getClass();
        AffluentComponentKt.VipBadge(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
