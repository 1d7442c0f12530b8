/*
 * Immutable record of one queue ticket: ids, shop and mall names, shop number, call and ticket
 * numbers, collect time, party size and remark. equals compares all ten fields, hashCode folds
 * them in the same order with the factor 31, and toString prints them in that order too.
 */
package app.queue;

import D5.HashUtils;

import K.StringUtils;

import sf.Intrinsics;

public final class QueueRecord {
    public final String brandLogoUrl;
    /**
     * Declared only as Pf.n_2; equals compares it as a whole, while hashCode uses its g member.
     */
    public final Pf.n_2 collectTime;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueueRecord)) {
            return false;
        }
        QueueRecord queueRecord = (QueueRecord) other;
        return Intrinsics.a(this.queueingId, queueRecord.queueingId) && Intrinsics.a(this.brandLogoUrl, queueRecord.brandLogoUrl) && Intrinsics.a(this.shopName, queueRecord.shopName) && Intrinsics.a(this.mallName, queueRecord.mallName) && Intrinsics.a(this.shopNumber, queueRecord.shopNumber) && Intrinsics.a(this.currentCall, queueRecord.currentCall) && Intrinsics.a(this.ticketNumber, queueRecord.ticketNumber) && Intrinsics.a(this.collectTime, queueRecord.collectTime) && this.pax == queueRecord.pax && Intrinsics.a(this.remark, queueRecord.remark);
    }

    public int hashCode() {
        int hash = HashUtils.c(HashUtils.c(HashUtils.c(HashUtils.c(this.queueingId.hashCode() * 31, this.brandLogoUrl, 31), this.shopName, 31), this.mallName, 31), this.shopNumber, 31);
        String currentCall = this.currentCall;
        // currentCall may be null and then contributes 0 before the ticket number is folded in.
        int ticketHash = HashUtils.c((hash + (currentCall == null ? 0 : currentCall.hashCode())) * 31, this.ticketNumber, 31);
        // collectTime.g is dereferenced directly, then pax is added as a raw int before the last
        // multiply by 31.
        int paxHash = ((this.collectTime.g.hashCode() + ticketHash) * 31 + this.pax) * 31;
        String remark = this.remark;
        // remark is the other nullable field; a null adds 0.
        return paxHash + (remark != null ? remark.hashCode() : 0);
    }

    /**
     * Nullable: it is not among the values passed to Intrinsics.f in the constructor, and hashCode
     * guards it against null.
     */
    public final String currentCall;
    public final String mallName;
    /**
     * Party size; compared with == and added to the hash unchanged.
     */
    public final int pax;
    public final String queueingId;
    /**
     * Nullable, like currentCall.
     */
    public final String remark;
    public final String shopName;
    public final String shopNumber;
    public final String ticketNumber;

    public QueueRecord(String queueingId, String brandLogoUrl, String shopName, String mallName, String shopNumber, String currentCall, String ticketNumber, Pf.n_2 collectTime, int pax, String remark) {
        Intrinsics.f(queueingId, "queueingId");
        Intrinsics.f(brandLogoUrl, "brandLogoUrl");
        Intrinsics.f(shopName, "shopName");
        Intrinsics.f(mallName, "mallName");
        Intrinsics.f(shopNumber, "shopNumber");
        Intrinsics.f(ticketNumber, "ticketNumber");
        Intrinsics.f(collectTime, "collectTime");
        this.queueingId = queueingId;
        this.brandLogoUrl = brandLogoUrl;
        this.shopName = shopName;
        this.mallName = mallName;
        this.shopNumber = shopNumber;
        this.currentCall = currentCall;
        this.ticketNumber = ticketNumber;
        this.collectTime = collectTime;
        this.pax = pax;
        this.remark = remark;
    }

    public String toString() {
        return StringUtils.g(new StringBuilder("QueueRecord(queueingId=").append(this.queueingId).append(", brandLogoUrl=").append(this.brandLogoUrl).append(", shopName=").append(this.shopName).append(", mallName=").append(this.mallName).append(", shopNumber=").append(this.shopNumber).append(", currentCall=").append(this.currentCall).append(", ticketNumber=").append(this.ticketNumber).append(", collectTime=").append(this.collectTime).append(", pax=").append(this.pax).append(", remark="), this.remark, ")");
    }
}
