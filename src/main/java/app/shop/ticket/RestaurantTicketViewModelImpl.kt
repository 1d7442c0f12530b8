/*
 * Connects the restaurant screen's user actions to an injected logic object and exposes that
 * object's state flows as the view model's outputs. In init, each action type is filtered out of
 * the actions stream, mostly throttled to one per second, and sent to a fetch, paging, navigation
 * or tracking call. Most chains run on the background context, and all of them are launched in the
 * view model scope. Load and location actions start the data fetches, while tab and click actions
 * navigate first and then record analytics. The logic's own scope is closed when the view model is
 * cleared.
 */
package app.shop.ticket

import Gf.S_2
import app.analytics.AnalyticsEvent
import app.config3.Mall
import app.flow.asCoroutineScope
import app.flow.onEachValue
import app.flow.throttle
import app.norronia.RestaurantTicketLogic
import app.navigation.RestaurantNavigation
import app.restaurant.state.ShopInfo
import app.restaurant.state.ShopSelection
import app.viewmodel.requireLogin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class RestaurantTicketViewModelImpl : RestaurantViewModel() {

    /**
     * Koin resolves the logic lazily on first access, which happens in init, so its definition
     * must be registered before this view model is built.
     */
    private val logic: RestaurantTicketLogic by inject()

    init {
        // Refresh the shop states whenever the restaurant list changes
        logic.restaurantPager.items
            .onEachValue { logic.updateShopStates() }
            .flowOn(backgroundContext())
            .launchIn(viewModelScope.asCoroutineScope())

        // The combine emits only once both the first LoadDataAction and the first favourites value
        // exist, and again whenever either changes. The empty result only acts as a trigger.
        combine(
            actions.filterIsInstance<LoadDataAction>(),
            logic.favouriteMallRepository.favourites.mallIds,
        ) { _, _ -> }
            .throttle(1000L)
            .onEachTagged("fetchCyviTiaList", { handleError(it) }) { logic.fetchFavouriteMalls() }
            .flowOn(backgroundContext())
            .launchIn(viewModelScope.asCoroutineScope())

        // This chain is independent of the favourites chain above, so a single LoadDataAction
        // starts both fetches.
        actions.filterIsInstance<LoadDataAction>()
            .throttle(1000L)
            .onEachTagged("fetchRecentlyList", { handleError(it) }) { logic.fetchRecentShops() }
            .flowOn(backgroundContext())
            .launchIn(viewModelScope.asCoroutineScope())

        S_2(logic.recentShopStore.visitedShop)
            .onEachValue { shop ->
                val recentShops = logic.recentShops
                // Example: with recent shops [A..J] and a visit to K, the list becomes [K, A..I]
                // and J is dropped. Visiting C instead moves C to the front and keeps ten entries.
                val list = recentShops.value.toMutableList()
                // Move the visited shop to the front and keep at most ten entries
                list.remove(shop)
                list.add(0, shop)
                // Each event adds exactly one entry, so one removeLast is enough to keep the size
                // at ten when the list held at most ten before.
                if (list.size > 10) {
                    list.removeLast()
                }
                recentShops.value = list
            }
            .launchIn(viewModelScope.asCoroutineScope())

        // Categories are fetched from location actions alone and do not depend on the selected
        // tab.
        actions.filterIsInstance<LocationAction>()
            .throttle(1000L)
            .onEachTagged("", { handleError(it) }) { logic.fetchCategories() }
            .flowOn(backgroundContext())
            .launchIn(viewModelScope.asCoroutineScope())

        // The fetch re-runs when the tab changes or a new throttled location arrives, always with
        // the latest location. Nothing is fetched until at least one location has arrived.
        combine(
            logic.selectedTab,
            actions.filterIsInstance<LocationAction>().throttle(1000L),
        ) { _, location -> location }
            .onEachTagged("FetchRestaurantList", { handleError(it) }) { location ->
                logic.location = Pair(location.latitude, location.longitude)
                // The coordinates are stored on the logic before the fetch, so fetchRestaurants
                // sees the location that was just set.
                logic.fetchRestaurants()
            }
            .flowOn(backgroundContext())
            .launchIn(viewModelScope.asCoroutineScope())

        actions.filterIsInstance<LoadMoreAction>()
            .throttle(1000L)
            .onEachSafely({ handleError(it) }) { logic.restaurantPager.loadMore() }
            .flowOn(backgroundContext())
            .launchIn(viewModelScope.asCoroutineScope())

        // Navigation uses the tab from the action. Writing selectedTab afterwards also triggers
        // the restaurant fetch in the combine above.
        actions.filterIsInstance<SwitchTabAction>()
            .onEachValue { action ->
                navigateTo(RestaurantNavigation.SwitchTab(logic.isLoggedIn(), action.tab))
            }
            .onEach { action -> logic.selectedTab.value = action.tab }
            .launchIn(viewModelScope.asCoroutineScope())

        actions.filterIsInstance<ClickNavigationAction>()
            .throttle(1000L)
            .onEachValue { action ->
                val destination = when (val target = action.target) {
                    RestaurantViewModel.NavigationTarget.All ->
                        RestaurantNavigation.AllMalls(logic.isLoggedIn())
                    is RestaurantViewModel.NavigationTarget.Mall -> {
                        // An unknown mall id falls back to an empty name instead of failing.
                        val mallName = logic.malls.value.firstOrNull { it.id == target.mallId }?.name ?: ""
                        RestaurantNavigation.PribeZa(target.mallId, mallName, logic.isLoggedIn())
                    }
                    is RestaurantViewModel.NavigationTarget.Shop ->
                        RestaurantNavigation.ShopDetail(target.shop)
                    is RestaurantViewModel.NavigationTarget.Restaurant ->
                        RestaurantNavigation.RestaurantDetail(
                            target.restaurant,
                            logic.isLoggedIn(),
                            logic.selectedTab.value,
                        )
                }
                navigateTo(destination)
            }
            .onEach { action ->
                val target = action.target
                // This runs after navigation for the same action. Restaurant and Shop targets both
                // record a ShopClick, each with its own id.
                val event: AnalyticsEvent? = when (target) {
                    RestaurantViewModel.NavigationTarget.All -> RestaurantViewModel.Tracking.AllMallsClick
                    is RestaurantViewModel.NavigationTarget.Mall -> RestaurantViewModel.Tracking.MallClick(target.mallId)
                    is RestaurantViewModel.NavigationTarget.Restaurant -> RestaurantViewModel.Tracking.ShopClick(target.restaurant.id)
                    is RestaurantViewModel.NavigationTarget.Shop -> RestaurantViewModel.Tracking.ShopClick(target.shop.id)
                }
                if (event != null) {
                    track(event)
                }
            }
            .launchIn(viewModelScope.asCoroutineScope())

        actions.filterIsInstance<ClickQueueAction>()
            .throttle(1000L)
            .requireLogin({ logic.isLoggedIn() }, { requestLogin() })
            .onEachValue { action ->
                navigateTo(RestaurantNavigation.Queue(action.shop, logic.isLoggedIn(), logic.selectedTab.value))
            }
            .onEachGuarded({ handleError(it) }) { action ->
                val shop = action.shop
                // Tracking is skipped for shops with no queue setting or no shop id, but by this
                // point navigation has already happened.
                if (shop.queueSetting == null) return@onEachGuarded
                val shopId = shop.shopId ?: return@onEachGuarded
                // This lookup runs on the background context, and its errors are routed to
                // handleError.
                val queueInfo = logic.queueRepository.getQueueInfo(shopId, action.shop)
                track(RestaurantViewModel.Tracking.QueueClick(queueInfo))
            }
            .flowOn(backgroundContext())
            .launchIn(viewModelScope.asCoroutineScope())
    }

    /**
     * These getters delegate directly to the logic, so every read reflects its current state.
     */
    override val events
        get() = logic.restaurantPager.items

    override val dataFetcher: StateFlow<List<Mall>>
        get() = logic.malls

    override val listMapper
        get() = logic.recentShops

    override val selectMapper
        get() = logic.selectEvents

    override val filterPredicate
        get() = logic.filterState

    override val items: MutableStateFlow<ShopSelection>
        get() = logic.selectedTab

    /**
     * This reads the shopStates value at access time, so callers get a snapshot map rather than a
     * flow.
     */
    override val stateMapper: Map<Int, ShopInfo>
        get() = logic.shopStates.value

    override fun onCleared() {
        // The logic's scope is closed before the base cleanup runs. It is separate from the
        // viewModelScope chains launched in init.
        logic.scope.close()
        super.onCleared()
    }
}
