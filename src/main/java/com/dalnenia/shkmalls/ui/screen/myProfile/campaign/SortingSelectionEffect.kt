/*
 * Reads a sorting index left in the back stack entry's saved state, sends the matching
 * SelectSorting input, then clears the key.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import sorting.SortingOption

fun sortingSelectionEffect(
    entryState: State<NavBackStackEntry?>,
    optionsState: State<List<SortingOption>>,
    model: MyCampaignViewModel,
): Unit {
    readBackStackEntry(entryState)?.let { backStackEntry ->
        val selectionIndex = try {
            backStackEntry.savedStateHandle.get<Int>("CAMPAIGN_SORTING_SELECTION")
        } catch (e: Exception) {
            // Any exception while reading the key is treated as no selection.
            null
        }?.takeIf { selectedIndex ->
            selectedIndex < readSortingOptions(optionsState).size
        }
        if (selectionIndex != null) {
            model.createInput(
                MyCampaignViewModel.MyCampaignViewModelInput.SelectSorting(
                    readSortingOptions(optionsState)[selectionIndex],
                ),
            )
        }
    }
    // The key is cleared even when the value was missing or rejected, so an old index is not
    // applied again on a later run.
    readBackStackEntry(entryState)?.savedStateHandle?.set("CAMPAIGN_SORTING_SELECTION", null)
}
