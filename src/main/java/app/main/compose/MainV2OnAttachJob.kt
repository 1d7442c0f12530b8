/*
 * Waits for a Relaunch finish event, then emits null on the app-state primary channel and sends a
 * SplashFragment2 navigation event.
 */
package app.main.compose

import app.navigation.LaunchState
import app.navigation.NavDispatcher
import app.navigation.NavEvent
import com.dalnenia.shkmalls.fragment.MainV2Fragment

internal suspend fun MainV2Fragment.mainV2OnAttachJob() {
    navigationViewModel.finishEvents.collect { event ->
        if (event != LaunchState.Relaunch) {
            // Other finish events are skipped, and collection keeps running.
            return@collect
        }
        val hub = appStateLazy.value
        hub.primaryChannel.emit(null)
        NavDispatcher.events.emit(NavEvent.SplashFragment2(0))
    }
}
