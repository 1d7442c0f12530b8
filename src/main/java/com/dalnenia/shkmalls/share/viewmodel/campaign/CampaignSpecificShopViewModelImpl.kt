/*
 * Turns screen input events into mall and category selections on the shared logic object, and
 * restarts the paged shop list whenever either selection changes. A Fetch input picks the first
 * filter mall, and loading starts only once a mall id is set. LoadMore inputs append further
 * pages. The selection state and shop list are read from the logic object, so the view model keeps
 * no state of its own.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import campaign.CampaignSpecifiedShopFilterItem
import campaign.CampaignSpecificShopItem
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.campaign.CampaignSpecificShopLogic
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.combine
import org.koin.core.component.inject

class CampaignSpecificShopViewModelImpl: CampaignSpecificShopViewModel() {

    private val logic: CampaignSpecificShopLogic by inject()

    // Preselect the first mall of the filter options, if there is one
    private val initJob = inputEvents.filterIsInstance<CampaignSpecificShopInput.Fetch>()
        .throttleFirst(1000)
        .onEachScope {
            logic.dataStore.specifiedShopFilter?.filterOption?.malls?.firstOrNull()?.let {
                this.logic.currentMallId.value = it.id
            }
        }
        .launchIn(viewModelScope.coroutineScope)


    /**
     * combine needs a value from both flows, and filterNotNull holds back a null mall, so nothing
     * loads before a mall is chosen; after that, each new mall or category value, null included,
     * reruns init from the first page.
     */
    private val fetchJob = logic.currentCategoryId.combine(logic.currentMallId.filterNotNull()) { _, _ -> }
        .loadingPageScope("fetch", { emit(it) }) { logic.shopPaging.init() }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    private val loadMoreJob = inputEvents
        .filterIsInstance<CampaignSpecificShopInput.LoadMore>()
        .throttleFirst(100)
        .loadingMoreScope({ emit(it) }) { logic.shopPaging.fetchNextPage() }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    private val selectedMallJob = inputEvents
        .filterIsInstance<CampaignSpecificShopInput.SelectedMall>()
        .distinctUntilChanged()
        .onEach {
            logic.currentMallId.value = it.mallId
        }
        .launchIn(viewModelScope.coroutineScope)

    // Clicking the selected category again clears the selection
    private val selectCategoryJob = inputEvents.filterIsInstance<CampaignSpecificShopInput.ClickCategory>()
        .onEach {
            // Worked toggle: with category 3 selected, clicking 3 sets null and the list reloads
            // without a category filter; clicking 5 sets 5.
            logic.currentCategoryId.value = if(logic.currentCategoryId.value != it.category) {
                it.category
            } else {
                null
            }
        }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Read from the data store on each access, and any exception is returned as null, just like a
     * missing filter.
     */
    override val mallList: List<CampaignSpecifiedShopFilterItem>? get() {
            return try {
                logic.dataStore.specifiedShopFilter?.filterOption?.malls
            } catch (ex: Exception){
                null
            }

    }

    override val categoryList: List<CampaignSpecifiedShopFilterItem>? get() {
        return try {
            logic.dataStore.specifiedShopFilter?.filterOption?.category
        } catch (ex: Exception) {
            null
        }

    }

    override val currentMallId: StateFlow<Int?>
        get() = logic.currentMallId

    override val currentCategoryId: StateFlow<Int?>
        get() = logic.currentCategoryId

    override val shopList: StateFlow<List<CampaignSpecificShopItem>?>
        get() = logic.shopPaging.items

    override fun onCleared() {
        super.onCleared()
        try {
            // Once cleared, a later Fetch finds no mall to preselect until a filter is stored
            // again.
            logic.dataStore.specifiedShopFilter = null
        } catch (ex: Exception) {
        }
    }
}
