/*
 * Holds one shop filter entry, an integer id with a name, as a value type whose equality and hash
 * use both fields.
 */
package app.campaign3;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class CampaignShopFilterItem {
    public final int id;
    public final String name;

    public CampaignShopFilterItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CampaignShopFilterItem)) {
            return false;
        } else {
            CampaignShopFilterItem other = (CampaignShopFilterItem) obj;
            if (this.id == other.id && Intrinsics.areEqual(this.name, other.name)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Adds the name's hash to 31 times the id: for id 2 and name "a" this is 97 + 62 = 159.
        // The name must be non-null here, even though equals compares it null-safely.
        return this.name.hashCode() + this.id * 31;
    }

    @Override
    public final String toString() {
        return StringUtils.appendWithSuffix(
                new StringBuilder()
                        .append("CampaignSpecifiedShopFilterItem(id=")
                        .append(this.id)
                        .append(", name="),
                this.name,
                ")");
    }
}
