/*
 * Immutable input carrying an optional latitude and longitude as boxed Doubles, either of which
 * may be null; equality and hash cover both.
 */
package app.shop.ticket;

import app.bridge.BridgeInput;
import sf.Intrinsics;

public final class FetchRestaurantEvent implements BridgeInput {
    public final Double lat;
    public final Double lng;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchRestaurantEvent)) {
            return false;
        }
        FetchRestaurantEvent fetchRestaurantEvent = (FetchRestaurantEvent) other;
        if (Intrinsics.areEqual(this.lat, fetchRestaurantEvent.lat) && Intrinsics.areEqual(this.lng, fetchRestaurantEvent.lng)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Double lat = this.lat;
        // A null coordinate counts as 0 in the 31-multiplier scheme, so with both null the hash is
        // 0, and with only lng set it is lng.hashCode().
        int latHash = (lat == null ? 0 : lat.hashCode()) * 31;
        Double lng = this.lng;
        return latHash + (lng != null ? lng.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FetchRestaurant(lat=" + this.lat + ", lng=" + this.lng + ")";
    }

    public FetchRestaurantEvent(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
