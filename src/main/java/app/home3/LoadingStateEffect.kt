/*
 * Collects the view model's loading flow into a LoadingStateCollector that clears isRefreshing.
 */
package app.home3

import androidx.compose.runtime.MutableState
import home.viewmodel.jobs.MallStore

internal suspend fun LoadingStateEffect(
    isRefreshing: MutableState<Boolean>,
    viewModel: MallStore
) {
    viewModel.loadingFlow.collect(LoadingStateCollector(isRefreshing))
}
