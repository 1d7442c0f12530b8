/*
 * Holds the arguments of a RedeemScreen call; calling k with a composer calls
 * RedeemScreenKt.RedeemScreen again with the same state, tier, formatter, actions, onDelete and
 * row content.
 */
package app.campaign.ui;

import app.campaign3.CampaignTier;
import app.residential.ConfirmAction;
import brandlist.ClickActionCallback;

public final class ReceiptListLambda implements rf.p_2 {

    public final RewardsStateHolder state;
    public final CampaignTier receipt;
    public final ClickActionCallback formatter;
    public final ConfirmAction actions;
    public final rf.l_2 onDelete;
    public final rf.q_2 rowContent;
    /**
     * Saved change flags; k ORs 1 into them and passes the result of B7.b_2.C on as changed.
     */
    public final int flags;

    public ReceiptListLambda(RewardsStateHolder rewardsStateHolder, CampaignTier campaignTier, ClickActionCallback clickActionCallback, ConfirmAction confirmAction, rf.l_2 function1, rf.q_2 function3, int flags) {
        this.state = rewardsStateHolder;
        this.receipt = campaignTier;
        this.formatter = clickActionCallback;
        this.actions = confirmAction;
        this.onDelete = function1;
        this.rowContent = function3;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // The second argument is cast to Integer and otherwise unused, so a non-Integer fails the
        // cast.
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        int changed = B7.b_2.C(this.flags | 1);
        ClickActionCallback formatter = this.formatter;
        ConfirmAction actions = this.actions;
        rf.l_2 onDelete = this.onDelete;
        rf.q_2 rowContent = this.rowContent;
        RedeemScreenKt.RedeemScreen(state, receipt, formatter, actions, onDelete, rowContent, composer, changed);
        return cf.E_2.a;
    }
}
