package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.InAppBrowserDestination
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.NavHostType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import model.parking.MainDestination

/**
 * Where a click in the video SDK's shopping views leads; HomeActivity hands these to navigate.
 */
class LaunchActivity {
    sealed class Navigation {
        data class ProductDetail(val productId: String) : Navigation()
        data class Browser(val url: String) : Navigation()
    }
}

/**
 * A link opens in the in-app browser on the home tab's host. The app has no product page, so a
 * product detail stays with the SDK's own product view.
 */
fun AppErrorFlows.navigate(navigation: LaunchActivity.Navigation) {
    if (navigation !is LaunchActivity.Navigation.Browser) return
    val route = InAppBrowserDestination.getDestination(EncodedString(""), false, EncodedString(navigation.url))
    MainScope().launch {
        FragmentNavigator.navigateToHost(FragmentTag.Main(MainDestination.Home), NavHostType.Route(route))
    }
}
