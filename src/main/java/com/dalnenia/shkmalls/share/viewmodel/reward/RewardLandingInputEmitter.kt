/*
 * Delivers one stored input to the view model's inputFlow when emit is called.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

internal class RewardLandingInputEmitter(
    private val viewModel: RewardLandingViewModelImpl,
    private val input: RewardLandingViewModel.RewardLandingInput,
) {
    /**
     * Whether this suspends depends on how inputFlow buffers.
     */
    suspend fun emit() {
        viewModel.inputFlow.emit(input)
    }
}
