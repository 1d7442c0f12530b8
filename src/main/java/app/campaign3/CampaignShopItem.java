/*
 * Holds one shop's id, name and logo URL as a value type that is compared and hashed across all
 * three fields.
 */
package app.campaign3;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class CampaignShopItem {
    public final int id;
    public final String name;
    public final String logoUrl;

    public CampaignShopItem(int id, String name, String logoUrl) {
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CampaignShopItem)) {
            return false;
        } else {
            CampaignShopItem other = (CampaignShopItem) obj;
            // The id is checked first as a plain int test, before the two null-safe string
            // comparisons.
            if (this.id == other.id
                    && Intrinsics.areEqual(this.name, other.name)
                    && Intrinsics.areEqual(this.logoUrl, other.logoUrl)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Seeds HashUtils.combine with 31 times the id and the name, then adds the logo's hash.
        // logoUrl must be non-null here, while name is passed to the helper as it is.
        return this.logoUrl.hashCode() +
                HashUtils.combine(this.id * 31, this.name, 31);
    }

    @Override
    public final String toString() {
        return StringUtils.appendWithSuffix(
                new StringBuilder()
                        .append("CampaignSpecificShopItem(id=")
                        .append(this.id)
                        .append(", name=")
                        .append(this.name)
                        .append(", logoUrl="),
                this.logoUrl,
                ")");
    }
}
