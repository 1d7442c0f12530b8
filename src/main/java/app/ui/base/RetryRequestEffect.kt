package app.ui.base

import app.navigation.NavViewModel

/**
 * Opens the route given by [input] on [dataSource].
 */
suspend fun RetryRequestEffect(dataSource: NavViewModel, input: String) {
    // input is used unchanged as the route; nothing is checked here.
    dataSource.openRoute(input)
}
