/*
 * Defines the contract for a restaurant ticket view model. The UI sends RestaurantTicketEvent
 * values in, the base class is typed to RestaurantTicketNavigation targets as output, and state is
 * exposed as flows. The class is abstract, so fetching, paging and category switching live in a
 * subclass; only the shapes of inputs, outputs and state are fixed here.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.MutableStateFlow
import restaurant.ProgressEvent
import queue.ShopStateEvent
import com.dalnenia.shkmalls.share.data.queueing.QueueingAvailability

import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class RestaurantTicketViewModel : BaseKMMBridgeViewModel<RestaurantTicketViewModel.RestaurantTicketEvent, RestaurantTicketViewModel.RestaurantTicketNavigation>(),
    RequireTenantModule {

    /**
     * ClickEvent is carried inside ClickToNavigation, so taps on all malls, a mall, a recent shop
     * or a shop item reach the model through one event type.
     */
    sealed class ClickEvent {
        data object AllMall : ClickEvent()
        data class Mall(val mallId: Int) : ClickEvent()
        data class RecentlyShop(val shop: ProgressEvent) : ClickEvent()
        data class ShopItem(val shop: Shop) : ClickEvent()
    }

    interface RestaurantTicketEvent : Event {
        /**
         * Both coordinates are nullable, so a fetch can be requested without a location.
         */
        data class FetchRestaurant(val lat: Double?, val lng: Double?) : RestaurantTicketEvent
        data object Fetch : RestaurantTicketEvent
        data class SwitchingCategoryTab(val category: ShopCategory) : RestaurantTicketEvent
        data object LoadMore : RestaurantTicketEvent
        data class ClickQueue(val shop: Shop) : RestaurantTicketEvent
        data class ClickToNavigation(val event: ClickEvent) : RestaurantTicketEvent
    }

    interface RestaurantTicketNavigation : Navigation {
        data object AllMall : RestaurantTicketNavigation
        data class ShopDetail(val shopId: Int) : RestaurantTicketNavigation
        data class MallRestaurant(val mallId: Int) : RestaurantTicketNavigation
        data class QueueResult(val result: RestaurantQueueingResult) : RestaurantTicketNavigation
        data object Login : RestaurantTicketNavigation
    }

    /**
     * A plain Map rather than a flow, so collectors are not notified when it changes.
     */
    abstract val mallRestaurantMap: Map<Int, QueueingAvailability>
    abstract val favouriteMallList: StateFlow<List<Mall>>
    /**
     * Unlike the other state, this is a MutableStateFlow, so code holding the view model can write
     * to it; null is a separate value from an empty list.
     */
    abstract val restaurantList: MutableStateFlow<List<Shop>?>
    abstract val recentlyList: StateFlow<List<ProgressEvent>>
    abstract val shopState: Flow<ShopStateEvent>
    /**
     * Both category values are nullable, so null must be handled.
     */
    abstract val categoryList: StateFlow<List<ShopCategory>?>
    abstract val currentCategory: StateFlow<ShopCategory?>
}
