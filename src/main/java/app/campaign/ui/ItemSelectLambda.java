/*
 * Click handler that ignores the reward it receives and instead forwards the reward at a fixed
 * index of the captured list to onSelect.
 */
package app.campaign.ui;

import java.util.ArrayList;

import app.campaign3.CampaignReward;

public final class ItemSelectLambda implements rf.l_2 {
    public final rf.l_2 onSelect;
    public final ArrayList rewards;
    public final int index;

    public ItemSelectLambda(int index, ArrayList rewards, rf.l_2 onSelect) {
        this.onSelect = onSelect;
        this.rewards = rewards;
        this.index = index;
    }

    @Override
    public final Object m(Object obj) {
        // The argument is cast, checked by sf.l_2.f under the name "it", and then discarded. The
        // reward is read from the list when the click happens, so later changes to that list show
        // through.
        sf.l_2.f((CampaignReward) obj, "it");
        Object selectedReward = this.rewards.get(this.index);
        this.onSelect.m(selectedReward);
        return cf.E_2.a;
    }
}
