/*
 * Describes one campaign tier: its id, level, whether it is tiered, an optional receipt cap,
 * reward options, requirements, description, redeem quota and status. It is a value type with
 * final fields whose equality and hash span every field. Nested CampaignTierOption,
 * CampaignTierRequirement, CampaignTierRedeemQuota and CampaignTierStatus values are compared
 * through their own equals.
 */
package app.campaign3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignTier {
    public final String id;
    public final int level;
    public final boolean isTiered;
    public final Integer maxNumberOfReceipt;
    public final List<CampaignTierOption> options;
    public final List<CampaignTierRequirement> requirement;
    public final String description;
    public final CampaignTierRedeemQuota redeemQuota;
    public final CampaignTierStatus status;
    
    public CampaignTier(String id, int level, boolean isTiered, Integer maxNumberOfReceipt, List<CampaignTierOption> options, List<CampaignTierRequirement> requirement, String description, CampaignTierRedeemQuota redeemQuota, CampaignTierStatus status) {
        // Only status is checked for null; the other reference fields are accepted as given.
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.level = level;
        this.isTiered = isTiered;
        this.maxNumberOfReceipt = maxNumberOfReceipt;
        this.options = options;
        this.requirement = requirement;
        this.description = description;
        this.redeemQuota = redeemQuota;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CampaignTier)) {
            return false;
        } else {
            CampaignTier other = (CampaignTier) obj;
            if (Intrinsics.areEqual(this.id, other.id)
                    && this.level == other.level
                    && this.isTiered == other.isTiered
                    && Intrinsics.areEqual(this.maxNumberOfReceipt, other.maxNumberOfReceipt)
                    && Intrinsics.areEqual(this.options, other.options)
                    && Intrinsics.areEqual(this.requirement, other.requirement)
                    && Intrinsics.areEqual(this.description, other.description)
                    && Intrinsics.areEqual(this.redeemQuota, other.redeemQuota)
                    && Intrinsics.areEqual(this.status, other.status)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as result * 31 + hash, and the boolean gives 1231 or 1237 as
        // Boolean.hashCode does. For id "a" (hash 97), level 1 and isTiered true, this first part
        // is ((97*31 + 1)*31 + 1231)*31 = 2928849.
        int result = (((this.id.hashCode() * 31) + this.level) * 31 + (this.isTiered ? 1231 : 1237)) * 31;
        Integer num = this.maxNumberOfReceipt;
        String desc = this.description;
        // maxNumberOfReceipt and description may be null and then add 0. id, options, requirement
        // and redeemQuota are dereferenced, so they must be non-null for hashing even though
        // equals handles null.
        int hashCode = (((((result + (num == null ? 0 : num.hashCode())) * 31 + this.options.hashCode()) * 31 + this.requirement.hashCode()) * 31 + (desc == null ? 0 : desc.hashCode())) * 31 + this.redeemQuota.hashCode()) * 31;
        return this.status.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "CampaignTier(id=" + this.id + ", level=" + this.level + ", isTiered=" + this.isTiered + ", maxNumberOfReceipt=" + this.maxNumberOfReceipt + ", options=" + this.options + ", requirement=" + this.requirement + ", description=" + this.description + ", redeemQuota=" + this.redeemQuota + ", status=" + this.status + ")";
    }
}
