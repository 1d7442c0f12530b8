/*
 * Input that wraps one non-null RestaurantViewModel.RestaurantNavigationEvent and takes its
 * equality, hash and text from that event.
 */
package app.shop.ticket;

import app.bridge.BridgeInput;
import app.shop.ticket.RestaurantViewModel.RestaurantNavigationEvent;
import sf.Intrinsics;

public final class ClickToRestaurantNavigation implements BridgeInput {
    public final RestaurantNavigationEvent event;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickToRestaurantNavigation)) {
            return false;
        }
        ClickToRestaurantNavigation clickToRestaurantNavigation = (ClickToRestaurantNavigation) other;
        // Follows the wrapped event's own equals: an AllMallEvent matches any AllMallEvent,
        // MallSelectedEvent compares mallId, and RecentlyShopEvent and ShopItemEvent compare their
        // shop.
        if (Intrinsics.areEqual(this.event, clickToRestaurantNavigation.event)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public String toString() {
        // Uses the same "ClickToNavigation" prefix as ClickShopItemNavigation.
        return "ClickToNavigation(event=" + this.event + ")";
    }

    public ClickToRestaurantNavigation(RestaurantNavigationEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
    }
}
