/*
 * Suspending helper that sends the app to the main host's Home destination through
 * FragmentNavigator.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import model.parking.MainDestination

suspend fun navigateToMainHome() {
    FragmentNavigator.navigateToMain(FragmentTag.Host(), MainDestination.Home)
}
