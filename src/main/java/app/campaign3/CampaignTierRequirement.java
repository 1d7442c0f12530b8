/*
 * Describes one condition a tier imposes: an eligibility type, an optional required spending
 * amount, the required display or threshold, the current progress and the shops it applies to. Any
 * field may be null. equals and hashCode handle each null case, treating two nulls as equal and
 * hashing null as 0. withProgress builds a requirement with new progress and leaves the source
 * unchanged.
 */
package app.campaign3;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignTierRequirement {
    public final EligibilityType type;
    public final Integer requiredSpendingAmount;
    public final CampaignRequired required;
    public final CampaignProgress progress;
    public final CampaignSpecifiedShop specifiedShop;
    
    public CampaignTierRequirement(EligibilityType type, Integer requiredSpendingAmount, CampaignRequired required, CampaignProgress progress, CampaignSpecifiedShop specifiedShop) {
        this.type = type;
        this.requiredSpendingAmount = requiredSpendingAmount;
        this.required = required;
        this.progress = progress;
        this.specifiedShop = specifiedShop;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof CampaignTierRequirement)) {
            return false;
        }
        else {
            CampaignTierRequirement otherRequirement = (CampaignTierRequirement)other;
            // The eligibility type is compared by reference. The other fields go through the
            // null-safe Intrinsics.areEqual, which calls each field type's own equals.
            return type == otherRequirement.type && Intrinsics.areEqual(requiredSpendingAmount, otherRequirement.requiredSpendingAmount) && Intrinsics.areEqual(required, otherRequirement.required) && Intrinsics.areEqual(progress, otherRequirement.progress) && Intrinsics.areEqual(specifiedShop, otherRequirement.specifiedShop);
        }
    }
    
    @Override
    public final int hashCode() {
        EligibilityType eligibilityType = type;
        // Starts from the type's hash, then for each later field multiplies by 31 and adds that
        // field's hash; with every field null the result is 0.
        int result = eligibilityType == null ? 0 : eligibilityType.hashCode();
        result *= 31;
        Integer amount = requiredSpendingAmount;
        result += amount == null ? 0 : amount.hashCode();
        result *= 31;
        CampaignRequired required = this.required;
        result += required == null ? 0 : required.hashCode();
        result *= 31;
        CampaignProgress progress = this.progress;
        result += progress == null ? 0 : progress.hashCode();
        result *= 31;
        CampaignSpecifiedShop specifiedShop = this.specifiedShop;
        int hash = (result + (specifiedShop == null ? 0 : specifiedShop.hashCode()));
        return hash;
    }
    
    @Override
    public final String toString() {
        return "CampaignTierRequirement(type=" + type + ", requiredSpendingAmount=" + requiredSpendingAmount + ", required=" + required + ", progress=" + progress + ", specifiedShop=" + specifiedShop + ")";
    }
    
    /** Returns a copy of {@code source} with {@code progress} replaced. */
    public static CampaignTierRequirement withProgress(CampaignTierRequirement source, CampaignProgress progress) {
        EligibilityType type = source.type;
        Integer requiredSpendingAmount = source.requiredSpendingAmount;
        CampaignRequired required = source.required;
        CampaignSpecifiedShop specifiedShop = source.specifiedShop;
        // The type, amount, required and specifiedShop references are reused, not deep-copied, so
        // the copy shares those objects with the source.
        CampaignTierRequirement copy = new CampaignTierRequirement(type, requiredSpendingAmount, required, progress, specifiedShop);
        return copy;
    }
}
