/*
 * Pairs a tier's total and daily redeem limits, each either a counted limit or unlimited.
 */
package app.campaign3;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignTierRedeemQuota {
    public final CampaignRedeemLimit total;
    public final CampaignRedeemLimit daily;
    
    public CampaignTierRedeemQuota(CampaignRedeemLimit total, CampaignRedeemLimit daily) {
        // Both limits are required to be non-null, which is why hashCode can dereference them
        // without checks.
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(daily, "daily");
        this.total = total;
        this.daily = daily;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof CampaignTierRedeemQuota)) {
            return false;
        }
        else {
            CampaignTierRedeemQuota otherQuota = (CampaignTierRedeemQuota)other;
            return Intrinsics.areEqual(this.total, otherQuota.total) && Intrinsics.areEqual(this.daily, otherQuota.daily);
        }
    }
    
    @Override
    public final int hashCode() {
        // For total Limited(3) and daily Limited(1) this gives 1 + 3*31 = 94, since a Limited
        // hashes to its remaining count.
        return this.daily.hashCode() + (this.total.hashCode() * 31);
    }
    
    @Override
    public final String toString() {
        return "CampaignTierRedeemQuota(total=" + this.total + ", daily=" + this.daily + ")";
    }
}
