/*
 * Replays a RewardComposables.showRewardAmount call with the captured RedemptionOption, enabled
 * flag and changed flags, using the composer given to invoke. The second argument is ignored and
 * Unit is returned.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import app.result.RedemptionOption;
import cf.Unit;
import rf.Function2;

public final class SimpleErrorContent implements Function2 {
    public final boolean $enabled;
    public final int $$changed;
    public final RedemptionOption $item;

    public SimpleErrorContent(RedemptionOption redemptionOption, boolean z, int changed) {
        super();
        this.$item = redemptionOption;
        this.$enabled = z;
        this.$$changed = changed;
    }

    @Override // rf.Function2
    public final Object invoke(Object item, Object item2) {
        RewardComposables.showRewardAmount(this.$item, this.$enabled, (Composer) item, B7.b_2.C(this.$$changed | 1));
        return Unit.a;
    }
}
