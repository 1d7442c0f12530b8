package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.NavHostType

private suspend fun MainV2Fragment.setupObserver6(route: String) {
    println("---> deep link route to: $route")
    // Opens the route inside the host of the current main tab.
    FragmentNavigator.navigateToHost(
        mainTab = viewModel.currentMainTab(),
        hostType = NavHostType.Route(route)
    )
}
