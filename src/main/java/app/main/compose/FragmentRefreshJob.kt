/*
 * Clears the pending route held in the compose fragment's view model value.
 */
package app.main.compose

private suspend fun fragmentRefreshJob(composeFragment: ComposeFragment) {
    val value = composeFragment.viewModel.value
    value.clearPendingRoute()
}
