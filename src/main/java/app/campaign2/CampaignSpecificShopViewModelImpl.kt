/*
 * Adapts a campaign shop logic object to the mall list view model contract, exposing its category
 * id, floor id, paged items and filter options as the list's state. The init block wires event
 * streams: a debounced Init event preselects the first mall, while mall selections and category
 * clicks write the floor and category values. Any change of category or non-null floor then
 * reloads a page on ioRepository. Clearing drops the specified shop from the shared state holder.
 */
package app.campaign2

import app.campaign3.CampaignShopFilterItem
import app.campaign3.CampaignShopItem
import campaign.logic.CampaignSpecificShopLogic
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class CampaignSpecificShopViewModelImpl : MallListViewModel() {
    /**
     * Koin resolves this lazily under a synchronized lock, so the first access from any thread
     * creates it only once.
     */
    private val viewModel: CampaignSpecificShopLogic by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val state get() = viewModel

    override fun getSelectedIndex(): StateFlow<Int?> {
        return state.shopCategoryId
    }

    override fun getTotalCount(): StateFlow<Int?> {
        return state.floorId
    }

    override val rewardLists: StateFlow<List<CampaignShopItem>>
        get() {
            return state.shopPaging.items
        }
    override val brands: List<CampaignShopFilterItem>?
        get() {
            return state.stateHolder.specifiedShop?.filterOption?.brands
        }
    override val malls: List<CampaignShopFilterItem>?
        get() {
            return state.stateHolder.specifiedShop?.filterOption?.malls
        }

    init {
        state.run {
            // Preselect the first mall once the init event settles
            events.filterIsInstance<Init>().debounce(1000L)
                .onEach { _ ->
                    stateHolder.specifiedShop?.filterOption?.malls
                        ?.firstOrNull()?.let { item ->
                            floorId.value = item.id
                        }
                }
                .launchIn(scope)

            // combine emits only after both flows hold a value, and filterNotNull holds back a
            // null floor, so nothing loads until a mall is set. Each later change of either value
            // calls loadPage again.
            shopCategoryId.combine(floorId.filterNotNull()) { id, mallId ->
            }.fetchWithErrors(
                debugName = "fetch",
                onError = { handleBridgeError(it) },
                action = { state.shopPaging.loadPage() }
            )
                .flowOn(ioRepository)
                .launchIn(scope)
            // distinctUntilChanged drops an event equal to the one just before it, so a repeated
            // identical selection writes nothing.
            events.filterIsInstance<SelectedMall>().distinctUntilChanged()
                .onEach { mall ->
                    state.floorId.value = mall.mallId
                }.launchIn(scope)
            // Clicking the selected category again clears the selection
            events.filterIsInstance<ClickCategory>().distinctUntilChanged()
                .onEach { event ->
                    shopCategoryId.value = if (shopCategoryId.value == null || shopCategoryId.value != event.category) {
                        // With category 5 selected, a click on 5 sets null and a click on 7 sets
                        // 7; from null, any click selects.
                        event.category
                    } else {
                        null
                    }
                }.launchIn(scope)
        }
    }

    override fun onCleared() {
        super.onCleared()
        try {
            // After this, brands and malls read as null through the shared holder; any exception
            // thrown here is ignored.
            state.stateHolder.specifiedShop = null
        } catch (e: Exception) {
        }
    }
}
