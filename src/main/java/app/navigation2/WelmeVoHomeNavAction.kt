package app.navigation2

import app.navigation.HostRoute
import app.navigation.NavDispatcher
import c8.MainRoute

// Sends the user back to the Home tab.
class WelmeVoHomeNavAction {
    /**
     * Suspends, so it must be called from a coroutine, as action().
     */
    suspend operator fun invoke() {
        NavDispatcher.navigateTabWithDefaults(
            fromHost = HostRoute.Main(null),
            destination = MainRoute.Home
        )
    }
}
