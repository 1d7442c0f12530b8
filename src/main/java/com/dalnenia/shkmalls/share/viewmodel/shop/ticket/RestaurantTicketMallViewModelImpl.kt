/*
 * Wires a restaurant-ticket screen's input events and selection state to RestaurantTicketMallLogic
 * through flow jobs that are all launched in scopeHolder as the view model is constructed. Input
 * events fetch categories and malls, change the mall, phase or category, page more results, or
 * handle clicks. The selected mall, category and phase live in the logic object and are the shared
 * state. Changing them re-triggers phase loading and the restaurant list reload. The remaining
 * overrides expose that logic state to the view.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.RestaurantMallEvent
import com.dalnenia.shkmalls.share.logic.norronia.RestaurantTicketMallLogic
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

class RestaurantTicketMallViewModelImpl : RestaurantTicketMallViewModel() {

    /**
     * Declared before the job properties because Kotlin runs property initializers in textual
     * order, and every job below reads ticketLogic while the instance is being built.
     */
    val ticketLogic: RestaurantTicketMallLogic by inject()

    /**
     * Each emission of the paged restaurant items recomputes the shop states, so shopStates
     * follows the list as pages load.
     */
    private val _updateShopStateJob = ticketLogic.pagingRestaurant.items
        .onEachScope { ticketLogic.updateShopState() }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Each Fetch event feeds two separate jobs, this one and _fetchMallListJob, each with its own
     * throttle, so categories and malls load independently.
     */
    private val _fetchCategoryJob = inputEvents.filterIsInstance<RestaurantTicketMallEvent.Fetch>()
        .throttleFirst(1000L)
        .loadingPageScope("fetchCategory", { emit(it) }) {
            ticketLogic.fetchCategoryList()
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val _fetchMallListJob = inputEvents.filterIsInstance<RestaurantTicketMallEvent.Fetch>()
        .throttleFirst(1000L)
        .loadingPageScope("fetchMallList", { emit(it) }) {
            ticketLogic.selectMallRestaurantLogicLazy.value.fetchMallList()
            // Selects the mall id carried by the Fetch event only after the mall list has been
            // fetched.
            ticketLogic.selectMall(it.mallId)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val _fetchMallJob = inputEvents.filterIsInstance<RestaurantTicketMallEvent.SelectMall>()
        .throttleFirst(1000L)
        .onEach {
            ticketLogic.selectMall(it.mallId)
        }
        .launchIn(scopeHolder)

    /**
     * Phases load only once a mall is selected. Each later mall change loads its phases again.
     */
    private val _fetchPhaseJob = ticketLogic.selectedMall
        .filterNotNull()
        .distinctUntilChanged()
        .loadingPageScope("fetchPhase", { emit(it) }) {
            ticketLogic.fetchMallPhaseList(it.mallId)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val _selectPhaseJob = inputEvents.filterIsInstance<RestaurantTicketMallEvent.SelectPhase>()
        .throttleFirst(1000L)
        .onEach {
            // selectedPhase is a MutableStateFlow feeding _fetchListJob, so a new phase reloads
            // the list, while writing an equal value emits nothing and reloads nothing.
            ticketLogic.selectedPhase.value = it.phase
        }
        .launchIn(scopeHolder)

    private val _selectCategoryJob = inputEvents.filterIsInstance<RestaurantTicketMallEvent.SwitchingCategoryTab>()
        .onEachScope {
            val mall = ticketLogic.selectedMall.value
            // Runs before the onEach below, so the analytics event is sent before the new category
            // is stored and the list reloads.
            sendEvent(RestaurantMallEvent.ClickCategoryEvent(mall, it.category))
        }
        .onEach { ticketLogic.selectedCategory.value = it.category }
        .launchIn(scopeHolder)

    // Reloads the restaurant list whenever the mall, category or phase changes
    private val _fetchListJob = combine(
        ticketLogic.selectedMall.filterNotNull(),
        ticketLogic.selectedCategory,
        ticketLogic.selectedPhase.asStateFlow()
    ) { _, _, _ -> }
        .loadingPageScope("fetchRestaurantList", { emit(it) }) {
            ticketLogic.initData()
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val _loadMore = inputEvents.filterIsInstance<RestaurantTicketMallEvent.LoadMore>()
        .throttleFirst(1000L)
        .loadingMoreScope({ emit(it) }) {
            // Requests only the next page; the new items then reach _updateShopStateJob through
            // pagingRestaurant.items.
            ticketLogic.pagingRestaurant.fetchNextPage()
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val _clickShopItemJob = inputEvents.filterIsInstance<RestaurantTicketMallEvent.ClickToNavigation>()
        .throttleFirst(1000L)
        .onEachScope { clickEvent ->
            (clickEvent.event as? ClickEvent.ClickShopItem)?.let {
                sendEvent(
                    RestaurantMallEvent.ClickRestaurantEvent(
                        ticketLogic.selectedMall.value,
                        it.shop,
                        ticketLogic.selectedCategory.value,
                        ticketLogic.selectedPhase.value
                    )
                )
            }
        }
        .onEach { clickEvent ->
            val navigation: Navigation = when (val event = clickEvent.event) {
                is ClickEvent.ClickShopItem -> RestaurantTicketMallNavigation.ShopDetail(event.shop)
                ClickEvent.ClickShowAllMall -> RestaurantTicketMallNavigation.AllMall
            }
            navigate(navigation)
        }
        .launchIn(scopeHolder)

    private val _clickQueueJob = inputEvents.filterIsInstance<RestaurantTicketMallEvent.ClickQueue>()
        .throttleFirst(1000L)
        .onEachScope { clickEvent ->
            val mall = ticketLogic.selectedMall.value
            val shop = clickEvent.shop
            val category = ticketLogic.selectedCategory.value
            val phase = ticketLogic.selectedPhase.value
            // The mall, category and phase are read when the click is handled, so the event
            // records the selection current at that moment.
            sendEvent(RestaurantMallEvent.ClickQueueEvent(mall, shop, category, phase))
        }
        .loadingPageScope("clickQueue", { emit(it) }) { clickEvent ->
            val shop = clickEvent.shop
            // A shop with no eat-easy id or no mallId ends here without navigating. The
            // analytics event has already been sent.
            if (shop.eatEasyShopId == null) return@loadingPageScope
            val mallId = shop.mallId ?: return@loadingPageScope
            val result = ticketLogic.queueingLogic
                .checkShopQueueingStatus(mallId, shop)
            // Navigates with whatever status checkShopQueueingStatus returns; the queue-result
            // screen decides what to show.
            navigate(RestaurantTicketMallNavigation.QueueResult(result))
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    override val categoryList
        get() = ticketLogic.categories

    override val currentCategory
        get() = ticketLogic.selectedCategory

    override val currentMall
        get() = ticketLogic.selectedMall

    override val currentPhase
        get() = ticketLogic.selectedPhase

    override val currentPhaseList
        get() = ticketLogic.shopCategories

    override val navigation
        get() = navigateTo

    /**
     * Reads shopStates.value on each access, giving a snapshot, whereas shopState returns the flow
     * itself.
     */
    override val directoryMallMap
        get() = ticketLogic.shopStates.value

    override val shopState
        get() = ticketLogic.shopStates

    override val restaurantList
        get() = ticketLogic.pagingRestaurant.items
}
