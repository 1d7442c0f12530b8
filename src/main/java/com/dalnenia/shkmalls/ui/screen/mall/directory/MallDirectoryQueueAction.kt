package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.RestaurantTicketingWebViewScreenDestination
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import kotlinx.coroutines.CoroutineScope
import mall.directory.MallPhaseData
import kotlinx.coroutines.launch

// Mode 0: target is a CoroutineScope and the queue flow is launched in it.
// Any other mode: target is a RestaurantQueueingResult.AlreadyInQueue to act on.
class MallDirectoryQueueAction(
    private val target: Any?,
    private val navController: NavController,
    private val shopState: State<*>,
    private val shopIdState: State<*>,
    private val mode: Int
): () -> Unit {
    /**
     * Implements () -> Unit so an instance can be handed straight to a click callback.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                (target as CoroutineScope).launch {
                    openPhaseSelectorEffect(
                        navController,
                        shopState as State<Int?>,
                        shopIdState as State<List<MallPhaseData>?>
                    )
                }
            }
            else -> {
                // In any mode other than 0, target must be an AlreadyInQueue; anything else fails
                // the cast with ClassCastException.
                val result = target as RestaurantQueueingResult
                when (val queue = result as RestaurantQueueingResult.AlreadyInQueue) {
                    is RestaurantQueueingResult.AlreadyInQueue.Native -> {
                        // Both states must really be MutableState for these casts. While no shop
                        // is loaded, nothing changes.
                        val shop = (shopState as MutableState<Shop?>).value
                        if (shop != null) {
                            (shopIdState as MutableState<Int?>).value = shop.shopId
                        }
                    }
                    is RestaurantQueueingResult.AlreadyInQueue.WebSide -> {
                        // type, ticket url and shop detail all come from the WebSide result; the url and
                        // shop detail go into the route wrapped as EncodedString.
                        val route = RestaurantTicketingWebViewScreenDestination.buildRoute(
                            queue.type,
                            EncodedString(queue.getTicketUrl),
                            EncodedString(queue.shopDetail)
                        )
                        navController.navigate(route)
                    }
                }
            }
        }
    }
}
