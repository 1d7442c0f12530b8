/*
 * Re-invokes one of two badge composables, chosen by $r8$classId: 0 calls
 * AffluentComponentKt.MemberBadge, and any other value calls TierBadge.show.
 */
package app.affluent.badge;

import androidx.compose.runtime.j_2;
import B7.RecomposeScopeImplKt;
import E.TierBadge;
import cf.Unit;
import rf.Function2;

public final class DualModeContent implements Function2 {
    public final int $$changed;
    public final int $r8$classId;

    public DualModeContent(int changed, int classId) {
        this.$r8$classId = classId;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.$r8$classId;
        j_2 composer = (j_2) composerObject;
        Integer changedValue = (Integer) changedObject;
        // Both branches set the lowest bit of the stored $$changed and pass it through
        // updateChangedFlags. The incoming Integer is only unboxed or checked, so it never affects
        // the result; a classId of 5, for example, still takes the TierBadge branch.
        switch (classId) {
            case 0:
                changedValue.getClass();
                AffluentComponentKt.MemberBadge(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
                return Unit.INSTANCE;
            default:
                changedValue.intValue();
                TierBadge.show(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
