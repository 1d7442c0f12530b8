/*
 * Holds every argument of one RewardSelectionKt.RewardSelectionList call so that k can repeat it
 * with whatever Composer is given. The style field holds the d0.E_2 received as lazyListState.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

public final class RewardTiersContent implements rf.p_2 {
    public final Modifier modifier;
    public final List tiers;
    public final Set expandedTiers;
    public final boolean showAll;
    public final d0.E_2 style;
    public final rf.l_2 onTierClick;
    public final int changedFlags;

    public RewardTiersContent(Modifier modifier, List list, Set set, boolean z, d0.E_2 lazyListState, rf.l_2 function1, int i) {
        this.modifier = modifier;
        this.tiers = list;
        this.expandedTiers = set;
        this.showAll = z;
        this.style = lazyListState;
        this.onTierClick = function1;
        this.changedFlags = i;
    }

    @Override // rf.p_2
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        List list = this.tiers;
        Set set = this.expandedTiers;
        // The stored changedFlags get bit 1 set before B7.b_2.C, e.g. 4 becomes 5. The int given
        // to k plays no part beyond its cast, which throws NullPointerException on null.
        RewardSelectionKt.RewardSelectionList(this.modifier, list, set, this.showAll, this.style, this.onTierClick, composer, B7.b_2.C(this.changedFlags | 1));
        return cf.E_2.a;
    }
}
