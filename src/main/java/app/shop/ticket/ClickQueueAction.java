/*
 * Immutable input that carries one Shop and compares, hashes and prints by that shop alone.
 */
package app.shop.ticket;

import app.bridge.BridgeInput;
import app.config3.Shop;
import sf.Intrinsics;

public final class ClickQueueAction implements BridgeInput {
    public final Shop shop;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickQueueAction)) {
            return false;
        }
        ClickQueueAction clickQueueAction = (ClickQueueAction) other;
        // Equality rests on the shop only, since the class holds no other state.
        if (Intrinsics.areEqual(this.shop, clickQueueAction.shop)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal shops give equal hashes.
        return this.shop.hashCode();
    }

    @Override
    public String toString() {
        // Prints the same text as ClickQueueEvent for the same shop, so a log line alone doesn't
        // show which of the two types produced it.
        return "ClickQueue(shop=" + this.shop + ")";
    }

    public ClickQueueAction(Shop shop) {
        Intrinsics.checkNotNullParameter(shop, "shop");
        this.shop = shop;
    }
}
