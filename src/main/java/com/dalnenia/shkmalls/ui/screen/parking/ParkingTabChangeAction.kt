/*
 * Applies a tab selection by writing the selected index and tab into shared Compose state, then
 * sending the view model a ChangeTab input. The view model gets the mapping of the tab passed in,
 * not of tabs[tabIndex], so callers pass the tab found at that index for both to agree.
 */
package com.dalnenia.shkmalls.ui.screen.parking

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.parking.ParkingViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.ParkingViewModelImpl

class ParkingTabChangeAction(
    private val tabIndex: Int,
    private val viewModel: ParkingViewModel,
    private val tab: ParkingTab,
    private val selectedTabIndex: MutableIntState,
    private val selectedTab: MutableState<ParkingTab>,
    private val tabs: MutableState<List<ParkingTab>>,
) : () -> Unit {

    override fun invoke() {
        selectedTabIndex.intValue = tabIndex
        // tabIndex must lie within tabs; otherwise this throws after the index state has already
        // changed.
        val selected2 = tabs.value[tabIndex]
        selectedTab.value = selected2
        val mapped = when (tab) {
            ParkingTab.PARKING_STATUS -> ParkingViewModel.ParkingTab.ParkingStatus
            ParkingTab.PARKING_LOTS -> ParkingViewModel.ParkingTab.ParkingLot
            ParkingTab.CONTACTLESS_PARKING -> ParkingViewModel.ParkingTab.ContactlessParking
        }
        (viewModel as ParkingViewModelImpl).createInput(
            ParkingViewModel.ParkingInput.ChangeTab(mapped)
        )
    }
}
