/*
 * Input that wraps one MallViewModel.MallEvent.ClickShopItemEvent, comparing by that event and
 * hashing by the event's shop.
 */
package app.shop.ticket;

import app.bridge.BridgeInput;
import app.shop.ticket.MallViewModel.MallEvent.ClickShopItemEvent;

public final class ClickShopItemNavigation implements BridgeInput {
    public final ClickShopItemEvent event;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickShopItemNavigation)) {
            return false;
        }
        ClickShopItemNavigation clickShopItemNavigation = (ClickShopItemNavigation) other;
        // Delegates to ClickShopItemEvent.equals, which compares shops, so two wrappers around
        // equal shops are equal.
        if (this.event.equals(clickShopItemNavigation.event)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the shop directly, which gives the same value as event.hashCode() because
        // ClickShopItemEvent also hashes by its shop. The constructor stores event without a null
        // check, so a null event makes this throw NullPointerException.
        return this.event.shop.hashCode();
    }

    @Override
    public String toString() {
        return "ClickToNavigation(event=" + this.event + ")";
    }

    public ClickShopItemNavigation(ClickShopItemEvent event) {
        this.event = event;
    }
}
