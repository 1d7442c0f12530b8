/*
 * Captures a modifier, a reward list, a location map, two callbacks and change flags. When invoked
 * with a composer, it calls RewardListKt.MallRewardList with them.
 */
package app.campaign.ui;

import java.util.ArrayList;
import java.util.Map;

public final class OptionsMenuLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final ArrayList rewards;
    public final Map locations;
    public final rf.l_2 onOpen;
    public final rf.l_2 onSearch;
    public final int changed;

    public OptionsMenuLambda(androidx.compose.ui.e_2 modifier, ArrayList rewards, Map locations, rf.l_2 onOpen, rf.l_2 onSearch, int changed) {
        this.modifier = modifier;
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
        // Bit 1 is ORed into the captured flags before B7.b_2.C, so flags of 4 become 5.
        int changedFlags = B7.b_2.C(this.changed | 1);
        ArrayList entries = this.rewards;
        rf.l_2 onOpen = this.onOpen;
        rf.l_2 onSearch = this.onSearch;
        // The captured list reference is passed as is, so MallRewardList sees the same ArrayList
        // object the constructor received.
        RewardListKt.MallRewardList(this.modifier, entries, this.locations, onOpen, onSearch, composer, changedFlags);
        return cf.E_2.a;
    }
}
