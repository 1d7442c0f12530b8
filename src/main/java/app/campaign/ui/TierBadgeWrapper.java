/*
 * Stores the arguments of StampCardScreensKt.TierBadge and calls it with a composer when invoked,
 * forcing bit 0 of changed on.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import recompose.ChangedBitsHelper;

public final class TierBadgeWrapper implements Function2 {
    public final int count;
    public final int total;
    public final boolean active;
    public final int changed;

    /**
     * The constructor takes changed before active, while TierBadge receives count, total, active
     * and then the composer and flags.
     */
    public TierBadgeWrapper(int count, int total, int changed, boolean active) {
        this.count = count;
        this.total = total;
        this.active = active;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        StampCardScreensKt.TierBadge(this.count, this.total, this.active, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
