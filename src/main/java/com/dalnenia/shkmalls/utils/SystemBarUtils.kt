/*
 * Groups helpers for system bar icon appearance, a shop flag check and a back-stack pop. The bar
 * helpers switch icons between light and dark through WindowInsetsControllerCompat or
 * setLightStatusBars, acting on an activity's window or on one found from a Context.
 */
package com.dalnenia.shkmalls.utils

import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.Shop
import java.util.concurrent.atomic.AtomicReference

object SystemBarUtils {
    fun ComponentActivity.setStatusBarColor(color: Color, lightContent: Boolean = false) {
        this.setLightStatusBars(lightContent)
    }

    fun ComponentActivity.setNavigationBarColor(color: Color, lightContent: Boolean = false) {
        if (Build.VERSION.SDK_INT >= 29) {
            // From API 29 the system can draw a contrast scrim behind a transparent navigation
            // bar; turning enforcement off stops that scrim from being added.
            window.isNavigationBarContrastEnforced = false
        }
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = lightContent
    }

    /** Dark navigation bar icons when isLight; nothing happens without a base activity. */
    fun setNavigationBarLight(context: Context, isLight: Boolean) {
        val window = context.findBaseActivity()?.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = isLight
    }

    private val dismissedSessionStamp = AtomicReference<Any>()
    private val channelSheetDismissedSessionStamp = AtomicReference<Any>()

    fun Shop.isShopFlagged(): Boolean {
        // The nullable flags are compared with true, so null counts as unset; either flag being
        // true flags the shop.
        if (isJoinWelmeVo == true || isAbleToEarnPoint == true) return true
        return false
    }

    fun NavController.refreshIfResumed() {
        val currentEntry = this.currentBackStackEntry

        // Check if it exists and is already in the RESUMED state
        if (currentEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
            this.popBackStack()
        }
    }

}
