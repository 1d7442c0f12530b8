/*
 * Groups the category list and the mall list offered for filtering shops, and compares and hashes
 * by both lists.
 */
package app.campaign3;

import java.util.ArrayList;
import lists.ListToStringHelper;

public final class CampaignShopFilterOption {
    public final ArrayList category;
    public final ArrayList malls;

    public CampaignShopFilterOption(ArrayList category, ArrayList malls) {
        this.category = category;
        this.malls = malls;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CampaignShopFilterOption)) {
            return false;
        } else {
            CampaignShopFilterOption other = (CampaignShopFilterOption) obj;
            // Calls equals on this object's lists directly, so both must be non-null; lists
            // compare element by element, in order.
            return this.category.equals(other.category) && this.malls.equals(other.malls);
        }
    }

    @Override
    public final int hashCode() {
        // The category hash is multiplied by 31 and the malls hash is added, so swapping the two
        // lists generally changes the hash, just as it changes equality.
        return this.malls.hashCode() + this.category.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return ListToStringHelper.appendList(
                ")",
                new StringBuilder()
                        .append("CampaignSpecifiedShopFilterOption(category=")
                        .append(this.category)
                        .append(", malls="),
                this.malls);
    }
}
