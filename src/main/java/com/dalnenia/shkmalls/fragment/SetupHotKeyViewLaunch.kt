/*
 * Opens WelmeVoHotKeyScreen2 as a presented route on the current main fragment's nav host. The
 * selected bottom tab is passed as its route name.
 */
package com.dalnenia.shkmalls.fragment

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.share.data.toRouteName
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.NavHostType
import model.parking.MainDestination
import com.dalnenia.shkmalls.share.data.Entrance

internal suspend fun MainV2Fragment.setupHotKeyViewLaunch() {
    val currentTabValue = viewModel.getMainFragmentTag()
    val mainBottomScreenValue = viewModel.currentTab.value
    // The when must cover every MainDestination, so a new destination needs a branch here.
    // ShopDeals maps to Entrance.TenantNews and Reward maps to Entrance.Rewards.
    val tb = when(mainBottomScreenValue){
        MainDestination.Home -> Entrance.Home.toRouteName()
        MainDestination.Reward -> Entrance.Rewards.toRouteName()
        MainDestination.ShopDeals -> Entrance.TenantNews.toRouteName()
        MainDestination.Me -> Entrance.Me.toRouteName()
    }
    // The route argument is the URI-encoded JSON of the tab name
    val arg = EncodedString(tb)
    val navDestination = NavHostType.Route(
        route = "WelmeVoHotKeyScreen2/" + Uri.encode(a.toJson(arg)),
        isPresentAnimation = true
    )
    FragmentNavigator.navigateToHost(currentTabValue, navDestination)
}
