/*
 * Turns navigation events into fragment transactions while the activity is resumed. Splash events
 * and main-screen events that come from a back route each clear the back stack. They then replace
 * the host container and add one back-stack entry, so the new fragment becomes the only entry.
 * Other events, and events that arrive while either fragment manager has saved its state, are
 * dropped rather than queued.
 */
package app.di2

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.fragmentnav.FragmentHost
import app.navigation.NavDispatcher
import app.navigation.NavEvent
import app.navigation.NavRoute
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.fragment.MainV2Fragment
import com.dalnenia.shkmalls.fragment.SplashFragment
import kotlinx.coroutines.flow.FlowCollector

class ObserveAppStateAction(private val activity: HomeActivity) {

    class AppStateNavigator(private val activity: HomeActivity) : FlowCollector<NavEvent> {
        override suspend fun emit(event: NavEvent) {
            when (event) {
                is NavEvent.SplashFragment2 -> {
                    // Both the activity's manager and the FragmentHost manager must be unsaved
                    // before any transaction runs; if either is saved, the event is ignored.
                    if (!activity.supportFragmentManager.isStateSaved) {
                        val fragment = SplashFragment()
                        val fragmentManager = FragmentHost.fragmentManager
                        if (fragmentManager != null && !fragmentManager.isStateSaved) {
                            // Clear the back stack so the fragment becomes the new root
                            if (fragmentManager.backStackEntryCount > 0) {
                                // A null name with POP_BACK_STACK_INCLUSIVE removes every entry
                                // synchronously, so the replace below starts from an empty stack.
                                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                            }
                            fragmentManager.beginTransaction()
                                .setReorderingAllowed(false)
                                .replace(FragmentHost.containerId, fragment, "splash")
                                .addToBackStack("splash")
                                .commitAllowingStateLoss()
                        }
                    }
                }
                is NavEvent.MainFragment -> {
                    // MainFragment events from any route other than BackRoute produce no
                    // transaction here.
                    if (event.from is NavRoute.BackRoute && !activity.supportFragmentManager.isStateSaved) {
                        val fragment = MainV2Fragment()
                        val fragmentManager = FragmentHost.fragmentManager
                        if (fragmentManager != null && !fragmentManager.isStateSaved) {
                            // Clear the back stack so the fragment becomes the new root
                            if (fragmentManager.backStackEntryCount > 0) {
                                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                            }
                            fragmentManager.beginTransaction()
                                .setReorderingAllowed(false)
                                .replace(FragmentHost.containerId, fragment, "main_fragment")
                                .addToBackStack("main_fragment")
                                .commitAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    /**
     * repeatOnLifecycle suspends until the lifecycle is destroyed, so this call does not return
     * while the activity is alive. Collection restarts with a fresh navigator on each resume.
     */
    suspend operator fun invoke() = activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        NavDispatcher.navEvents.collect(AppStateNavigator(activity))
    }
}
