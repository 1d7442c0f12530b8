/*
 * Suspends until navigationFlow accepts the given navigation event, publishing it to observers.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding

internal suspend fun OnboardingNavigationViewModelImpl.emitNavigation(
    navigation: OnboardingNavigationViewModel.OnboardingNavigation
) {
    navigationFlow.emit(navigation)
}
