/*
 * Collects app lifecycle states for a MainV2Fragment and ignores all but Relaunch. On Relaunch it
 * first clears the maintenance error through the fragment's lazily held error flows, then emits a
 * splash-fragment navigation event.
 */
package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.utils.AppLifecycleState
import com.dalnenia.shkmalls.utils.FragmentNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import kotlinx.coroutines.flow.FlowCollector

class OnAttachCollector(private val fragment: MainV2Fragment) : FlowCollector<AppLifecycleState> {
    override suspend fun emit(appLifecycleState: AppLifecycleState) {
        if (appLifecycleState == AppLifecycleState.Relaunch) {
            // Reset the maintenance error before restarting from the splash screen
            fragment.appErrorFlowsLazy.value.maintenanceErrorFlow.emit(null)
            FragmentNavigator.navigationEvents.emit(FragmentNavigation.SplashFragment())
        }
    }
}
