/*
 * Holds one MutableStateFlow of RecentlyQueueingShop that starts at null, so no shop is recorded
 * until a value is set.
 */
package app.restaurant.state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * 実行中の待ち処理を保存するためのデータストア。
 */
public final class RestaurantDataStore {
    public final MutableStateFlow<RecentlyQueueingShop> recentlyShop;

    public RestaurantDataStore() {
        this(null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality and hashCode delegate to the flow object's own equals and hashCode.
        return (other instanceof RestaurantDataStore) && Intrinsics.areEqual(this.recentlyShop, ((RestaurantDataStore) other).recentlyShop);
    }

    public int hashCode() {
        return this.recentlyShop.hashCode();
    }

    public String toString() {
        return "RestaurantDataStore(recentlyShop=" + this.recentlyShop + ")";
    }

    // The argument is ignored; the flow always starts out empty.
    public RestaurantDataStore(Object marker) {
        this.recentlyShop = StateFlowKt.MutableStateFlow(null);
    }
}
