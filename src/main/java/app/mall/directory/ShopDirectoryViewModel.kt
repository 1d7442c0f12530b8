/*
 * Turns UI input events into writes on an injected directory logic object and exposes that
 * object's floor, shop and paged-list flows to the base view model. Each input type gets its own
 * debounced collector launched in the view model scope. Selection events write into mutable flows
 * on the logic object, and a combined watcher over mall id, floor and sort index refreshes the
 * paged shop list when any of them changes. Shop clicks log a tracking event before navigating,
 * and queue clicks pass a login gate before a queue is joined.
 */
package app.mall.directory

import app.analytics4.MallEvent
import app.config3.Shop
import app.mall2.DirectoryTab
import app.mall2.MallPhaseData
import app.norronia.NorroNiaDirectoryLogic
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class ShopDirectoryViewModel : ShopViewModel() {
    override val tabIndexFlow: StateFlow<Int?>
        get() = viewModel.floor

    override val categoriesFlow: StateFlow<List<MallPhaseData>>
        get() = viewModel.shops

    override val shopListFlow: StateFlow<List<Shop>>
        get() = viewModel.shoppingListPaging.items

    override val phaseList: List<DirectoryTab>
        get() = viewModel.sortOptions()

    /**
     * Resolved through Koin on first access, so the overriding getters above read it lazily, each
     * time they are called.
     */
    private val viewModel: NorroNiaDirectoryLogic by inject()

    init {
        // The one-second debounce passes only the last event in a burst: FetchActions at 0 ms and
        // 300 ms set only the second one's mallId.
        inputEvents.filterIsInstance<FetchAction>()
            .debounce(1000L)
            .onEach { viewModel.mallIdFlow.value = it.mallId }
            .launchIn(scope.extractScope())

        // Each non-null mall id triggers refreshShops with that id, and failures are routed to
        // handleBridgeError.
        viewModel.mallId.filterNotNull().observeTagged(
            tag = "fetchPhaseList",
            onError = ::handleBridgeError
        ) {
            viewModel.refreshShops(it)
        }
            .flowOn(ioRepository)
            .launchIn(scope.extractScope())

        inputEvents.filterIsInstance<SelectPhaseAction>()
            .debounce(1000L)
            .distinctUntilChanged()
            .onEach {
                viewModel.floorFlow.value = it.phaseId
            }
            .launchIn(scope.extractScope())

        inputEvents.filterIsInstance<SelectTabAction>()
            .debounce(1000L)
            .distinctUntilChanged()
            .onEach {
                viewModel.sortIndexFlow.value = it.tabIndex
            }
            .launchIn(scope.extractScope())

        inputEvents.filterIsInstance<LoadMoreEvent>()
            .debounce(1000L)
            .observeSafely(
                onError = ::handleBridgeError
            ) {
                viewModel.shoppingListPaging.loadMore()
            }
            .flowOn(ioRepository)
            .launchIn(scope.extractScope())

        // combine emits only after all three sources have emitted. Mall id and sort index must be
        // non-null first, while a null floor still counts. After that, any change refreshes the
        // paged list.
        combine(
            viewModel.mallId.filterNotNull(),
            viewModel.floor,
            viewModel.sortIndex.filterNotNull()
        ) { _, _, _ -> }
            .observeTagged(
                tag = "fetchShopList",
                onError = ::handleBridgeError
            ) {
                viewModel.shoppingListPaging.refresh()
            }
            .flowOn(ioRepository)
            .launchIn(scope.extractScope())

        inputEvents.filterIsInstance<ClickShopAction>()
            .debounce(1000L)
            .attachActionTracking {
                // Null when no phase id matches the selected floor, for example when no floor is
                // selected, and it is then reported as "all".
                val floorName = viewModel.phases.value
                    .firstOrNull { phase -> phase.id == viewModel.floorFlow.value }
                    ?.name
                val sortIndex = viewModel.sortIndexFlow.value ?: 0
                // An index outside the options, such as 5 with three tabs, yields null and is
                // reported as "all".
                val sortName = viewModel.sortOptions().getOrNull(sortIndex).toIdentity()
                val selectedShop = it.shop
                // A missing mall name is sent as an empty string and a missing mall id as -1.
                unregister(
                    MallEvent.MallDirectoryClickShop(
                        mallName = selectedShop.mallName.orEmpty(),
                        shopName = selectedShop.shopName,
                        phaseName = floorName ?: "all",
                        sortName = sortName ?: "all",
                        mallId = selectedShop.mallId ?: -1,
                        shopId = selectedShop.shopId
                    )
                )
            }
            .onEach {
                // Runs after the tracking step, so each click is logged before navigation.
                navigate(Action.ShopDetail(it.shop.shopId))
            }
            .launchIn(scope.extractScope())

        inputEvents.filterIsInstance<ClickQueueAction>()
            .debounce(1000L)
            .requireLogin(
                isLoggedIn = { isLoggedIn() },
                onLoginRequired = { requestLogin() }
            )
            .observeOnce(
                onError = ::handleBridgeError
            ) {
                // A shop without an eatEasyShopId or a mallId ends the block without joining or
                // navigating.
                it.shop.eatEasyShopId ?: return@observeOnce
                val mallId = it.shop.mallId ?: return@observeOnce
                navigate(Action.QueueResult(viewModel.recentUseCase.value.joinQueue(mallId, it.shop)))
            }
            .flowOn(ioRepository)
            .launchIn(scope.extractScope())
    }

    // Tracking value of the selected directory tab.
    private fun DirectoryTab?.toIdentity() = when (this) {
        DirectoryTab.ListTab -> "all"
        DirectoryTab.ShopTab -> "shopping"
        DirectoryTab.MapTab -> "dining"
        null -> null
    }
}
