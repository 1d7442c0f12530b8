/*
 * Logs a coordinate pair and sends a FetchRestaurantEvent for it to the restaurant view model. It
 * works like NearByFetcher but touches no loading state.
 */
package restaurant;

import app.shop.ticket.FetchRestaurantEvent;
import app.shop.ticket.RestaurantViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NearByLocationHandler implements Function2 {
    public final RestaurantViewModel viewModel;

    public NearByLocationHandler(RestaurantViewModel restaurantViewModel) {
        this.viewModel = restaurantViewModel;
    }

    @Override
    public final Object invoke(Object latitude, Object obj) {
        // Both arguments are cast to Double and unboxed, so a null or non-Double argument fails
        // before any event is sent.
        Double latitude2 = (Double) latitude;
        double latitude3 = latitude2.doubleValue();
        Double longitude = (Double) obj;
        double longitude2 = longitude.doubleValue();
        StringBuilder sb = new StringBuilder("fetchNearBy - latitude ");
        sb.append(latitude3);
        sb.append(" - longitude ");
        sb.append(longitude2);
        System.out.println((Object) sb.toString());
        FetchRestaurantEvent eventInput = new FetchRestaurantEvent(latitude2, longitude);
        this.viewModel.onEvent(eventInput);
        return Unit.INSTANCE;
    }
}
