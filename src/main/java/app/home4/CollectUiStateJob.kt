/*
 * Collects bridgeFlow until cancelled and copies each emitted value into uiState through
 * UiStateCollector.
 */
package app.home4

import androidx.compose.runtime.MutableState
import app.campaign2.RewardsBaseViewModel
import app.state.BlockLoadState

suspend fun CollectUiStateJob(
    viewModel: RewardsBaseViewModel,
    uiState: MutableState<BlockLoadState?>,
) {
    viewModel.bridgeFlow.collect(UiStateCollector(uiState))
}
