/*
 * Gives a modifier keeping content clear of system bars and clipped to its bounds.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/**
 * Padding precedes fillMaxSize, so fraction applies to the space left inside the bars.
 */
fun Modifier.Companion.fillScreenInsetSafe(fraction:Float = 1f) = this
        .systemBarsPadding()
        .clipToBounds()
        .fillMaxSize(fraction)
