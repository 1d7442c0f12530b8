/*
 * Opens an initial route inside the main fragment's navigation host.
 */
package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.utils.FragmentNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.NavHostType

/**
 * navigation must be FragmentNavigation.MainFragment, because any other subtype makes the cast
 * throw ClassCastException.
 */
internal suspend fun navigateToMainTab(
    navigation: FragmentNavigation,
    fragment: MainV2Fragment,
    initialRoute: String,
) {
    (navigation as FragmentNavigation.MainFragment).apply {
        // An explicit targetTab wins, and a null one falls back to the view model's current tab.
        FragmentNavigator.navigateToHost(
            FragmentTag.Main(targetTab ?: fragment.viewModel.currentTabFlow()),
            NavHostType.Route(initialRoute),
        )
    }
}
