/*
 * Collects the view model's navigation flow with a NavigationEventCollector that writes into
 * navigationEvent, for as long as the collection runs.
 */
package app.home3

import androidx.compose.runtime.MutableState
import home.viewmodel.jobs.MallStore

internal suspend fun NavigationEventEffect(
    viewModel: MallStore,
    navigationEvent: MutableState<MallStore.Effect?>
) {
    viewModel.navigationFlow.collect(NavigationEventCollector(navigationEvent))
}
