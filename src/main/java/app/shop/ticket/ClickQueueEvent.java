/*
 * Immutable input that carries one Shop and compares, hashes and prints by that shop alone, in the
 * same shape as ClickQueueAction.
 */
package app.shop.ticket;

import app.bridge.BridgeInput;
import app.config3.Shop;
import sf.Intrinsics;

public final class ClickQueueEvent implements BridgeInput {
    public final Shop shop;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickQueueEvent)) {
            return false;
        }
        ClickQueueEvent clickQueueEvent = (ClickQueueEvent) other;
        // Only the shop is compared, yet a ClickQueueAction with an equal shop is still unequal,
        // because the instanceof test above rejects it first.
        if (Intrinsics.areEqual(this.shop, clickQueueEvent.shop)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.shop.hashCode();
    }

    @Override
    public String toString() {
        return "ClickQueue(shop=" + this.shop + ")";
    }

    public ClickQueueEvent(Shop shop) {
        Intrinsics.checkNotNullParameter(shop, "shop");
        this.shop = shop;
    }
}
