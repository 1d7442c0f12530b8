/*
 * Starts the home screen by queueing the initial fetch, first-tab switch and unread-inbox events,
 * then launches two collectors in the given scope and finally picks a referral path by sign-in
 * state. Profile, sign-in and sign-up navigation go straight to fragment navigation, and every
 * other destination is handed to the caller's navigateTo state.
 */
package com.dalnenia.shkmalls.ui.screen.home

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.ReferralAppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.parking.MainDestination

internal fun startHomeCollection(
    vm: HomeV2ViewModel,
    tabs: List<HomeContentTab>,
    coroutineScope: CoroutineScope,
    context: Context,
    navigateTo: MutableState<HomeV2ViewModel.HomeNavigation?>
) {
    vm.createInput(HomeV2ViewModel.HomeEvent.Fetch)
    // tabs.first() throws on an empty list, so at least one tab is required.
    vm.createInput(HomeV2ViewModel.HomeEvent.SwitchingContentTab(tabs.first()))
    vm.createInput(HomeV2ViewModel.HomeEvent.FetchUnreadInbox)

    coroutineScope.launch {
        vm.navigateTo.collect { navigation ->
            when(navigation) {
                HomeV2ViewModel.HomeNavigation.MyProfile -> {
                    FragmentNavigator.navigateToMain(
                        fragment = FragmentTag.Main(MainDestination.Home),
                        args = MainDestination.Me
                    )
                }
                HomeV2ViewModel.HomeNavigation.SignIn, HomeV2ViewModel.HomeNavigation.SignUp -> {
                    FragmentNavigator.navigateToIAM(FragmentTag.Main(MainDestination.Home))
                }
                else -> navigateTo.value = navigation
            }
        }
    }
    // Keeps errorTo collected for the scope's lifetime while dropping every value.
    coroutineScope.launch {
        // Errors are collected but ignored
        vm.errorTo.collect { }
    }
    // isSignedIn is read once here, so only one of the two referral paths runs per call.
    if(vm.isSignedIn) {
        ReferralAppHelper.startReferralClientConnection(context, HomeEventDispatcher(vm, 12))
    } else {
        vm.createInput(HomeV2ViewModel.HomeEvent.CheckLocalReferrer)
    }
}
