package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.j_2
import com.dalnenia.shkmalls.ui.screen.global.onBoarding.OnBoardingTNCScreen

// Content of the onboarding graph's terms and conditions destination.
internal fun onBoardingTncContent(
	navController: j_2
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
	OnBoardingTNCScreen(navController)
}
