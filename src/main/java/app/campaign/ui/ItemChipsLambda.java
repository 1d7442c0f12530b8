/*
 * Stores a modifier, a list, a selected string, two callbacks and change flags. When invoked with
 * a composer, it passes them all to CampaignComposables.TierDetails, so the same call can be
 * repeated later with identical arguments.
 */
package app.campaign.ui;

import java.util.List;

public final class ItemChipsLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final List items;
    public final String selected;
    public final rf.l_2 onSelect;
    public final rf.l_2 onDismiss;
    public final int changed;

    public ItemChipsLambda(androidx.compose.ui.e_2 modifier, List items, String selected, rf.l_2 onSelect, rf.l_2 onDismiss, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the stored flags (for example, 0 becomes 1) before B7.b_2.C converts
        // them.
        int changedFlags = B7.b_2.C(this.changed | 1);
        List items = this.items;
        rf.l_2 onSelect = this.onSelect;
        rf.l_2 onDismiss = this.onDismiss;
        CampaignComposables.TierDetails(this.modifier, items, this.selected, onSelect, onDismiss, composer, changedFlags);
        return cf.E_2.a;
    }
}
