/*
 * When invoked, acts on the stored ordering event. The variant that carries a shopId stores it
 * into selectedId. The variant with a ticket URL and shop detail builds a route from both and
 * passes it with navController to androidx.navigation.e_2.q.
 */
package restaurant;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import app.json.GsonHolder;
import app.restaurant.state.RestaurantEvent;
import app.util.StringConcat;

import com.dalnenia.shkmalls.model.EncodedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RestaurantWebViewNavigator implements Function0 {
    public final RestaurantEvent destination;
    public final androidx.navigation.e_2 navController;
    public final MutableState selectedId;

    public RestaurantWebViewNavigator(RestaurantEvent restaurantEvent, androidx.navigation.e_2 navController, MutableState mutableState) {
        this.destination = restaurantEvent;
        this.navController = navController;
        this.selectedId = mutableState;
    }

    @Override
    public final Object invoke() {
        RestaurantEvent restaurantEvent = this.destination;
        // destination must be an Ordering, or this cast throws ClassCastException. An Ordering
        // that is neither variant throws cf.l_2.
        RestaurantEvent.Ordering ordering = (RestaurantEvent.Ordering) restaurantEvent;
        if (ordering instanceof RestaurantEvent.Ordering.EatEasyOrdering) {
            this.selectedId.setValue(((RestaurantEvent.Ordering.EatEasyOrdering) restaurantEvent).shopId);
        } else {
            if (!(ordering instanceof RestaurantEvent.Ordering.FoodGuluOrdering)) {
                throw new cf.l_2(0);
            }
            // Each value is wrapped in EncodedString, turned to JSON by the shared Gson, then
            // URI-encoded. This way a slash or other reserved character in the JSON cannot split
            // the two path segments of the route.
            String ticketJson = Uri.encode(GsonHolder.gson.toJson(new EncodedString(((RestaurantEvent.Ordering.FoodGuluOrdering) restaurantEvent).ticketUrl)));
            String shopJson = Uri.encode(GsonHolder.gson.toJson(new EncodedString(((RestaurantEvent.Ordering.FoodGuluOrdering) restaurantEvent).shopDetail)));
            // The route is the screen prefix, then the encoded ticket JSON, a slash, and the
            // encoded shop JSON.
            String route = StringConcat.concat("RestaurantGULUWebViewScreen/", ticketJson, "/", shopJson);
            androidx.navigation.e_2.q(this.navController, route, null, 6);
        }
        return Unit.INSTANCE;
    }
}
