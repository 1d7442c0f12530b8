/*
 * Turns the restaurant ticket screen's input events into calls on an injected
 * RestaurantTicketLogic and exposes that logic's state flows to the view. Each behaviour is a flow
 * pipeline started in viewModelScope while the instance is constructed. The pipelines filter
 * inputEvents by event type, and most of them drop repeats that arrive within 1000 ms. Fetch loads
 * the favourite-mall and recent lists, FetchRestaurant loads categories and restaurants, LoadMore
 * pages further, and clicks send an analytics event before navigating. The exposed properties read
 * logic state directly.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.helper.firebase.RestaurantLandingEvent
import com.dalnenia.shkmalls.share.logic.norronia.RestaurantTicketLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class RestaurantTicketViewModelImpl : RestaurantTicketViewModel() {

    private val logic: RestaurantTicketLogic by inject()

    /**
     * Every emission of the paged restaurant list re-runs updateShopState, so shop states follow
     * each newly loaded page.
     */
    private val _updateShopStateJob: Job = logic.pagingRestaurant.items.onEachScope {
        logic.updateShopState()
    }.launchIn(viewModelScope)

    /**
     * combine emits only after both a Fetch event and a stored id exist, and then again whenever
     * either changes, so a changed local id reloads the favourite list without a new Fetch; both
     * values are discarded.
     */
    private val _fetchCyviTiaJob: Job = inputEvents.filterIsInstance<RestaurantTicketEvent.Fetch>().combine(
        logic.userLogic.userDataStore.localCyviTiaId
    ) { _, _ -> }
        .throttleFirst(1000L).loadingPageScope("fetchCyviTiaList", { emit(it) }) {
            logic.fetchCyviTiaList()
        }.launchIn(viewModelScope)

    /**
     * The same Fetch event also reaches the favourite-list job, so both loads run side by side
     * with separate loading keys.
     */
    private val _fetchRecentlyJob: Job = inputEvents.filterIsInstance<RestaurantTicketEvent.Fetch>()
        .throttleFirst(1000L)
        .loadingPageScope("fetchRecentlyList", { emit(it) }) {
            logic.fetchRecentlyList()
        }
        .launchIn(viewModelScope)

    // Moves the viewed shop to the front of the recently list and caps the list size
    private val _addRecentlyShopJob: Job = logic.eventSource.eventFlow.filterNotNull()
        .onEachScope { shop ->
            val altered = logic.recentlyList.value.toMutableList()
            // Removing an equal entry first prevents duplicates, so viewing B in [A, B, C] gives
            // [B, A, C].
            altered.remove(shop)
            altered.add(0, shop)
            // At most one item was added, so dropping one from the end restores the limit.
            if (altered.size > Constant.DataLimit.Shop.shopLimit)
                altered.removeLast()
            // A new list is assigned, so the StateFlow sees a changed value and emits it.
            logic.recentlyList.value = altered
        }
        .launchIn(viewModelScope)

    private val _fetchCategoryJob: Job = inputEvents.filterIsInstance<RestaurantTicketEvent.FetchRestaurant>()
        .throttleFirst(1000L)
        .loadingPageScope("fetchCategoryList", { emit(it) }) {
            logic.fetchCategoryList()
        }
        .launchIn(viewModelScope)

    /**
     * Nothing loads until a first FetchRestaurant arrives; after that, each category change
     * reloads using the latest event's coordinates. Only the event stream is throttled, not
     * category changes.
     */
    private val _fetchRestaurantJob: Job = combine(
        logic.selectedCategory,
        inputEvents.filterIsInstance<RestaurantTicketEvent.FetchRestaurant>().throttleFirst(1000L),
    ) { _, event -> event }
        .loadingPageScope("FetchRestaurantList", { emit(it) }) { data ->
            logic.location = data.lat to data.lng
            // The location is stored on logic before initData is called, so it carries the
            // coordinates of the event that triggered this reload.
            logic.initData()
        }
        .launchIn(viewModelScope)

    private val _fetchLoadMoreJob: Job = inputEvents.filterIsInstance<RestaurantTicketEvent.LoadMore>().throttleFirst(1000L).loadingMoreScope({ emit(it) }) {
        logic.pagingRestaurant.fetchNextPage()
    }.launchIn(viewModelScope)

    private val _switchTabJob: Job = inputEvents.filterIsInstance<RestaurantTicketEvent.SwitchingCategoryTab>()
        .onEachScope {
            // The analytics event is sent before selectedCategory changes and takes the category
            // from the event itself.
            sendEvent(
                RestaurantLandingEvent.ClickCategory(
                    logic.hasLocation(),
                    it.category
                )
            )
        }
        .onEach {
            // Setting the category also re-triggers the restaurant reload through the combine in
            // the restaurant fetch job.
            logic.selectedCategory.value = it.category
        }
        .launchIn(viewModelScope)

    private val _clickToNavigationJob: Job = inputEvents.filterIsInstance<RestaurantTicketEvent.ClickToNavigation>().throttleFirst(1000L)
        .onEachScope {
            val event = when (val clickEvent = it.event) {
                ClickEvent.AllMall -> RestaurantLandingEvent.ClickAllMallEvent(
                    logic.hasLocation()
                )

                is ClickEvent.Mall -> {

                    // The name comes from the loaded favourite list and falls back to an empty
                    // string when the mall is not in it.
                    val mallName =
                        logic.cyviTiaList.value.firstOrNull { item -> item.mallId == clickEvent.mallId }?.mallName
                            ?: ""
                    RestaurantLandingEvent.ClickMallEvent(
                        mallName,
                        clickEvent.mallId,
                        logic.hasLocation()
                    )
                }

                is ClickEvent.RecentlyShop -> RestaurantLandingEvent.ClickRecentlyEvent(
                    clickEvent.shop
                )

                is ClickEvent.ShopItem -> RestaurantLandingEvent.ClickRestaurantEvent(
                    clickEvent.shop,
                    logic.hasLocation(),
                    logic.selectedCategory.value
                )
            }

            sendEvent(event)
        }
        .onEach {
            val navigation: Navigation? = when (val clickEvent = it.event) {
                ClickEvent.AllMall -> RestaurantTicketNavigation.AllMall
                is ClickEvent.Mall -> RestaurantTicketNavigation.MallRestaurant(clickEvent.mallId)
                is ClickEvent.ShopItem -> RestaurantTicketNavigation.ShopDetail(clickEvent.shop.shopId)
                is ClickEvent.RecentlyShop -> RestaurantTicketNavigation.ShopDetail(clickEvent.shop.shopId)
            }
            if (navigation != null) navigate(navigation)
        }
        .launchIn(viewModelScope)

    private val _clickQueueJob: Job = inputEvents.filterIsInstance<RestaurantTicketEvent.ClickQueue>()
        .throttleFirst(1000L)
        .onEachScope {
            // The analytics event is sent for every throttled click, including shops that later
            // skip the status check.
            sendEvent(
                RestaurantLandingEvent.ClickQueueEvent(
                    it.shop,
                    logic.hasLocation(),
                    logic.selectedCategory.value
                )
            )
        }.loadingPrimaryButtonScope({ emit(it) }) {
            val shop = it.shop
            // A shop without eatEasyShopId or mallId gets no status check and no navigation.
            if (shop.eatEasyShopId == null) return@loadingPrimaryButtonScope
            val mallId = shop.mallId ?: return@loadingPrimaryButtonScope
            val result = logic.queueingLogic.checkShopQueueingStatus(
                mallId,
                it.shop
            )
            // Navigation happens only after the status check returns, and it carries the result to
            // the next screen.
            navigate(RestaurantTicketNavigation.QueueResult(result))
        }.launchIn(viewModelScope)

    /**
     * Unlike the other properties, this returns the current shopStates value at each access, not a
     * flow.
     */
    override val mallRestaurantMap get() = logic.shopStates.value

    override val categoryList: MutableStateFlow<List<ShopCategory>>
        get() = logic.categories

    override val currentCategory: StateFlow<ShopCategory?>
        get() = logic.selectedCategory

    override val favouriteMallList: StateFlow<List<Mall>>
        get() = logic.cyviTiaList

    override val restaurantList: MutableStateFlow<List<Shop>?>
        get() = logic.pagingRestaurant.items

    override val recentlyList get() = logic.recentlyList

    override val shopState get() = logic.stateEvents

    override fun onCleared() {
        // The logic's scope is closed before the parent clears the view model.
        logic.scope.close()
        super.onCleared()
    }
}
