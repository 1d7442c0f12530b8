/*
 * Turns HomeNavigation values from a flow into screen changes. MyProfile goes straight to the Me
 * destination of the main flow, and sign-in or sign-up opens the IAM flow, each with Home as the
 * origin tag. Every other value, null included, is written into navigationState for the screen to
 * handle.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.flow.FlowCollector
import model.parking.MainDestination

// === Inner class from HomeScreen2.kt ===
/** Collects navigation events from HomeV2ViewModel and dispatches to fragment navigator */
internal class NavigationCollector(
    private val navigationState: MutableState<HomeV2ViewModel.HomeNavigation?>) : FlowCollector<HomeV2ViewModel.HomeNavigation?> {
    override suspend fun emit(value: HomeV2ViewModel.HomeNavigation?) {
        when (value) {
            HomeV2ViewModel.HomeNavigation.MyProfile -> {
                FragmentNavigator.navigateToMain(FragmentTag.Main(
                    MainDestination.Home), MainDestination.Me)
            }

            // SignIn and SignUp share this branch, so both open the same IAM entry from Home.
            HomeV2ViewModel.HomeNavigation.SignIn, HomeV2ViewModel.HomeNavigation.SignUp -> {
                FragmentNavigator.navigateToIAM(FragmentTag.Main(
                    MainDestination.Home))
            }
            else -> navigationState.value = value
        }
    }

}
