/*
 * Navigates to the ordering screen that matches the destination event. One ordering subtype opens
 * the queue detail route with the restaurant id and a JSON-encoded QueueEntryPoint.ShopDetail. The
 * other opens a web view route with its ticket URL and shop detail. Each of those is wrapped in
 * EncodedString, serialized with the shared Gson and URI-encoded.
 */
package shop.detail;

import android.net.Uri;
import androidx.navigation.NavController;
import com.google.gson.Gson;
import com.dalnenia.shkmalls.model.EncodedString;
import json.GsonHolder;
import queue.QueueEntryPoint;
import app.restaurant.state.RestaurantEvent;

public final class NavigateAction implements rf.a_2 {
    public final RestaurantEvent destination;
    public final NavController navController;
    public final int restaurantId;

    public NavigateAction(RestaurantEvent destination,
                          NavController navController, int restaurantId) {
        this.destination = destination;
        this.navController = navController;
        this.restaurantId = restaurantId;
    }

    @Override
    public final Object b() {
        RestaurantEvent restaurantEvent=this.destination;
        // The cast throws ClassCastException when destination is not an Ordering, and an Ordering
        // of neither handled subtype throws cf.l_2.
        RestaurantEvent.Ordering ordering = (RestaurantEvent.Ordering) restaurantEvent;
        if (ordering instanceof RestaurantEvent.Ordering.EatEasyOrdering) {
            QueueEntryPoint entryPoint = QueueEntryPoint.ShopDetail;
            // Segments are joined with slashes; for example id 12 gives QueueDetailScreenNav/12/
            // followed by the encoded JSON, and Uri.encode escapes slashes so the JSON stays one
            // path segment.
            NavController.q(this.navController, "QueueDetailScreenNav/" + this.restaurantId + "/" + Uri.encode(GsonHolder.gson.toJson(entryPoint)), null, 6);
        } else {
            if (!(ordering instanceof RestaurantEvent.Ordering.FoodGuluOrdering)) {
                throw new cf.l_2(0);
            }
            RestaurantEvent.Ordering.FoodGuluOrdering foodGuluOrdering = (RestaurantEvent.Ordering.FoodGuluOrdering) restaurantEvent;
            EncodedString encodedString = new EncodedString(foodGuluOrdering.ticketUrl);
            EncodedString encodedString2 = new EncodedString(foodGuluOrdering.shopDetail);
            Gson gson = GsonHolder.gson;
            // Both values are encoded separately, so each one fills exactly one path segment of
            // the route.
            NavController.q(this.navController, "RestaurantGULUWebViewScreen/" + Uri.encode(gson.toJson(encodedString)) + "/" + Uri.encode(gson.toJson(encodedString2)), null, 6);
        }
        return cf.E_2.a;
    }
}
