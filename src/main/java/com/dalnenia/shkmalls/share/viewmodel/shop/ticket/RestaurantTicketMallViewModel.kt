/*
 * Declares the shared contract for a restaurant ticket screen. Callers send
 * RestaurantTicketMallEvent values as input, read mall, phase, category and shop state from the
 * exposed flows, and receive RestaurantTicketMallNavigation values as destinations. Both sealed
 * types are fixed as the base class's type arguments.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import com.dalnenia.shkmalls.share.data.queueing.QueueingAvailability

import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Abstract, so a concrete subclass must supply every member below, along with whatever
 * RequireTenantModule requires.
 */
abstract class RestaurantTicketMallViewModel :
    BaseKMMBridgeViewModel<
            RestaurantTicketMallViewModel.RestaurantTicketMallEvent,
            RestaurantTicketMallViewModel.RestaurantTicketMallNavigation,
            >(), RequireTenantModule {

    abstract val currentMall: StateFlow<Mall?>
    abstract val currentPhase: StateFlow<MallPhase?>

    abstract val currentPhaseList: StateFlow<List<MallPhase>>
    /**
     * A plain Map, not a StateFlow, so collectors get no notice when it changes; readers see only
     * what the implementation holds when they read it.
     */
    abstract val directoryMallMap: Map<Int, QueueingAvailability>

    /**
     * These are star-projected, so callers cannot use the element type without a cast.
     */
    abstract val restaurantList: StateFlow<*>
    abstract val categoryList: StateFlow<*>
    abstract val navigation: Flow<*>
    abstract val currentCategory: StateFlow<*>
    abstract val shopState: StateFlow<*>

    /**
     * Not an Event itself; it reaches the view model only when wrapped in ClickToNavigation.
     */
    sealed class ClickEvent {
        data class ClickShopItem(val shop: Shop) : ClickEvent()
        data object ClickShowAllMall : ClickEvent()
    }

    sealed interface RestaurantTicketMallNavigation : Navigation {
        data object AllMall : RestaurantTicketMallNavigation
        data class ShopDetail(val shop: Shop) : RestaurantTicketMallNavigation
        data class QueueResult(val result: RestaurantQueueingResult): RestaurantTicketMallNavigation
        data object Login: RestaurantTicketMallNavigation
    }

    sealed interface RestaurantTicketMallEvent : Event {
        data class Fetch(val mallId: Int) : RestaurantTicketMallEvent
        data class SelectPhase(val phase: MallPhase) : RestaurantTicketMallEvent
        data class SwitchingCategoryTab(val category: ShopCategory) : RestaurantTicketMallEvent
        data class SelectMall(val mallId: Int) : RestaurantTicketMallEvent
        data class ClickToNavigation(val event: ClickEvent) : RestaurantTicketMallEvent
        data class ClickQueue(val shop: Shop): RestaurantTicketMallEvent
        /**
         * Carries no parameters, so the implementation must keep any paging position itself.
         */
        data object LoadMore : RestaurantTicketMallEvent
    }
}
