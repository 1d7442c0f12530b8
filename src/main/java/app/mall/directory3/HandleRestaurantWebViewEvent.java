/*
 * A no-argument action that handles a RestaurantEvent.Ordering in one of two ways. For
 * EatEasyOrdering it copies the current Shop's shopId from restaurantState into
 * selectedRestaurantId. For FoodGuluOrdering it wraps the ticket URL and the shop detail in
 * EncodedString, serializes each with Gson, URL-encodes them and navigates to a route built from
 * them.
 */
package app.mall.directory3;

import android.net.Uri;

import androidx.compose.runtime.p0_2;

import app.config3.Shop;
import app.json.GsonHolder;
import app.restaurant.state.RestaurantEvent;
import app.text.StringConcat;

import com.google.gson.Gson;
import com.dalnenia.shkmalls.model.EncodedString;

public final class HandleRestaurantWebViewEvent implements rf.a_2 {
    public final RestaurantEvent event;
    public final androidx.navigation.e_2 navController;
    public final p0_2 restaurantState;
    public final p0_2 selectedRestaurantId;

    public HandleRestaurantWebViewEvent(RestaurantEvent restaurantEvent, androidx.navigation.e_2 navController, p0_2 restaurantState, p0_2 selectedRestaurantId) {
        this.event = restaurantEvent;
        this.navController = navController;
        this.restaurantState = restaurantState;
        this.selectedRestaurantId = selectedRestaurantId;
    }

    @Override
    public final Object b() {
        // event must be a RestaurantEvent.Ordering, or this cast throws ClassCastException.
        RestaurantEvent.Ordering ordering = (RestaurantEvent.Ordering) this.event;
        if (ordering instanceof RestaurantEvent.Ordering.EatEasyOrdering) {
            Shop shop = (Shop) this.restaurantState.getValue();
            // With no shop in restaurantState, selectedRestaurantId is left as it was; a shop
            // whose shopId is null writes null.
            if (shop != null) {
                Integer num = shop.shopId;
                this.selectedRestaurantId.setValue(num);
            }
        } else {
            // Any Ordering other than the two handled subtypes throws cf.l_2.
            if (!(ordering instanceof RestaurantEvent.Ordering.FoodGuluOrdering)) {
                throw new cf.l_2(0);
            }
            RestaurantEvent.Ordering.FoodGuluOrdering foodGuluOrdering = (RestaurantEvent.Ordering.FoodGuluOrdering) this.event;
            EncodedString ticketUrl = new EncodedString(foodGuluOrdering.ticketUrl);
            EncodedString shopDetail = new EncodedString(foodGuluOrdering.shopDetail);
            Gson gson = GsonHolder.gson;
            // Each part is turned into JSON and then passed through Uri.encode, so slashes in the
            // JSON cannot add path segments. The route is RestaurantGULUWebViewScreen/<encoded
            // ticketUrl>/<encoded shopDetail>.
            String str = StringConcat.concat("RestaurantGULUWebViewScreen/", Uri.encode(gson.toJson(ticketUrl)), "/",
                    Uri.encode(gson.toJson(shopDetail)));
            androidx.navigation.e_2.q(this.navController, str, null, 6);
        }
        return cf.E_2.a;
    }
}
