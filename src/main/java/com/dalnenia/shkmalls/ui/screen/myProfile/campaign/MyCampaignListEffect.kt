/*
 * Starts three concurrent collectors in the caller's scope: navigation, sort options with page
 * loading, and errors. Each one writes into the Compose state passed in, and all of them end when
 * that scope is cancelled.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel.MyCampaignViewModelNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import campaign.CampaignSortOption

internal fun CoroutineScope.launchMyCampaignEffects(
    vm: MyCampaignViewModel,
    navState: MutableState<MyCampaignViewModelNavigation?>,
    sortOptionsState: State<List<CampaignSortOption>>,
    currentPageState: MutableIntState,
    errorState: MutableState<Output.Error?>
) {
    // Each collection gets its own launch so they run side by side. Run one after another, a
    // collection that suspends, such as the error one, would hold back the rest.
    launch { vm.collectNavigationInto(navState) }
    launch { vm.collectSortAndLoadInto(sortOptionsState, currentPageState) }
    launch { collectMyCampaignErrors(vm, errorState) }
}
