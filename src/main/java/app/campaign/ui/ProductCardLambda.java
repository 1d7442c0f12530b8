/*
 * Holds every argument of CampaignComposables.RewardItem: modifier, reward, click callback,
 * redeemed location, a long value, an action callback, two booleans, change flags and defaults.
 * When invoked with a composer, it calls RewardItem with them. The defaults bits pass through
 * unchanged, while the change flags get bit 1 set and go through B7.b_2.C.
 */
package app.campaign.ui;

import app.campaign3.CampaignRedeemedRewardLocation;
import app.campaign3.CampaignReward;
import navigation.NavigationKind;

public final class ProductCardLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final CampaignReward reward;
    public final rf.l_2 onClick;
    public final CampaignRedeemedRewardLocation location;
    public final long value;
    public final rf.l_2 onAction;
    public final boolean enabled;
    public final boolean selected;
    public final int changed;
    /**
     * Passed unchanged as RewardItem's last argument, unlike changed, which is rewritten before
     * use.
     */
    public final int defaults;

    public ProductCardLambda(androidx.compose.ui.e_2 modifier, CampaignReward reward, rf.l_2 onClick, CampaignRedeemedRewardLocation location, long value, rf.l_2 onAction, boolean enabled, boolean selected, int changed, int defaults) {
        NavigationKind kind = NavigationKind.MERCHANT;
        this.modifier = modifier;
        this.reward = reward;
        this.onClick = onClick;
        this.location = location;
        this.value = value;
        this.onAction = onAction;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Number) obj2).intValue();
        // Setting bit 1 turns an even value such as 102236166 into 102236167 and leaves odd values
        // as they are.
        int changedFlags = B7.b_2.C(this.changed | 1);
        NavigationKind kind = NavigationKind.MERCHANT;
        int defaults = this.defaults;
        CampaignComposables.RewardItem(this.modifier, this.reward, this.onClick, this.location, this.value, this.onAction, this.enabled, this.selected, composer, changedFlags, defaults);
        return cf.E_2.a;
    }
}
