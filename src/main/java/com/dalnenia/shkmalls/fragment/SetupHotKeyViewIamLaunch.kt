/*
 * Wraps the view model's current tab in FragmentTag.Main and asks the navigator to open IAM.
 */
package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

internal suspend fun MainV2Fragment.setupHotKeyViewIamLaunch() {
    val name = viewModel.currentTabFlow()
    val nameTag = FragmentTag.Main(name)
    FragmentNavigator.navigateToIAM(nameTag)
}
