/*
 * Stores one ReceiptRow call's modifier, receipt and flags; k calls ReceiptRow again with them and
 * the composer it is given.
 */
package app.campaign.ui;

import app.campaign3.CampaignReceiptItem;

public final class ReceiptRowLambda implements rf.p_2 {

    public final androidx.compose.ui.e_2 modifier;
    public final CampaignReceiptItem receipt;
    public final int flags;
    public final int defaultFlags;

    public ReceiptRowLambda(androidx.compose.ui.e_2 modifier, CampaignReceiptItem campaignReceiptItem, int flags, int defaultFlags) {
        this.modifier = modifier;
        this.receipt = campaignReceiptItem;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        // flags | 1 sets bit 0 before B7.b_2.C. defaultFlags is passed through unchanged, so a row
        // built with the default modifier keeps using it.
        int changed = B7.b_2.C(this.flags | 1);
        int defaultFlags = this.defaultFlags;
        ReceiptRowKt.ReceiptRow(this.modifier, this.receipt, composer, changed, defaultFlags);
        return cf.E_2.a;
    }
}
