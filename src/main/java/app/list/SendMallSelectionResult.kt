/*
 * Passes the chosen mall's id and name, under SELECT_MALL and SELECT_MALL_NAME, while navigating
 * to the host route ExploreMallBottomSheet.
 */
package app.list

import androidx.core.os.bundleOf
import app.config3.Mall
import app.navigation.NavDispatcher
import app.navigation.NavRoute

suspend fun SendMallSelectionResult(selectedMall: Mall) {
    with(NavDispatcher) {
        navigateTabWithDefaults(
            route = NavRoute.HostRoute(name = "ExploreMallBottomSheet"),
            extras = bundleOf(
                "SELECT_MALL" to selectedMall.mallId,
                "SELECT_MALL_NAME" to selectedMall.mallName
            )
        )
    }
}
