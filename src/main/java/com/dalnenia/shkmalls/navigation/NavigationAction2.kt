/*
 * A no-argument callback that runs one of three navigation steps chosen by kind; unknown kinds act
 * like kind 1.
 */
package com.dalnenia.shkmalls.navigation

import androidx.navigation.NavController
import com.dalnenia.shkmalls.utils.SystemBarUtils

class NavigationAction2(val kind : Int, val navController : NavController) : () -> Unit {
    override fun invoke() {
        when(kind){
            0 -> {SystemBarUtils.refreshIfResumed(navController)}
            1 -> {navController.t()}
            2 -> {
                Screen.SettingScreen.checkReceiver()
                // Inclusive false keeps SettingScreen on the stack.
                navController.popBackStack("SettingScreen", false)}
            else -> {navController.t()}
        }
    }
}
