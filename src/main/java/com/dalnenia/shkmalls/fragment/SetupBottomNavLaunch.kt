/*
 * Asks the navigator to open IAM for the view model's main fragment tag.
 */
package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.utils.FragmentNavigator

internal suspend fun MainV2Fragment.setupBottomNavLaunch() {
    val currentTabValue = viewModel.getMainFragmentTag()
    FragmentNavigator.navigateToIAM(currentTabValue)
}
