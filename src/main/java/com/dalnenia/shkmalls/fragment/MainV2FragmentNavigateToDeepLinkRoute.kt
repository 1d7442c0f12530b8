/*
 * Logs the route, then has FragmentNavigator open it as a Route in the host named by the main
 * fragment tag.
 */
package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.NavHostType

internal suspend fun MainV2Fragment.navigateToDeepLinkRoute(route: String) {
    println("---> deep link route to: $route")
    FragmentNavigator.navigateToHost(
        viewModel.getMainFragmentTag(),
        NavHostType.Route(route)
    )
}
