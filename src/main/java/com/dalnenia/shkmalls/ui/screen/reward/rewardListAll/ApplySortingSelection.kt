/*
 * Reads a sorting choice that another screen left as an index in this back-stack entry's saved
 * state. It maps that index to the matching option, sends the option to the view model as a
 * sorting-result input, and then clears the key.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import app.reward.model.RewardSortingOption
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModelImpl

suspend fun applySortingSelection(
    entryState: State<NavBackStackEntry?>,
    options: List<RewardSortingOption>,
    model: RewardListViewModel
) {
    entryState.value?.let { entry ->
        val selected = try {
            // Any exception thrown while reading the key is treated as no selection.
            entry.savedStateHandle.get<Int>("REWARD_SORTING_SELECTION")
        } catch (_: Exception) {
            null
        }
        // An index at or past the end is dropped; for example, 3 with three options sends nothing.
        selected?.takeIf { it < options.size }
            ?.let { selectedIndex ->
                val selectedSorting = options[selectedIndex]
                (model as RewardListViewModelImpl).createInput(
                    RewardListViewModel.RewardListInput.RewardSortingResult(selectedSorting)
                )
            }
    }
    // Clear the returned selection once it has been read
    entryState.value
        ?.savedStateHandle
        ?.set("REWARD_SORTING_SELECTION", null)
}
