/*
 * Runs sorting-selection handling in a new coroutine of the receiver scope, so the caller does not
 * suspend, and the work ends if that scope is cancelled.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import app.reward.model.RewardSortingOption
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchSortingSelection(
    entryState: State<NavBackStackEntry?>,
    options: List<RewardSortingOption>,
    model: RewardListViewModel
) {
    launch {
        applySortingSelection(entryState, options, model)
    }
}
