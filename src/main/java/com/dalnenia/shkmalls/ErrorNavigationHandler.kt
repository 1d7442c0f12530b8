/*
 * Navigates to the Home destination of the Main tag, unless the current app config error is a
 * network or general error.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.extensions.Errors
import com.dalnenia.shkmalls.utils.FragmentNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import model.parking.MainDestination

suspend fun HomeActivity.navigateHomeOnError() {
    val hasErrors = appLifecycleHelper.appConfigError.value
    val networkOrGeneralError =
        hasErrors is Errors.Network ||
                hasErrors is Errors.General

    // Other error types and a null value fall through to the navigation below.
    if (networkOrGeneralError) return
    val lastNav: FragmentNavigation? = appLifecycleHelper.lastDeeplink.value

    FragmentNavigator.navigateToIAM(FragmentTag.Main(MainDestination.Home))
}
