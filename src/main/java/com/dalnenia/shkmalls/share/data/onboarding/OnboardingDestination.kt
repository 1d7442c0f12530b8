package com.dalnenia.shkmalls.share.data.onboarding

import com.dalnenia.shkmalls.share.data.abstract_.Input

/**
 * The next onboarding page, which OnboardingNavigationViewModelImpl picks from the stored settings
 * and OnBoardingNavScreen navigates to.
 */
enum class OnboardingDestination : Input.Navigation {
    Tutorial,
    EditFavouriteMall,
    Tnc,
    HomePage,
}
