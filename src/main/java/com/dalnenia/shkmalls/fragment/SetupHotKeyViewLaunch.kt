package com.dalnenia.shkmalls.fragment

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.share.data.toRouteName
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.NavHostType
import model.parking.MainDestination
import entrance.DerivedStateLambda

internal suspend fun MainV2Fragment.setupHotKeyViewLaunch() {
    val currentTabValue = viewModel.currentTab()
    val mainBottomScreenValue = viewModel.destination.value
    // Covers every MainDestination, so no else branch is needed. ShopDeals maps to the TenantNews
    // route.
    val tb = when(mainBottomScreenValue){
        MainDestination.Home -> toRouteName(DerivedStateLambda.Home)
        MainDestination.Reward -> toRouteName(DerivedStateLambda.Rewards)
        MainDestination.ShopDeals -> toRouteName(DerivedStateLambda.TenantNews)
        MainDestination.Me -> toRouteName(DerivedStateLambda.Me)
    }
    // The route argument is the URI-encoded JSON of the tab name
    val arg = EncodedString(tb)
    // Uri.encode escapes slashes and braces, so the JSON stays inside a single path segment.
    val navDestination = NavHostType.Route(
        routePath = "PointDollarHotKeyScreen2/" + Uri.encode(a.toJson(arg)),
        navigateWithRoute = true
    )
    // Opens the hot key screen in the current tab's host.
    FragmentNavigator.navigateToHost(currentTabValue, navDestination)
}
