/*
 * Wires the member QR view model to Compose state: errors and navigation events are collected into
 * the given states, and Back is handled directly by restoring the navigation bar and leaving the
 * screen. Both collectors are launched in the receiver scope and keep running after this function
 * returns, until that scope is cancelled. Fetch is requested only after the collectors are
 * launched.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.navigation.requireHostScreen
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel.MemberQRcodeNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.SystemBarUtils.setNavigationBarColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.AppColors

suspend fun CoroutineScope.observeMemberQr(
    activity: BaseActivity?,
    model: MemberQRcodeViewModel,
    errorState: MutableState<Output.Error?>,
    navState: MutableState<MemberQRcodeNavigation?>,
    controller: NavController
) {
    launch {
        model.errorTo.collect { error -> errorState.value = error }
    }

    launch {
        // Back is consumed here and never reaches navState; every other value is handed to the
        // caller through navState.
        model.navigateTo.collect { navigation ->
            if (navigation == MemberQRcodeNavigation.Back) {
                // Undoes the transparent navigation bar set below.
                activity?.let { it.setNavigationBarColor(AppColors.White) }
                val currentRoute = controller.currentBackStackEntry?.destination?.route
                Screen.HostScreen.requireHostScreen()
                // Off the host route, the NavController stack is popped; on it, FragmentNavigator
                // returns to the previous Host fragment instead.
                if (currentRoute != "HostScreen") {
                    controller.popBackStack()
                } else {
                    FragmentNavigator.navigateToPrevious(FragmentTag.Host())
                }
            } else {
                navState.value = navigation
            }
        }
    }

    // The navigation bar stays transparent until a Back event resets it to white.
    activity?.let { it.setNavigationBarColor(Color.Transparent) }
    model.createInput(MemberQRcodeViewModel.MemberQRcodeInput.Fetch)
}
