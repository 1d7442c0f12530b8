/*
 * Asks the navigation view model to open the route given as a string.
 */
package app.browser

import app.navigation.NavViewModel

internal suspend fun MaintenanceSubmitCoroutine(
    viewModel: NavViewModel,
    eStampConfirm: String,
) {
    viewModel.openRoute(eStampConfirm)
}
