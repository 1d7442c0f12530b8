/*
 * Captures the arguments of RewardListKt.MallRewardCard: a modifier, a count, a reward list, a
 * location map and two callbacks. When invoked with a composer, it calls MallRewardCard with them
 * and with the stored flags after setting bit 1 and passing them through B7.b_2.C.
 */
package app.campaign.ui;

import java.util.ArrayList;
import java.util.Map;

public final class LabelListLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final int count;
    public final ArrayList rewards;
    public final Map locations;
    public final rf.l_2 onOpen;
    public final rf.l_2 onSearch;
    public final int changed;

    public LabelListLambda(androidx.compose.ui.e_2 modifier, int count, ArrayList rewards, Map locations, rf.l_2 onOpen, rf.l_2 onSearch, int changed) {
        this.modifier = modifier;
        this.count = count;
        this.rewards = rewards;
        this.locations = locations;
        this.onOpen = onOpen;
        this.onSearch = onSearch;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Number) obj2).intValue();
        int changedFlags = B7.b_2.C(this.changed | 1);
        ArrayList items = this.rewards;
        // onOpen fills MallRewardCard's item-click position and onSearch the one after it, so the
        // two must not be swapped.
        rf.l_2 onItemClick = this.onOpen;
        rf.l_2 onSearch = this.onSearch;
        RewardListKt.MallRewardCard(this.modifier, this.count, items, this.locations, onItemClick, onSearch, composer, changedFlags);
        return cf.E_2.a;
    }
}
