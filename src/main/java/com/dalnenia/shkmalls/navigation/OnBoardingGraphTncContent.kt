package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalnenia.shkmalls.ui.screen.global.onBoarding.OnBoardingTNCScreen

// Content of the onboarding graph's terms and conditions destination.
internal fun onBoardingTncContent(
	navController: NavHostController
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
	OnBoardingTNCScreen(navController)
}
