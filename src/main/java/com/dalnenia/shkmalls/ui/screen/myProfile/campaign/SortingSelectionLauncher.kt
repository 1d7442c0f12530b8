/*
 * Runs sortingSelectionEffect in a new coroutine on the given scope and returns at once. The saved
 * selection is read and cleared only when that coroutine runs.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sorting.SortingOption

fun launchSortingSelection(
    scope: CoroutineScope,
    entryState: State<NavBackStackEntry?>,
    optionsState: State<List<SortingOption>>,
    model: MyCampaignViewModel,
): Unit {
    scope.launch {
        sortingSelectionEffect(
            entryState = entryState,
            optionsState = optionsState,
            model = model,
        )
    }
}
