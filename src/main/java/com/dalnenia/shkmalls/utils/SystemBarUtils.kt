package com.dalnenia.shkmalls.utils

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.source.mediaparser.b_2
import androidx.navigation.NavController
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.share.data.Shop
import java.util.concurrent.atomic.AtomicReference

object SystemBarUtils {
    fun ComponentActivity.setStatusBarColor(color: Color, lightContent: Boolean = false) {
        this.setLightStatusBars(lightContent = lightContent)
    }

    fun ComponentActivity.setNavigationBarColor(color: Color, lightContent: Boolean = false) {
        // This call runs only on API 29 and above.
        if (Build.VERSION.SDK_INT >= 29) {
            b_2.p(window)
        }
        WindowInsetsControllerCompat(window, window.decorView).c(lightContent)
    }

    private val dismissedSessionStamp = AtomicReference<Any>()
    private val channelSheetDismissedSessionStamp = AtomicReference<Any>()

    fun Shop.isShopFlagged(): Boolean {
        // Both flags are nullable; null counts as false, so the shop is flagged when either flag
        // is exactly true.
        if (isJoinWelmeVo == true || isAbleToEarnPoint == true) return true
        return false
    }

    /**
     * Nothing happens when there is no current entry or it is not yet RESUMED.
     */
    fun NavController.refreshIfResumed() {
        val currentEntry = this.i()

        // Check if it exists and is already in the RESUMED state
        if (currentEntry?.h?.currentState == Lifecycle.State.RESUMED) {
            this.t()
        }
    }

}
