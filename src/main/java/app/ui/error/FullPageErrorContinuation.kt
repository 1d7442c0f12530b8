/*
 * Lets the full-page error fragment clear its view model's pending route.
 */
package app.ui.error

internal suspend fun FullPageErrorFragment.clearPendingRoute() {
    viewModel.clearPendingRoute()
}
