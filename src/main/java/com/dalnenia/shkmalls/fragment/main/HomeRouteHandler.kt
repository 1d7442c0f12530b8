/*
 * Turns a HomeFragment into a (String) -> Unit route callback. Each call starts navigation in a
 * coroutine on that fragment's lifecycleScope, so the coroutine is cancelled when the fragment's
 * lifecycle ends.
 */
package com.dalnenia.shkmalls.fragment.main

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class HomeRouteHandler(private val fragment: HomeFragment, private val kind: Int) :
    (String) -> Unit {

    override fun invoke(route: String) {
        // Kind 0 selects navigateHomeRoute, and any other value, such as 1 or -1, falls through to
        // navigateHomeRouteAlt.
        when (kind) {
            0 -> {
                with(HomeFragment) {
                    fragment.lifecycleScope.launch {
                        navigateHomeRoute(route)
                    }
                }
            }

            else -> {
                with(HomeFragment) {
                    fragment.lifecycleScope.launch {
                        navigateHomeRouteAlt(route)
                    }
                }
            }
        }
    }
}
