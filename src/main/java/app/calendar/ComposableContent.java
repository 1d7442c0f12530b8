/*
 * Two-argument callback that re-invokes one of two composables with saved arguments, chosen by
 * classId. The value 0 calls showCampaignCalendar with the list, the string and the content
 * callback; any other value calls LocationRewardCard with a modifier, a reward event and the same
 * callback.
 */
package app.calendar;

import androidx.compose.runtime.j_2;

import app.redeem2.RewardHistoryCardsKt;
import app.rewards.RewardHistory.RewardHistoryEvent;

import cf.Unit;

import java.util.List;

import rf.Function1;
import rf.Function2;

public final class ComposableContent implements Function2 {
    /**
     * Selects the target in invoke; $first and $second are cast to that target's parameter types,
     * so a mismatched pairing fails with ClassCastException.
     */
    public final int classId;
    public final Object $first;
    public final Object $second;
    public final Function1 $content;
    public final int $$changed;

    public ComposableContent(Object obj, Object obj2, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.$first = obj;
        this.$second = obj2;
        this.$content = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        j_2 composer = (j_2) $composer;
        switch (this.classId) {
            case 0:
                // The saved $$changed has its lowest bit set before it goes through B7.b_2.C and
                // on to the target.
                int $changedx = B7.b_2.C(this.$$changed | 1);
                CampaignCalendarKt.showCampaignCalendar((List) this.$first, (String) this.$second, this.$content, composer, $changedx);
                return Unit.INSTANCE;
            default:
                int $changedx2 = B7.b_2.C(this.$$changed | 1);
                RewardHistoryCardsKt.LocationRewardCard((androidx.compose.ui.e_2) this.$first, (RewardHistoryEvent) this.$second, this.$content, composer, $changedx2);
                return Unit.INSTANCE;
        }
    }
}
