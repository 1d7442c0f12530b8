package com.dalnenia.shkmalls.fragment

import common.LaunchEvent
import common.NavigationEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RelaunchCollector(private val fragment: MainFragment) : FlowCollector<LaunchEvent> {
    override suspend fun emit(value: LaunchEvent) {
        // Any other LaunchEvent is ignored.
        if (value != LaunchEvent.Relaunch) return
        // Clears the cached main state and sends the user back to the splash screen.
        with(MainFragment.getMainState(fragment)) {
            // The cached state is cleared before the splash event is set, so the reset is already
            // in place when navigation is requested.
            this.current.value = null
            fragment.navigationModel().event.value = NavigationEvent.ToSplash
        }
    }
}
