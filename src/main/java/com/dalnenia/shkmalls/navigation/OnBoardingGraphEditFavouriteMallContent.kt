package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModel
import com.dalnenia.shkmalls.ui.screen.editMall.EditFavouriteMallScreen

// Content of the onboarding graph's favourite mall destination, built from the entry's arguments.
internal fun editFavouriteMallContent(
	navController: NavHostController,
	viewModel: OnboardingNavigationViewModel
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
	val args = EditFavouriteMallScreenDestination.parseArguments(backStackEntry)
	EditFavouriteMallScreen(
		args.isOnBoarding,
		args.entrance,
		navController,
	) {}
}
