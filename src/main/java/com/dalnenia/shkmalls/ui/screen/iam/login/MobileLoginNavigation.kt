/*
 * Suspends while FragmentNavigator moves to the main screen, tagged as leaving IAM.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

internal suspend fun navigateToMainFromIam() {
    FragmentNavigator.navigateToMain(FragmentTag.IAM)
}
