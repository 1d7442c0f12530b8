/*
 * Starts the profile screen's collectors in scope and then marks the view model as loading. One
 * collector handles navigation events, and the other replaces the current URL with each member id
 * message. Both run until scope is cancelled, so each further call adds another pair of
 * collectors.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.me.MyProfileWebViewModelImpl
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.parking.MainDestination

internal fun myProfileWebViewEffects(
    scope: CoroutineScope,
    impl: MyProfileWebViewModelImpl,
    navigationState: MutableState<MyProfileWebViewModelImpl.MyProfileNavigation?>,
    memberIdViewModel: MemberIdViewModel,
    urlState: MutableState<String>,
) {
        scope.launch {
            impl.navigateTo.collect { navigation ->
                when (navigation) {
                    // Logout completion leaves this screen for the main screen directly; every
                    // other event is only stored in navigationState.
                    MyProfileWebViewModelImpl.MyProfileNavigation.LoginOutComplete -> {
                        FragmentNavigator.navigateToMain(FragmentTag.Main(MainDestination.Me), MainDestination.Home)
                    }

                    else -> {
                        navigationState.value = navigation
                    }
                }
            }
        }
        scope.launch {
            memberIdViewModel.messageEvents.collectLatest {
                urlState.value = it
            }
        }
        // Runs as soon as both launches return, without waiting for either collector to receive
        // anything.
        impl.createInput(UserWebBridgeViewModel.UserWebBridgeInput.Loading(true))
}
