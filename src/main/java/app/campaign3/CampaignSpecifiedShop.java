/*
 * Pairs a list of shop ids with the filter option that applies to them, as a value type whose
 * equality and hash cover both.
 */
package app.campaign3;

import java.util.ArrayList;

public final class CampaignSpecifiedShop {
    public final ArrayList shopIds;
    public final CampaignShopFilterOption filterOption;

    public CampaignSpecifiedShop(ArrayList shopIds, CampaignShopFilterOption filterOption) {
        this.shopIds = shopIds;
        this.filterOption = filterOption;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CampaignSpecifiedShop)) {
            return false;
        } else {
            CampaignSpecifiedShop otherShop = (CampaignSpecifiedShop) other;
            // Delegates to CampaignShopFilterOption.equals, which compares its category and mall
            // lists, so two values are equal only when the ids, categories and malls all match.
            if (this.shopIds.equals(otherShop.shopIds)
                    && this.filterOption.equals(otherShop.filterOption)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null when hashing.
        return this.filterOption.hashCode() + (this.shopIds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CampaignTierRequirementSpecifiedShop(shopIds="
                + this.shopIds
                + ", filterOption="
                + this.filterOption
                + ")";
    }
}
