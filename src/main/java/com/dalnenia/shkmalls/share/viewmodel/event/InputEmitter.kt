/*
 * Holds one input and pushes it into the view model's inputFlow whenever emitInput is called.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

private class InputEmitter(
    private val viewModel: RewardEventDetailViewModelImpl,
    private val input: RewardEventDetailViewModel.RewardEventDetailInput
) {
    suspend fun emitInput() {
        viewModel.inputFlow.emit(input)
    }
}
