/*
 * Swaps the root fragment in response to FragmentNavigator navigation events, which are collected
 * only while the activity is resumed. A splash event shows SplashFragment, and a main event shows
 * MainV2Fragment only when it comes from the splash.
 */
package com.dalnenia.shkmalls

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnenia.shkmalls.fragment.MainV2Fragment
import com.dalnenia.shkmalls.fragment.SplashFragment
import com.dalnenia.shkmalls.fragment.main.jd.SHKFragmentManager
import com.dalnenia.shkmalls.utils.FragmentNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

suspend fun HomeActivity.observeAppState() {
    // repeatOnLifecycle cancels the collection when the activity drops below RESUMED and restarts
    // it on the next resume. It suspends the caller until the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        FragmentNavigator.navigationEvents.collect { navState ->
            when (navState) {
                is FragmentNavigation.MainFragment -> {
                    // Both branches skip the transaction once the fragment manager has saved its
                    // state, because FragmentManager rejects commits after that point. A skipped
                    // event is not acted on again here.
                    if (navState.from is FragmentTag.Splash && !supportFragmentManager.isStateSaved) {
                        SHKFragmentManager.showFragment(
                            MainV2Fragment(),
                            "main_fragment",
                        )
                    }
                }

                is FragmentNavigation.SplashFragment -> {
                    if (!supportFragmentManager.isStateSaved) {
                        SHKFragmentManager.showFragment(SplashFragment(), "splash")
                    }
                }

                // The other events are handled by MainV2Fragment.
                else -> {}
            }
        }
    }
}
