/*
 * Starts a state fetch for each shop the owner's paging flow currently holds, one coroutine per
 * shop in the given scope. It returns that list, or null when there is none, without waiting for
 * the fetches.
 */
package app.norronia

import app.config3.Shop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateShopStateCoroutine(
    private val owner: BaseRestaurantLogic
) {
    fun run(scope: CoroutineScope): List<Shop>? {
        return owner.pagingFlow.items.value?.also { shopList ->
            shopList.forEach { shop ->
                if (shop.mallId != null && shop.eatEasyShopId != null) {
                    scope.launch {
                        owner.fetchShopState(
                            mallId = shop.mallId,
                            shopId = shop.shopId,
                            ticketDomain = shop.ticketDomain,
                            eatEasyShopId = shop.eatEasyShopId,
                            ticketType = shop.ticketType
                        )
                    }
                }
            }
        }
    }
}
