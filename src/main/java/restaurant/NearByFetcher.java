/*
 * Takes a latitude and longitude pair, logs it, and sends a FetchRestaurantEvent for it to the
 * restaurant view model. It then clears the loading flag.
 */
package restaurant;

import app.shop.ticket.FetchRestaurantEvent;
import app.shop.ticket.RestaurantViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NearByFetcher implements Function2 {
    public final RestaurantViewModel viewModel;
    public final MutableState loadingState;

    public NearByFetcher(RestaurantViewModel restaurantViewModel, MutableState mutableState) {
        this.viewModel = restaurantViewModel;
        this.loadingState = mutableState;
    }

    @Override
    public final Object invoke(Object latitude, Object obj) {
        // Both arguments must be Double. They are unboxed only for the log line, while the boxed
        // values go into FetchRestaurantEvent.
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
        // The flag is cleared right after the event is sent, without waiting for any fetch result.
        this.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
