/*
 * Activity extensions for styling the system bars. One hands the chosen immersive mode to a new
 * SystemBarManager for this activity. The other makes both bars transparent and, on API 27 and up,
 * clears the navigation bar divider.
 */
package com.zendevia.player.pager.internal.display

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation.GiveawayWindowStyles

internal fun Activity.setSystemBarMode(
    mode: PlayerImmersiveModeOption
) {
    val activity = this
    SystemBarManager(activity).setSystemBarMode(mode)
}

@SuppressLint("NewApi")
internal fun Activity.setTransparentSystemBars() {
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        GiveawayWindowStyles.clearNavigationBarDivider(window)
    }
}
