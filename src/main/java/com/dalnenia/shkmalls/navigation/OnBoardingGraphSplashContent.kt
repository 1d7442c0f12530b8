package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModel
import com.dalnenia.shkmalls.ui.screen.splash.SplashScreen2

// Content of the onboarding graph's splash destination.
internal fun splashScreenContent(
	viewModel: OnboardingNavigationViewModel
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
	SplashScreen2(viewModel)
}
