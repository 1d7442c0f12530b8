/*
 * Connects screen input events to the shared state held by MyRewardListLogic, sends analytics
 * events for tab switches, the first screen open and item button clicks, and refetches the reward
 * list. Each job is started in viewModelScope while the object is built, so every pipeline is
 * active as soon as the view model exists. Sorting and filter inputs write into logic.rewardSort
 * and logic.filter, and the fetch job combines those flows with logic.selectedTab. Item clicks are
 * first reported and then passed on through rewardFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list

import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListFilter
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.extension.formatDate
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardListLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlin.enums.EnumEntries
import org.koin.core.component.inject
import app.myreward.DistrictItem

class MyRewardListViewModelImpl : MyRewardListViewModel() {

    /**
     * Koin's inject() delegate resolves lazily, but the property initializers below read logic, so
     * it is resolved while this object is constructed.
     */
    override val logic: MyRewardListLogic by inject()

    /**
     * A snapshot of the current sort value, not a flow, so callers must read it again after a
     * change.
     */
    override val sorting: DistrictItem get() = logic.rewardSort.value
    override val rewardList: StateFlow<List<MyReward>?> get() = logic.myRewardList
    /**
     * Exposes every entry of DistrictItem, independent of any tab state in logic.
     */
    override val currentTab: EnumEntries<DistrictItem> get() = DistrictItem.entries

    override val tabs: List<MyRewardListTab> get() = listOf(MyRewardListTab.Reward, MyRewardListTab.Event, MyRewardListTab.Promo)

    /**
     * Reports false until the upstream filter emits.
     */
    override val isDefaultFilter: StateFlow<Boolean> = logic.filter
        .map { logic.filter.value is MyRewardListFilter.None }
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = false)
    /**
     * Re-reads logic.rewardSort.value on each emission and compares it with logic.defaultSort. It
     * reports true until the first emission, and it only computes while collected.
     */
    override val isDefaultSorting: StateFlow<Boolean> = logic.rewardSort
        .map { logic.rewardSort.value == logic.defaultSort }
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = true)
    override val isShowOptionBar: StateFlow<Boolean> get() = logic.isLoading

    override val isNearbyEmpty: StateFlow<Boolean> get() = logic.isRewardTab
    override val filter: MyRewardListFilter get() = logic.filter.value
    override val defaultSorting: DistrictItem get() = logic.defaultSort

    /**
     * Tab selection reports analytics first and then calls logic.selectedCurrentTab with the new
     * tab. How selectedTab, and from it the fetch job, reacts is left to the logic.
     */
    private val _selectedTabJob: Job = inputEvents
        .filterIsInstance<MyRewardListViewModelInput.SelectedTab>()
        .onEachScope {
            // Only sent once a previous tab exists, so the first selection is not reported as a
            // click. This runs before selectedCurrentTab, so hasItem and currentTab still describe the
            // tab being left.
            logic.tab?.let { tab ->
                sendEvent(
                    MyProfileEvent.CouponCentreClickTab(
                        hasItem = !logic.myRewardList.value.isNullOrEmpty(),
                        currentTab = tab,
                        onClickTab = it.tab
                    )
                )
            }
        }
        .onEach { logic.selectedCurrentTab(it.tab) }
        .launchIn(viewModelScope)

    /**
     * Writing the new sort into logic.rewardSort is enough to refetch, because _fetchJob combines
     * that flow.
     */
    private val _selectedSortingJob: Job = inputEvents
        .filterIsInstance<MyRewardListViewModelInput.SelectedSorting>()
        .onEach {
            logic.rewardSort.value = it.sorting
        }
        .launchIn(viewModelScope)

    /**
     * Like sorting, this only writes into logic.filter and relies on _fetchJob and isDefaultFilter
     * to react.
     */
    private val _selectedFilterJob: Job = inputEvents
        .filterIsInstance<MyRewardListViewModelInput.SelectedFilter>()
        .onEach { logic.filter.value = it.filter }
        .launchIn(viewModelScope)

    // Reported once, with the first selected tab and the first loaded list
    private val screenOpenJob: Job = combine(
        logic.selectedTab.filterNotNull().take(1),
        logic.myRewardList.filterNotNull().take(1)
    ) { tab, list -> tab to list.isNotEmpty() }
        .onEachScope { (tab, hasItem) ->
            sendEvent(MyProfileEvent.CouponCentreScreenOpen(
                hasItem = hasItem,
                currentTab = tab
            ))
        }
        .launchIn(viewModelScope)

    // Refetches whenever the tab, the sorting or the filter changes
    private val _fetchJob: Job = combine(logic.selectedTab.filterNotNull(), logic.rewardSort, logic.filter) { _, _, _ -> }
        .loadingPageScope("fetch", { emit(it) }) {
            // The combine emits nothing until selectedTab is non-null, so no fetch runs before a
            // tab exists. After that, a change to any of the three sources calls fetchMyRewardList
            // again on ioDispatcher.
            logic.fetchMyRewardList()
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * Clicks pass through throttleFirst(1000L) before both the analytics step and rewardFlow, so
     * both stages see the same reduced stream.
     */
    private val clickAvailableItemButtonActionJob: Job = inputEvents
        .filterIsInstance<MyRewardListViewModelInput.ClickItemButtonAction>()
        .throttleFirst(1000L)
        .onEach {
            // The reported position is one-based, so an itemPosition of 0 is sent as 1. Only Event
            // sends expireDate unformatted and adds the fixed category "Available", while Promo
            // and Reward pass it through formatDate.
            when(it.myReward) {
                is MyReward.Event -> sendEvent(
                    MyProfileEvent.CouponCentreClickCheckIn(
                        eventTitle = it.myReward.title,
                        expiryDate = it.myReward.expireDate,
                        mall = it.myReward.location,
                        position = it.itemPosition + 1,
                        eventCat = "Available"
                    )
                )
                is MyReward.Promo -> sendEvent(
                    MyProfileEvent.CouponCentreClickUseNowForCode(
                        isHistory = false,
                        codeTitle = it.myReward.title,
                        expiryDate = it.myReward.expireDate.formatDate(),
                        mall = it.myReward.location,
                        position = it.itemPosition + 1
                    )
                )
                is MyReward.Reward -> sendEvent(
                    MyProfileEvent.CouponCentreClickUseNow(
                        rewardTitle = it.myReward.title,
                        expiryDate = it.myReward.expireDate.formatDate(),
                        mall = it.myReward.location,
                        position = it.itemPosition + 1
                    )
                )
            }
        }
        .onEach { rewardFlow.emit(it.myReward) }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

}
