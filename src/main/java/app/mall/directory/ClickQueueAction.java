/*
 * Carries one non-null Shop as an immutable BridgeInput value; two instances are equal exactly
 * when their shops are equal, and the hash is the shop's own hash, so equal actions always hash
 * alike.
 */
package app.mall.directory;

import kotlin.jvm.internal.Intrinsics;

import app.bridge.BridgeInput;
import app.config3.Shop;

public final class ClickQueueAction implements BridgeInput {
    public final Shop shop;

    public ClickQueueAction(Shop shop) {
        // A null shop throws here, so equals, hashCode and toString can read shop without null
        // checks.
        Intrinsics.checkNotNullParameter(shop, "shop");
        this.shop = shop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickQueueAction)) {
            return false;
        }
        ClickQueueAction clickQueueAction = (ClickQueueAction) obj;
        if (!Intrinsics.areEqual((Object) this.shop, (Object) clickQueueAction.shop)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.shop.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickQueue(shop=" + this.shop + ")";
    }
}
