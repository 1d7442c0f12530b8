/*
 * Returns a handler for a queueing result already in the queue. A native result stores its shop id
 * in queueNum, and a web result navigates to a web view route.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.RestaurantTicketingWebViewScreenDestination
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult

fun restaurantQueueingAction(navController: NavController, queueNum: MutableState<Int?>, result: RestaurantQueueingResult): () -> Unit {
    return {
        // The cast runs when the handler is invoked, not when it is built; any result other than
        // AlreadyInQueue throws ClassCastException there.
        when (val queueResult = result as RestaurantQueueingResult.AlreadyInQueue) {
            is RestaurantQueueingResult.AlreadyInQueue.Native -> { queueNum.value = queueResult.shopId }
            is RestaurantQueueingResult.AlreadyInQueue.WebSide -> {
                // The ticket URL and shop detail are wrapped in EncodedString before they go into
                // the route.
                navController.navigate(RestaurantTicketingWebViewScreenDestination.buildRoute(queueResult.type, EncodedString(queueResult.getTicketUrl), EncodedString(queueResult.shopDetail)))
            }
        }
    }
}
