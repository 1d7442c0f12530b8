/*
 * Pairs an int shop id with a non-null ShopInfo state.
 */
package app.restaurant.state;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantStateInfo {
    public final int shopId;
    public final ShopInfo state;

    public RestaurantStateInfo(int shopId, ShopInfo state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.shopId = shopId;
        this.state = state;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestaurantStateInfo)) {
            return false;
        }
        RestaurantStateInfo restaurantStateInfo = (RestaurantStateInfo) other;
        // state is compared with ==, so two infos match only when they hold the very same ShopInfo
        // object. In hashCode, shopId 3 contributes 93 before the state's hash is added.
        return this.shopId == restaurantStateInfo.shopId && this.state == restaurantStateInfo.state;
    }

    public int hashCode() {
        return (Integer.hashCode(this.shopId) * 31) + this.state.hashCode();
    }

    public String toString() {
        return "RestaurantStateInfo(shopId=" + this.shopId + ", state=" + this.state + ")";
    }
}
