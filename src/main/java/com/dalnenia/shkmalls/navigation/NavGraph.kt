/*
 * Names each of the app's nested navigation graphs with a fixed route, as singleton objects of one
 * sealed class, so a when over NavGraph can be exhaustive.
 */
package com.dalnenia.shkmalls.navigation

/**
 * The route string is how navigation identifies the graph; its casing varies, as in "homeNavGraph"
 * beside "OnBoardingNavGraph", so refer to it through route rather than retyping it.
 */
sealed class NavGraph(val route: String) {
    object OnBoardingNavGraph : NavGraph(route = "OnBoardingNavGraph")
    object CommonNavGraph : NavGraph(route = "CommonNavGraph")
    object HomeNavGraph : NavGraph(route = "homeNavGraph")
    object MyProfileLandingNavGraph : NavGraph(route = "MyProfileLandingNavGraph")
    object IAMNavGraph : NavGraph(route = "iamNavGraph")
    object RewardLandingNavGraph : NavGraph(route = "RewardLandingNavGraph")
    object MyRewardNavGraph : NavGraph(route = "MyRewardNavGraph")
    object WelmeVoPaymentNavGraph : NavGraph(route = "WelmeVoPaymentNavGraph")
    object InboxNavGraph : NavGraph(route = "InboxNavGraph")
    object SettingNavGraph : NavGraph(route = "SettingNavGraph")
    object AddCardNavGraph : NavGraph(route = "AddCardNavGraph")

    object EditMallNavGraph : NavGraph(route = "editMallNavGraph")

    object TenantNavGraph : NavGraph(route = "TenantNavGraph")
    object BrandNorroNiaNavGraph : NavGraph(route = "BrandNorroNiaNavGraph")

    object ParkingNavGraph : NavGraph(route = "ParkingNavGraph")
}
