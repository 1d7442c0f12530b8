/*
 * Holds one purchase receipt line as an immutable value: transaction id, numeric shop id, shop and
 * mall names, a CampaignAmount and a receipt date. Equality, hashing and the text form all cover
 * the six fields in declaration order. CampaignRewardViewModel.applyFilter reads shopId and
 * amount.value from lists of these to judge tier requirements.
 */
package app.campaign3;

import hashing.HashUtils;

public final class CampaignReceiptItem {

    public final String transactionId;

    /**
     * shopId is what applyFilter matches against a specified shop's ids in its shop-based case.
     */
    public final int shopId;
    public final String shopName;

    public final String mallName;

    /**
     * amount.value is summed across a receipt list in applyFilter's spending case.
     */
    public final CampaignAmount amount;

    public final Pf.l_2 receiptDate;

    public CampaignReceiptItem(String transactionId, int shopId, String shopName, String mallName, CampaignAmount amount, Pf.l_2 receiptDate) {
        this.transactionId = transactionId;
        this.shopId = shopId;
        this.shopName = shopName;
        this.mallName = mallName;
        this.amount = amount;
        this.receiptDate = receiptDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignReceiptItem)) {
            return false;
        }
        // Fields are checked in declaration order and the method stops at the first mismatch;
        // shopId is the only field compared with == since it is a primitive int.
        CampaignReceiptItem campaignReceiptItem = (CampaignReceiptItem) obj;
        if (!sf.l_2.a(this.transactionId, campaignReceiptItem.transactionId)) {
            return false;
        }
        if (this.shopId != campaignReceiptItem.shopId) {
            return false;
        }
        if (!sf.l_2.a(this.shopName, campaignReceiptItem.shopName)) {
            return false;
        }
        if (!sf.l_2.a(this.mallName, campaignReceiptItem.mallName)) {
            return false;
        }
        if (!sf.l_2.a(this.amount, campaignReceiptItem.amount)) {
            return false;
        }
        if (sf.l_2.a(this.receiptDate, campaignReceiptItem.receiptDate)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is built in the same field order as equals: transactionId's hash times 31 plus
        // shopId, times 31, then shopName and mallName folded in through HashUtils.hashStep with
        // multiplier 31.
        int hash = HashUtils.hashStep(HashUtils.hashStep(((this.transactionId.hashCode() * 31) + this.shopId) * 31, this.shopName, 31), this.mallName, 31);
        // Adds amount's hash, then the hash of receiptDate's g member rather than receiptDate's
        // own hashCode.
        return this.receiptDate.g.hashCode() + ((this.amount.hashCode() + hash) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CampaignReceiptItem(transactionId=");
        builder.append(this.transactionId);
        builder.append(", shopId=");
        builder.append(this.shopId);
        builder.append(", shopName=");
        builder.append(this.shopName);
        builder.append(", mallName=");
        builder.append(this.mallName);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", receiptDate=");
        builder.append(this.receiptDate);
        builder.append(")");
        return builder.toString();
    }
}
