/*
 * Clears every view model held by the given back stack entry when disposed.
 */
package app.reward.detail2

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry

class RouteDisposer(private val backStackEntry: NavBackStackEntry) : DisposableEffectResult {
    override fun dispose() {
        backStackEntry.viewModelStore.clear()
    }
}
