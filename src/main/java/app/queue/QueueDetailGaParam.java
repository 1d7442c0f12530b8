/*
 * Immutable bundle of mall name, shop name, an optional entrance value and the selected party
 * size, compared and hashed field by field.
 */
package app.queue;

import D5.HashUtils;

import s.EventTypeNames;

import sf.Intrinsics;

public final class QueueDetailGaParam {
    public final MarkerViewUpdater entrance;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueueDetailGaParam)) {
            return false;
        }
        QueueDetailGaParam queueDetailGaParam = (QueueDetailGaParam) other;
        // entrance is compared by reference with ==, not with equals, so two params holding
        // distinct but equal entrance objects are unequal.
        return Intrinsics.a(this.mallName, queueDetailGaParam.mallName) && Intrinsics.a(this.shopName, queueDetailGaParam.shopName) && this.entrance == queueDetailGaParam.entrance && this.currentSelectedPeople == queueDetailGaParam.currentSelectedPeople;
    }

    public int hashCode() {
        int hashCode = HashUtils.c(this.mallName.hashCode() * 31, this.shopName, 31);
        MarkerViewUpdater entrance = this.entrance;
        // entrance may be null and then adds 0, and the int party size is added last as is. For
        // example, with entrance null and size 2 the result is h*31+2, where h is the name-based
        // part.
        return ((hashCode + (entrance == null ? 0 : entrance.hashCode())) * 31) + this.currentSelectedPeople;
    }

    public final int currentSelectedPeople;
    public final String mallName;
    public final String shopName;

    public QueueDetailGaParam(String mallName, String shopName, MarkerViewUpdater entrance, int currentSelectedPeople) {
        Intrinsics.f(mallName, "mallName");
        Intrinsics.f(shopName, "shopName");
        this.mallName = mallName;
        this.shopName = shopName;
        this.entrance = entrance;
        this.currentSelectedPeople = currentSelectedPeople;
    }

    public String toString() {
        return EventTypeNames.a(new StringBuilder("QueueDetailGaParam(mallName=").append(this.mallName).append(", shopName=").append(this.shopName).append(", entrance=").append(this.entrance).append(", currentSelectedPeople="), this.currentSelectedPeople, ")");
    }
}
