/*
 * Holds a composable lambda that shows the VIP tutorial screen with false as its argument.
 */
package com.dalnenia.shkmalls.ui.screen.affluent

import androidx.compose.runtime.Composable

val VIPTutorialScreenLambda: @Composable () -> Unit = {
    VIPTutorialScreen(false)
}
