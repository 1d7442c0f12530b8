/*
 * Copies each phase list the view model emits into a Compose state, suspending for as long as
 * collection runs.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel

suspend fun MallPhasesCollector(
    viewModel: RestaurantTicketMallViewModel,
    phases: MutableState<List<MallPhase>?>
) {
    viewModel.currentPhaseList.collect {
        phases.value = it
    }
}
