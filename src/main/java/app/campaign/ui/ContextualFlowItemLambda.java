/*
 * Renders one cell of a flow column of campaign rewards. It takes the flow scope, a cell index, a
 * composer and change flags, looks up the reward at that index, and passes it to
 * CampaignComposables.RewardItem together with a click handler built from ItemSelectLambda. An
 * index at or beyond count draws nothing. The click handler is cached through the composer, so a
 * new ItemSelectLambda is created only when the index, the list or the callback tests as changed.
 */
package app.campaign.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;

import app.campaign3.CampaignRedeemedRewardLocation;
import app.campaign3.CampaignReward;
import navigation.NavigationKind;

public final class ContextualFlowItemLambda implements rf.r_2 {
    /**
     * Upper bound on the indices that render. It is compared with index, not with items.size(), so
     * a count larger than the list makes items.get throw IndexOutOfBoundsException.
     */
    public final int count;
    public final ArrayList items;
    public final rf.l_2<CampaignReward, cf.E_2> onItemClick;

    public ContextualFlowItemLambda(int count, ArrayList items, rf.l_2 onItemClick) {
        this.count = count;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        app.layout.box.A_2 flowScope = (app.layout.box.A_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj3;
        int changed = ((Number) obj4).intValue();
        sf.l_2.f(flowScope, "$this$ContextualFlowColumn");
        int flags;
        // Bits 48 carry the index's change state. When the caller left them at zero, the code ORs
        // in 32 if composer.k(index) is true and 16 otherwise; for example, changed 0 with k true
        // gives flags 32.
        if ((changed & 48) == 0) {
            flags = changed | (composer.k(index) ? 32 : 16);
        } else {
            flags = changed;
        }
        // Mask 145 keeps bits 1, 16 and 128. Only when they equal 144 (16 and 128 set, 1 clear)
        // and composer.C() returns true is composer.f() called instead of drawing.
        if ((flags & 145) == 144 && composer.C()) {
            composer.f();
        } else if (index < this.count) {
            FillElement fill = androidx.compose.foundation.layout.i_2.a;
            ArrayList items = this.items;
            // Each element is cast to CampaignReward, so a list entry of another type throws
            // ClassCastException here.
            CampaignReward reward = (CampaignReward) items.get(index);
            NavigationKind kind = NavigationKind.MERCHANT;
            composer.L(-1746271574);
            rf.l_2<CampaignReward, cf.E_2> onItemClick = this.onItemClick;
            // indexChanged is true only when the two index bits hold exactly 32, so a value of 16
            // or 48 does not count as a change.
            boolean indexChanged = (flags & 112) == 32;
            boolean invalid = indexChanged | (composer.K(onItemClick) | composer.n(items));
            Object cached = composer.i();
            // Reuse the remembered click handler unless its inputs changed.
            if (invalid || cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = new ItemSelectLambda(index, items, onItemClick);
                composer.A(cached);
            }
            rf.l_2 onSelect = (rf.l_2) cached;
            composer.z();
            // Only the modifier, reward and onSelect vary per cell; the location and action
            // callback are null, the long is 0, and the two booleans are true and false.
            CampaignComposables.RewardItem(fill,
                    reward,
                    onSelect,
                    (CampaignRedeemedRewardLocation) null,
                    0L,
                    (rf.l_2) null,
                    true, false,
                    composer,
                    102236166,
                    184);
        }
        return cf.E_2.a;
    }
}
