/*
 * Applies a player immersive mode to an activity's window. Both handled modes hide the system
 * bars, which return on swipe, but they differ in whether content is laid out behind them.
 * setSystemBarMode picks one of two private setups, and every other option leaves the window
 * untouched. Each setup builds a new insets controller from the window and its decor view, so the
 * class keeps no state beyond the activity.
 */
package com.zendevia.player.pager.internal.display

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation.GiveawayWindowStyles

internal class SystemBarManager(
    private val activity: Activity
) {
    /**
     * Edge-to-edge setup: the bars are made transparent first, then content draws behind them
     * because the decor no longer fits system windows. On API 28 and up, content also extends into
     * the short-edge display cutout.
     */
    private fun setFullScreenImmersive() {
        activity.setTransparentSystemBars()

        WindowInsetsControllerCompat(
            activity.window,
            activity.window.decorView
        )
            .run {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }

        WindowCompat.setDecorFitsSystemWindows(
            activity.window,
            false
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    /**
     * Same bar hiding, but the decor keeps fitting system windows, so content stays padded clear
     * of the bar areas. On API 28 and up, the cutout mode is set through GiveawayWindowStyles on
     * the window attributes.
     */
    private fun setHideStatusBarWithPadding() {
        WindowInsetsControllerCompat(
            activity.window,
            activity.window.decorView
        )
            .run {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }

        WindowCompat.setDecorFitsSystemWindows(
            activity.window,
            true
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            GiveawayWindowStyles.setShortEdgesCutoutMode(
                activity.window
                    .attributes
            )
        }
    }

    fun setSystemBarMode(mode: PlayerImmersiveModeOption) {
        when (mode) {
            PlayerImmersiveModeOption.FULL_SCREEN -> {
                // FULL_SCREEN maps to the padded setup, not the edge-to-edge one.
                setHideStatusBarWithPadding()
            }
            PlayerImmersiveModeOption.FULL_SCREEN_IMMERSIVE -> {
                setFullScreenImmersive()
            }
            else -> {
                // DO NOTHING !!!
            }
        }
    }


}
