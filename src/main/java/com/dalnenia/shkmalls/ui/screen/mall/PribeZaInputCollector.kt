/*
 * Watches back stack entries for a mall index that another screen stored under SELECT_MALL. It
 * saves that index as the selected one and asks the view model to fetch it.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.navigation.NavBackStackEntry
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModelImpl
import kotlinx.coroutines.flow.FlowCollector

class PribeZaInputCollector(
    private val detailState: PribeZaState,
    private val model: PribeZaViewModel,
): FlowCollector<NavBackStackEntry> {
    /**
     * model must be a PribeZaViewModelImpl; any other implementation makes the cast below
     * throw.
     */
    override suspend fun emit(value: NavBackStackEntry) {
        // Entries without the key give null and are skipped.
        value.savedStateHandle.get<Int>("SELECT_MALL")?.let { mallIndex ->
            detailState.selectedIndex.intValue = mallIndex
            (model as PribeZaViewModelImpl).createInput(
                PribeZaViewModel.PribeZaInput.Fetch(detailState.selectedIndex.intValue)
            )
            // Clearing the key stops the same selection from being fetched again if this entry is
            // emitted a second time.
            value.savedStateHandle["SELECT_MALL"] = null
        }
    }
}
