/*
 * Manages the status bar from Compose and Views. It provides a placeholder box that fades in white
 * over the status bar height. It also provides helpers that switch the status bar icon appearance
 * through WindowInsetsControllerCompat. The Context helpers reach the window through
 * findBaseActivity, while the composable only accepts an Activity taken directly from
 * LocalContext.
 */
@file:JvmName("StatusBarKt")

package com.dalnenia.shkmalls.extensions

import android.app.Activity
import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.dalnenia.shkmalls.navigation.findBaseActivity

/**
 * Read as dp by the placeholder; it starts at 0, so the box has no height until assigned. It is a
 * plain var, not Compose state, so changing it does not trigger recomposition.
 */
var statusBarHeight = 0f

@Composable
fun StatusBarPlaceholder(isVisible: Boolean) {
    // Animates between 0 and 1 over 200 ms each time isVisible changes.
    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 200)
    )
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(statusBarHeight.dp)
        .background(Color.White.copy(alpha = alpha)))
}

/**
 * Returns null when no base activity is found; otherwise reports whether the light status bar
 * appearance is on.
 */
fun Context.isLightStatusBars(): Boolean? {
    val window = (findBaseActivity())?.window ?: return null
    return WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars
}

@Composable
fun linkToStatusBarIconTheme(isLight: Boolean, previous: Boolean? = null) {
    val context = LocalContext.current
    val view = LocalView.current
    // Leaves the composable without any change when the context is not an Activity.
    val window = (context as? Activity)?.window ?: return
    val controller = WindowInsetsControllerCompat(window, view)
    // Restore the previous icon appearance when leaving the composition
    DisposableEffect(Unit) {
        // The Unit key registers this once per entry into composition; when previous is null,
        // nothing is restored.
        onDispose {
            previous?.let {
                controller.isAppearanceLightStatusBars = it
            }
        }
    }
    // Runs on every recomposition, so the latest isLight value always wins while the composable is
    // shown.
    controller.isAppearanceLightStatusBars = isLight
}

fun Context.setLightStatusBars(isLight: Boolean) {
    val window = (findBaseActivity())?.window ?: return
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLight
}

/**
 * Does nothing when the fragment is detached, because context is then null.
 */
fun Fragment.setLightStatusBarsForFragment() {
    context?.setLightStatusBars(true)
}

@Composable
fun setupDarkStatusBarsIcon() {
    // No previous value is passed, so leaving composition keeps the non-light appearance.
    linkToStatusBarIconTheme(false)
}

@Composable
fun setupLightStatusBarsIcon(previous: Boolean? = null) {
    linkToStatusBarIconTheme(true, previous)
}
