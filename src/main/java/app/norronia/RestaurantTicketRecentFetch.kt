/*
 * Loads the details of several shops at once in the caller's coroutine scope and returns those
 * that loaded.
 */
package app.norronia

import app.restaurant.state.RecentlyQueueingShop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class RestaurantTicketRecentFetch(
    private val ids: List<Int>,
    private val useCase: RestaurantTicketLogic
) {
    /**
     * Results keep the order of ids. One shop's failure does not cancel the others, because each
     * exception is caught inside its own async.
     */
    suspend fun CoroutineScope.fetch(): List<RecentlyQueueingShop> =
        ids.map {
            async {
                // a shop that fails to load is left out of the result
                try {
                    useCase.fetchRestaurantDetail(it)
                } catch (e: Exception) {
                    null
                }
            }
        }
            .awaitAll()
            .filterNotNull()
}
