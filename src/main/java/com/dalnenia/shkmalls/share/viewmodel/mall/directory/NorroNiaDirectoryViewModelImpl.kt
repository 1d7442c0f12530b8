/*
 * Turns the screen's input events into writes on a shared directory logic object, and exposes that
 * object's shop list and tab index as state flows. Fetch, phase and tab inputs are throttled and
 * written into the logic's mall id, category id and tab index states. Other jobs watch the mall id
 * to load the phase list, and watch mall, category and tab together to re-initialise shop-list
 * paging. Load-more, shop-click and queue-click inputs fetch the next page, send an analytics
 * event and navigate, or check queue status behind a login gate. Every job is launched while the
 * object is constructed.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.directory

import com.dalnenia.shkmalls.share.data.malldirectory.NorroNiaDirectoryTab
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.MallPageEvent
import com.dalnenia.shkmalls.share.logic.norronia.NorroNiaDirectoryLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class NorroNiaDirectoryViewModelImpl : NorroNiaDirectoryViewModel() {

    private val logic: NorroNiaDirectoryLogic by inject()

    /**
     * Null page items become an empty list, and Eagerly sharing starts collecting at once, so the
     * value exists before the screen subscribes.
     */
    override val shopList = logic.shoppingListPaging.items.map { it ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * A null tab index is shown as 0, the first tab.
     */
    override val currentTabIndex = logic.tabIndex.map { it ?: 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    override val tabList get() = logic.getTabs()
    override val currentPhase get() = logic.categoryId

    override val phaseList get() = logic.phaseList

    /**
     * Only stores the mall id in the logic's state and loads nothing itself.
     */
    private val _fetchJob: Job = inputEvents.filterIsInstance<NorroNiaDirectoryInput.Fetch>()
        .throttleFirst(1000L)
        .onEach { logic.mallIdState.emit(it.mallId) }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * filterNotNull keeps phase loading from running before a mall id is known, and failures are
     * passed to the emit handler.
     */
    private val _mallIdFetchJob: Job = logic.mallId.filterNotNull()
        .loadingPageScope("fetchPhaseList",
            { throwable -> emit(throwable) },
            { logic.fetchPhaseList(it) })
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    /**
     * distinctUntilChanged drops a SelectPhase input equal to the one before it, so choosing the
     * same phase again does not re-emit the category id.
     */
    private val _selectPhaseJob: Job = inputEvents.filterIsInstance<NorroNiaDirectoryInput.SelectPhase>()
        .throttleFirst(1000L)
        .distinctUntilChanged()
        .onEach { logic.categoryIdState.emit(it.phaseId) }
        .launchIn(viewModelScope.coroutineScope)

    private val _selectTabJob: Job = inputEvents.filterIsInstance<NorroNiaDirectoryInput.SelectTab>()
        .throttleFirst(1000L)
        .distinctUntilChanged()
        .onEach { logic.tabIndexState.emit(it.tabIndex) }
        .launchIn(viewModelScope.coroutineScope)

    private val _loadMoreJob: Job = inputEvents.filterIsInstance<NorroNiaDirectoryInput.LoadMore>()
        .throttleFirst(1000L)
        .loadingMoreScope(
            { throwable -> emit(throwable) },
            { logic.shoppingListPaging.fetchNextPage() })
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    /**
     * The three values are only triggers and the lambda discards them. A change to any one re-runs
     * paging init: switching from tab 0 to tab 1 reloads the list for the same mall and category.
     * Mall id and tab index must be non-null first, while categoryId is not filtered.
     */
    private val _fetchShopListJob: Job = combine(
        logic.mallId.filterNotNull(),
        logic.categoryId,
        logic.tabIndex.filterNotNull()
    ) { _, _, _ -> }
        .loadingPageScope("fetchShopList",
            { throwable -> emit(throwable) },
            { logic.shoppingListPaging.init() })
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    private val _clickShopJob: Job = inputEvents.filterIsInstance<NorroNiaDirectoryInput.ClickShop>()
        .throttleFirst(1000L)
        .onEachScope {
            // Finds the selected phase's name by matching its id to the current category id,
            // giving null when no phase matches.
            val phaseName = logic.phaseListState.value.find { it.id == logic.categoryIdState.value }?.name
            val index = logic.tabIndexState.value ?: 0
            // getOrNull yields a null tab for an out-of-range index, so tabName falls back to
            // "all".
            val tab = logic.getTabs().getOrNull(index)

            val tabName = when(tab){
                NorroNiaDirectoryTab.AllShop -> "all"
                NorroNiaDirectoryTab.Shopping -> "shopping"
                NorroNiaDirectoryTab.Dining -> "dining"
                null -> null
            }

            it.shop.let {shop->
                val mallName = shop.mallName ?: ""
                // A shop without a mall id or name is reported with -1 and an empty string.
                val mallId = shop.mallId ?: -1
                sendEventWithLogin(
                    MallPageEvent.MallDirectoryClickShop(
                        mallId,
                        mallName,
                        shop.shopId,
                        shop.shopName,
                        phaseName ?: "all",
                        tabName ?: "all"
                    )
                )
            }

        }
        .onEach { navigate(NorroNiaDirectoryNavigation.ShopDetail(it.shop.shopId)) }
        .launchIn(viewModelScope.coroutineScope)

    private val _clickQueueJob: Job = inputEvents.filterIsInstance<NorroNiaDirectoryInput.ClickQueue>()
        .throttleFirst(1000L)
        .requireLogin({ logic.userLogic.isLoggedIn() }, { navigate(NorroNiaDirectoryNavigation.Login) })
        .loadingPrimaryButtonScope(
            { throwable -> emit(throwable) },
            {
                // Queue status is checked only for shops that have both an eatEasyShopId and a
                // mallId. For any other shop the click does nothing after the login check.
                if (it.shop.eatEasyShopId != null) {
                    it.shop.mallId?.let { id ->
                        val result = logic.queueingLogic.checkShopQueueingStatus(id, it.shop)
                        navigate(NorroNiaDirectoryNavigation.QueueResult(result))
                    }
                }
            })
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)
}
