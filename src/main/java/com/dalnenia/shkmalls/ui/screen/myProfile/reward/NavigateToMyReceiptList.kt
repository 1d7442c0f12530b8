/*
 * Asks the shared FragmentNavigator to move to the Me main destination with a host tag named
 * MyReceiptListScreen.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import model.parking.MainDestination

internal suspend fun navigateToMyReceiptList() {
    FragmentNavigator.instance.navigateToMain(
        FragmentTag.Host("MyReceiptListScreen"),
        MainDestination.Me,
    )
}
