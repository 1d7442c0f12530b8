/*
 * Composable content for the onboarding nav graph: it shows TutorialScreen for every back stack
 * entry without reading any arguments.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dalnenia.shkmalls.ui.screen.global.onBoarding.TutorialScreen

val onBoardingNavGraphComposable: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    TutorialScreen()
}
