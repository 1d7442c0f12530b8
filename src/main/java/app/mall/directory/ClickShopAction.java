/*
 * Wraps a single non-null Shop as an immutable BridgeInput; equality compares only the shop
 * through Intrinsics.areEqual, and hashCode returns the shop's hash to keep equal values
 * consistent.
 */
package app.mall.directory;

import kotlin.jvm.internal.Intrinsics;

import app.bridge.BridgeInput;
import app.config3.Shop;

public final class ClickShopAction implements BridgeInput {
    public final Shop shop;

    public ClickShopAction(Shop shop) {
        // Rejects null at construction, which is what lets hashCode call shop.hashCode() directly.
        Intrinsics.checkNotNullParameter(shop, "shop");
        this.shop = shop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickShopAction)) {
            return false;
        }
        ClickShopAction clickShopAction = (ClickShopAction) obj;
        if (!Intrinsics.areEqual((Object) this.shop, (Object) clickShopAction.shop)) {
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
        return "ClickShop(shop=" + this.shop + ")";
    }
}
