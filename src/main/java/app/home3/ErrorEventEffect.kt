/*
 * Collects the view model's error flow into the shared ErrorEventCollector object.
 */
package app.home3

import home.viewmodel.jobs.MallStore

internal suspend fun ErrorEventEffect(
    viewModel: MallStore
) {
    viewModel.errorFlow.collect(ErrorEventCollector)
}
