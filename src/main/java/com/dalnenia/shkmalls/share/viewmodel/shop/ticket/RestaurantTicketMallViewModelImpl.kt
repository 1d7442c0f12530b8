package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import com.rickclephas.kmp.nativecoroutines.NativeCoroutines
import com.rickclephas.kmp.nativecoroutines.NativeCoroutinesState
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.RestaurantMallEvent
import com.dalnenia.shkmalls.share.logic.norronia.RestaurantTicketMallLogic
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

class RestaurantTicketMallViewModelImpl : RestaurantTicketMallViewModel() {

    val ticketLogic: RestaurantTicketMallLogic by inject()

    /**
     * Every state emission from the pager triggers refreshShopStates, including the emissions
     * caused by loadMore.
     */
    private val _updateShopStateJob = ticketLogic.shopPager.state
        .onEachScope { ticketLogic.refreshShopStates() }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    /**
     * A single Fetch event starts both this job and the mall list job below, and each one
     * throttles on its own.
     */
    private val _fetchCategoryJob = inputEvents.filterIsInstance<RestaurantTicketMallEvent.Fetch>()
        .throttleFirst(1000L)
        .catchScope("fetchCategory", { emit(it) }) {
            ticketLogic.fetchCategoryList()
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    private val _fetchMallListJob = inputEvents.filterIsInstance<RestaurantTicketMallEvent.Fetch>()
        .throttleFirst(1000L)
        .catchScope("fetchMallList", { emit(it) }) {
            ticketLogic.selectMallRestaurantLogic.fetchMallList()
            // The selection waits until fetchMallList has returned, so the mall id from the Fetch
            // event is applied only after the list load has finished.
            ticketLogic.selectMall(it.mallId)
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    private val _fetchMallJob = inputEvents.filterIsInstance<RestaurantTicketMallEvent.SelectMall>()
        .throttleFirst(1000L)
        .onEach {
            ticketLogic.selectMall(it.mallId)
        }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Phases load only once a mall is selected. Each later mall change feeds through the same
     * throttle.
     */
    private val _fetchPhaseJob = ticketLogic.currentMall
        .filterNotNull()
        .throttleFirst(1000L)
        .catchScope("fetchPhase", { emit(it) }) {
            ticketLogic.fetchPhaseList(it.id)
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    private val _selectPhaseJob = inputEvents.filterIsInstance<RestaurantTicketMallEvent.SelectPhase>()
        .throttleFirst(1000L)
        .onEach {
            ticketLogic.currentPhase.value = it.phase
        }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Tab switches are not throttled. The analytics event is sent before selectedCategory changes,
     * so it carries the tab just chosen, not the old one.
     */
    private val _selectCategoryJob = inputEvents.filterIsInstance<RestaurantTicketMallEvent.SwitchingCategoryTab>()
        .onEachScope {
            val mall = ticketLogic.currentMall.value
            sendEvent(RestaurantMallEvent.ClickCategoryEvent(mall, it.category))
        }
        .onEach { ticketLogic.selectedCategory.value = it.category }
        .launchIn(viewModelScope.coroutineScope)

    // Reloads the restaurant list whenever the mall, category or phase changes
    private val _fetchListJob = combine(
        ticketLogic.currentMall.filterNotNull(),
        ticketLogic.selectedCategory,
        ticketLogic.currentPhase.asStateFlow()
    ) { _, _, _ -> }
        .catchScope("fetchRestaurantList", { emit(it) }) {
            // combine emits only after every source has a value, so no list is fetched before a
            // mall is selected. Any later change to mall, category or phase reloads the whole
            // list.
            ticketLogic.fetchShopListMap()
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    private val _loadMore = inputEvents.filterIsInstance<RestaurantTicketMallEvent.LoadMore>()
        .throttleFirst(1000L)
        .catchEach({ emit(it) }) {
            ticketLogic.shopPager.loadMore()
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    private val _clickShopItemJob = inputEvents.filterIsInstance<RestaurantTicketMallEvent.ClickToNavigation>()
        .throttleFirst(1000L)
        .onEachScope { clickEvent ->
            (clickEvent.event as? ClickEvent.ClickShopItem)?.let {
                // Only shop item clicks are tracked. Opening all malls navigates without an
                // analytics event.
                sendEvent(
                    RestaurantMallEvent.ClickRestaurantEvent(
                        ticketLogic.currentMall.value,
                        it.shop,
                        ticketLogic.selectedCategory.value,
                        ticketLogic.currentPhase.value
                    )
                )
            }
        }
        .onEach { clickEvent ->
            val navigation: Navigation = when (val event = clickEvent.event) {
                is ClickEvent.ClickShopItem -> RestaurantTicketMallNavigation.ShopDetail(event.shop)
                // This when has no else branch, so each new ClickEvent subtype needs its own
                // branch here.
                ClickEvent.ClickShowAllMall -> RestaurantTicketMallNavigation.AllMall
            }
            navigate(navigation)
        }
        .launchIn(viewModelScope.coroutineScope)

    private val _clickQueueJob = inputEvents.filterIsInstance<RestaurantTicketMallEvent.ClickQueue>()
        .throttleFirst(1000L)
        .withLoading({ showLoading() }, { hideLoading() })
        .onEachScope { clickEvent ->
            val mall = ticketLogic.currentMall.value
            val shop = clickEvent.shop
            val category = ticketLogic.selectedCategory.value
            val phase = ticketLogic.currentPhase.value
            sendEvent(RestaurantMallEvent.ClickQueueEvent(mall, shop, category, phase))
        }
        .catchLatest({ emit(it) }) { clickEvent ->
            val shop = clickEvent.shop
            // A shop with no restaurantDetail or no mallId ends here without navigating. The
            // analytics event has already been sent.
            if (shop.restaurantDetail == null) return@catchLatest
            val mallId = shop.mallId ?: return@catchLatest
            val result = ticketLogic.queueingLogic()
                .saveRecentQueueingRestaurant(mallId, shop)
            navigate(RestaurantTicketMallNavigation.QueueResult(result))
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    @NativeCoroutinesState
    override val categoryList
        get() = ticketLogic.categoryList

    @NativeCoroutinesState
    override val currentCategory
        get() = ticketLogic.selectedCategory

    @NativeCoroutinesState
    override val currentMall
        get() = ticketLogic.currentMall

    @NativeCoroutinesState
    override val currentPhase
        get() = ticketLogic.currentPhase

    @NativeCoroutinesState
    override val currentPhaseList
        get() = ticketLogic.phaseList

    override val mallResourceMap
        get() = ticketLogic.mallResourceMap

    /**
     * Each read of this property builds a new StateFlow in viewModelScope. Until the upstream
     * emits, it holds an empty map.
     */
    @NativeCoroutinesState
    override val directoryMallMap
        get() = ticketLogic.selectMallRestaurantLogic.directoryMallMap.stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(),
            LinkedHashMap()
        )

    @NativeCoroutinesState
    override val shopState
        get() = ticketLogic.shopPager.state

    @NativeCoroutines
    override val restaurantList
        get() = ticketLogic.restaurantList
}
