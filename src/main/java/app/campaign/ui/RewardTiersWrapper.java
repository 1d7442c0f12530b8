/*
 * Captures a LocalizedRewardSelection call, with locale, items, expanded ids, showAll, style and
 * onClick, so k can replay it with the Composer it is given. The incoming int is discarded after a
 * type check.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class RewardTiersWrapper implements rf.p_2 {
    public final Modifier modifier;
    public final Locale locale;
    public final List items;
    public final Set expandedIds;
    public final boolean showAll;
    public final d0.E_2 style;
    public final rf.l_2 onClick;
    public final int changedFlags;

    public RewardTiersWrapper(Modifier modifier, Locale locale, List list, Set set, boolean z, d0.E_2 lazyListState, rf.l_2 function1, int i) {
        this.modifier = modifier;
        this.locale = locale;
        this.items = list;
        this.expandedIds = set;
        this.showAll = z;
        this.style = lazyListState;
        this.onClick = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // 1 | changedFlags sets bit 1 and keeps the stored bits, e.g. 6 becomes 7, before B7.b_2.C
        // sees it.
        RewardSelectionKt.LocalizedRewardSelection(this.modifier, this.locale, this.items, this.expandedIds, this.showAll, this.style, this.onClick, composer, B7.b_2.C(1 | this.changedFlags));
        return cf.E_2.a;
    }
}
