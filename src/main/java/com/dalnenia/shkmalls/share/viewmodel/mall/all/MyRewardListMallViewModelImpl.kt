/*
 * Turns the screen's input events into calls on the injected SelectMallMyRewardLogic and exposes
 * that logic's nearby and selection state to the UI. Each event kind gets its own flow, collected
 * in viewModelScope from construction. Nearby switches set the enabled flag and fetch or clear the
 * nearby mall, mall clicks edit the selected id set, and Confirm turns that state into a
 * MyRewardListFilter and navigates with it.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.all

import com.dalnenia.shkmalls.share.data.NearbyStatus
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListFilter
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.mall.SelectMallMyRewardLogic
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel.MyRewardListEvent.ClickMall
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel.MyRewardListEvent.Confirm
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel.MyRewardListEvent.Reset
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel.MyRewardListEvent.SetDefault
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel.MyRewardListEvent.SwitchingNearby
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel.MyRewardListNavigation
import errors.MissingDataException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

internal class MyRewardListMallViewModelImpl :
    MyRewardListMallViewModel() {

    /**
     * Declared before the other properties because their initializers run in declaration order and
     * read logic.
     */
    override val logic: SelectMallMyRewardLogic by inject()


    override val isNearbyEnable
        get() = logic.nearbyEnabled

    override val itemSelectedMalls
        get() = logic.selectedItems

    /**
     * Exposes only the second element of the nearby mall, or null when there is none.
     */
    override val nearbyMallName = logic.nearbyMall
            .map { it?.second }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)


    /**
     * Needs both a SetDefault event and a mall list emitted after the current one (drop(1) skips
     * that). After that, a newer event or list reapplies setDefault with the latest filter.
     */
    private val defaultJob = combine(
        inputEvents.filterIsInstance<SetDefault>(),
        logic.mallList.drop(1)
    ) { event, _ -> logic.setDefault(event.filter) }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * The enabled flag is set to true before the fetch starts. updateNearbyMallNotFound is passed
     * to loadingPageScope together with the fetch block.
     */
    private val nearbyEnableJob = inputEvents
        .filterIsInstance<SwitchingNearby>()
        .mapNotNull { it.status as? NearbyStatus.Enable }
        .onEach { logic.updateIsNearbyEnable(true) }
        .loadingPageScope("fetchNearby",
            { logic.updateNearbyMallNotFound() }) { event ->
            logic.fetchNearbyMall(event.lat, event.lng)
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * An Error status marks the nearby mall as not found but leaves the enabled flag as it was.
     */
    private val appNearbyErrorJob = inputEvents
        .filterIsInstance<SwitchingNearby>()
        .map { it.status }
        .filterIsInstance<NearbyStatus.Error>()
        .onEach { logic.updateNearbyMallNotFound() }
        .launchIn(viewModelScope)

    /**
     * A Disable status only turns the flag off and does not clear the nearby mall.
     */
    private val nearbyDisableJob = inputEvents
        .filterIsInstance<SwitchingNearby>()
        .map { it.status }
        .filterIsInstance<NearbyStatus.Disable>()
        .onEach { logic.updateIsNearbyEnable(false) }
        .launchIn(viewModelScope)

    // Toggles the clicked mall in the selected set
    private val clickMallJob = inputEvents
        .filterIsInstance<ClickMall>()
        .onEach {
            // Builds and assigns a new set instead of changing the old one. For example, {1, 2}
            // with a click on 2 becomes {1}.
            logic.selectedItems.value = if (logic.selectedItems.value.contains(it.mallId)) {
                (logic.selectedItems.value - it.mallId)
            } else {
                (logic.selectedItems.value + it.mallId)
            }
        }
        .launchIn(viewModelScope)

    private val resetJob = inputEvents
        .filterIsInstance<Reset>()
        .throttleFirst(1000)
        .onEach { logic.reset() }
        .launchIn(viewModelScope)


    private val confirmJob = inputEvents
        .filterIsInstance<Confirm>()
        .throttleFirst(1000)
        .loadingPageScope(
            defaultTag, { emit(it) }
        ) {
            // Nearby mode takes priority, so selected items are ignored while it is on.
            if (logic.nearbyEnabled.value) {
                // With nearby on but no mall found, this throws MissingDataException carrying
                // NearbyMallNotFoundErrorCode instead of navigating.
                val mallTriple =
                    logic.nearbyMall.value ?: throw MissingDataException(
                        "can not found nearby mall",
                        MallSectionErrorCode.NearbyMallNotFoundErrorCode
                    )
                MyRewardListFilter.Nearest(mallTriple.first)
            } else {
                val selectedMallIds = logic.selectedItems.value
                // For example, {3, 5} gives Item([3, 5]), and an empty set gives None.
                if (selectedMallIds.isNotEmpty()) {
                    MyRewardListFilter.Item(selectedMallIds.toList())
                } else {
                    MyRewardListFilter.None
                }
            }
        }
        .onEach {
            // Runs only for filters that came out of the block above.
            navigate(MyRewardListNavigation.Confirm(it))
        }
        .launchIn(viewModelScope)


}
