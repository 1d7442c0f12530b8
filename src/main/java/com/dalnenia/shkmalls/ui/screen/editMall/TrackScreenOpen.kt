/*
 * Starts two child coroutines in the caller's scope that mirror the view model's errors and
 * navigation into Compose state, then logs a screen-open event chosen by entry type. The
 * collectors run until their flows end or the scope is cancelled, so a second call in the same
 * scope adds another pair.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.helper.firebase.ExploreMallEvent
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.RewardSelectMallEvent
import com.dalnenia.shkmalls.share.viewmodel.mall.explore.MallExploreViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.explore.MallExploreViewModel.MallExploreNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.trackScreenOpen(
    entryType: ExploreMallType,
    analyticsHelper: FirebaseAnalyticsHelper,
    viewModel: MallExploreViewModel,
    errorState: MutableState<Output.Error>,
    navigationState: MutableState<MallExploreNavigation>
) {
    launch { observeErrors(viewModel, errorState) }
    launch { observeNavigation(viewModel, navigationState) }
    // The event is logged at once, without waiting for the launched collectors, and any other
    // entry type logs nothing.
    when (entryType) {
        ExploreMallType.ExploreMall -> analyticsHelper.logEvent(ExploreMallEvent.ExploreMallScreenOpen)
        ExploreMallType.RewardSelectMall -> analyticsHelper.logEvent(RewardSelectMallEvent.RewardSelectMallScreenOpen)
        else -> {}
    }
}
