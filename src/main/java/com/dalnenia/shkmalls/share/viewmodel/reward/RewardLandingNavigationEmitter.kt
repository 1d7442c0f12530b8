/*
 * Pushes one stored navigation event into the view model's navigationFlow when emit is called.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

internal class RewardLandingNavigationEmitter(
    private val viewModel: RewardLandingViewModelImpl,
    private val navigation: RewardLandingViewModel.RewardLandingNavigation,
) {
    suspend fun emit() {
        viewModel.navigationFlow.emit(navigation)
    }
}
