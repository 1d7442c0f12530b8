/*
 * Launches iamOnDrawLayout5 for the IAM fragment on the given scope, then pops back to
 * MobileLoginScreen, keeping that screen and not saving popped state.
 */
package com.dalnenia.shkmalls.fragment

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MobileLoginPopAction(
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val fragment: IAMFragment
) : () -> Unit {
    override operator fun invoke() {
        scope.launch { iamOnDrawLayout5(fragment) }
        navController.popBackStack("MobileLoginScreen", false, false)
    }
}
