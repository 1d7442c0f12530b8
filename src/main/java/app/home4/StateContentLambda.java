/*
 * Holds a filter entity, its select callback and change flags so filterBottomSheet can be invoked
 * later with only a composer.
 */
package app.home4;

import androidx.compose.runtime.j_2;

import app.campaign3.CampaignListFilterEntity;

public final class StateContentLambda implements rf.p_2 {
    public final CampaignListFilterEntity item;
    public final rf.l_2 onSelect;
    public final int changedFlags;

    public StateContentLambda(CampaignListFilterEntity item, rf.l_2 onSelect, int changedFlags) {
        this.item = item;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // Bit 0 is set before B7.b_2.C, as in EncodedInfoContent, so stored flags 0 enter as 1.
        int flags = B7.b_2.C(changedFlags | 1);
        CampaignFilterBottomSheetKt.filterBottomSheet(item, onSelect, composer, flags);
        return cf.E_2.a;
    }
}
