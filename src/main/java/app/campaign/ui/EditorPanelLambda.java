/*
 * Captures a modifier, a tier, an OpenAllRewardsAction, four callbacks and change flags. When
 * invoked with a composer, it calls CampaignComposables.TierPanel with them in the same order.
 */
package app.campaign.ui;

import app.home4.OpenAllRewardsAction;
import app.campaign3.CampaignTier;

public final class EditorPanelLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final CampaignTier tier;
    public final OpenAllRewardsAction action;
    public final rf.l_2 onSelect;
    public final rf.l_2 onOpen;
    public final rf.l_2 onSave;
    public final rf.l_2 onCancel;
    public final int changed;

    public EditorPanelLambda(androidx.compose.ui.e_2 modifier, CampaignTier tier, OpenAllRewardsAction action, rf.l_2 onSelect, rf.l_2 onOpen, rf.l_2 onSave, rf.l_2 onCancel, int changed) {
        this.modifier = modifier;
        this.tier = tier;
        this.action = action;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Number) obj2).intValue();
        // ORs bit 1 into the stored flags before B7.b_2.C transforms them; for example, changed 6
        // becomes 7 and an odd value stays the same.
        int changedFlags = B7.b_2.C(this.changed | 1);
        OpenAllRewardsAction state = this.action;
        rf.l_2 onSave = this.onSave;
        rf.l_2 onCancel = this.onCancel;
        // onSelect, onOpen, onSave and onCancel go in that positional order, so reordering them
        // would attach callbacks to different actions.
        CampaignComposables.TierPanel(this.modifier, this.tier, state, this.onSelect, this.onOpen, onSave, onCancel, composer, changedFlags);
        return cf.E_2.a;
    }
}
