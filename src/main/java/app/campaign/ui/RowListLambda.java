/*
 * Captures a modifier, a reward list, an OpenAllRewardsAction, a tap callback and change flags.
 * When invoked with a composer, it calls CampaignComposables.RewardList with them.
 */
package app.campaign.ui;

import java.util.ArrayList;

import app.home4.OpenAllRewardsAction;

public final class RowListLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final ArrayList rewards;
    public final OpenAllRewardsAction action;
    public final rf.l_2 onTap;
    public final int changed;

    public RowListLambda(androidx.compose.ui.e_2 modifier, ArrayList rewards, OpenAllRewardsAction action, rf.l_2 onTap, int changed) {
        this.modifier = modifier;
        this.rewards = rewards;
        this.action = action;
        this.onTap = onTap;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Number) obj2).intValue();
        // Flags get bit 1 set before B7.b_2.C; the composer is the only new input at call time,
        // since the second argument is ignored.
        int changedFlags = B7.b_2.C(this.changed | 1);
        ArrayList state = this.rewards;
        OpenAllRewardsAction action = this.action;
        rf.l_2 onTap = this.onTap;
        CampaignComposables.RewardList(this.modifier, state, action, onTap, composer, changedFlags);
        return cf.E_2.a;
    }
}
