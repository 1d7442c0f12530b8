/*
 * Groups the receipts recorded on one date. Equality, hashing and toString use both fields.
 */
package app.campaign3;

import java.util.List;

public final class CampaignReceiptDateItem {
    public final Pf.l_2 date;
    public final List<CampaignReceiptItem> receipt;

    public CampaignReceiptDateItem(Pf.l_2 date, List<CampaignReceiptItem> receipt) {
        // Both arguments go through sf.l_2.f before assignment.
        sf.l_2.f(date, "date");
        sf.l_2.f(receipt, "receipt");
        this.date = date;
        this.receipt = receipt;
    }

    //region Object

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CampaignReceiptDateItem && sf.l_2.a(this.date, ((CampaignReceiptDateItem)other).date) && sf.l_2.a(this.receipt, ((CampaignReceiptDateItem)other).receipt);
    }

    @Override
    public final int hashCode() {
        // Hashes date.g, while equals compares the whole date, the same pattern as the other
        // date-holding models.
        int dateHash = this.date.g.hashCode() * 31;
        return this.receipt.hashCode() + dateHash;
    }

    @Override
    public final String toString() {
        return "CampaignReceiptDateItem(date=" + this.date + ", receipt=" + this.receipt + ')';
    }

    //endregion
}
