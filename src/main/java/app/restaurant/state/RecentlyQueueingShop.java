/*
 * Immutable value holding a shop's numeric and string ids, icon, name, and provider id and name,
 * compared and hashed field by field.
 */
package app.restaurant.state;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyQueueingShop {
    public final String icon;
    public final String jdShopId;
    public final String name;
    public final String providerName;
    public final int providerId;
    public final int shopId;

    /**
     * Argument order differs from field order. The leading strings are jdShopId, icon, name and
     * providerName, and the two ints come last, with shopId before providerId. Only name is
     * null-checked here.
     */
    public RecentlyQueueingShop(String jdShopId, String icon, String name, String providerName, int shopId, int providerId) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.shopId = shopId;
        this.jdShopId = jdShopId;
        this.icon = icon;
        this.name = name;
        this.providerId = providerId;
        this.providerName = providerName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentlyQueueingShop)) {
            return false;
        }
        RecentlyQueueingShop recentlyQueueingShop = (RecentlyQueueingShop) other;
        if (this.shopId != recentlyQueueingShop.shopId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jdShopId, recentlyQueueingShop.jdShopId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, recentlyQueueingShop.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, recentlyQueueingShop.name)) {
            return false;
        }
        if (this.providerId != recentlyQueueingShop.providerId) {
            return false;
        }
        return Intrinsics.areEqual(this.providerName, recentlyQueueingShop.providerName);
    }

    public int hashCode() {
        // jdShopId may be null and then contributes 0. For example, shopId 1 with a null jdShopId
        // starts result at 31 before the other fields are folded in with factor 31.
        int result = (31 * this.shopId) + (this.jdShopId == null ? 0 : this.jdShopId.hashCode());
        return (31 * ((31 * ((31 * ((31 * result) + this.icon.hashCode())) + this.name.hashCode())) + this.providerId)) + this.providerName.hashCode();
    }

    public String toString() {
        // shopId is printed under the label id, not under its field name.
        return "RecentlyQueueingShop(id=" + this.shopId + ", jdShopId=" + this.jdShopId + ", icon=" + this.icon + ", name=" + this.name + ", providerId=" + this.providerId + ", providerName=" + this.providerName + ")";
    }
}
