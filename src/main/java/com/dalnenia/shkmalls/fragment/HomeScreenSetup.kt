/*
 * Launches HomeScreenLaunch in the scope, then registers a HomeScreenCallback through controller.p
 * under "HomeScreen".
 */
package com.dalnenia.shkmalls.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import g6.d0_2

internal class HomeScreenSetup(
    private val scope: CoroutineScope,
    private val controller: d0_2,
    private val fragment: MainFragment,
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = HomeScreenLaunch(fragment))
        // launch returns at once, so this call does not wait for HomeScreenLaunch.
        controller.p("HomeScreen", HomeScreenCallback(controller))
    }
}
