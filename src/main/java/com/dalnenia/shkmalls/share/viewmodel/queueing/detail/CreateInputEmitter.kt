/*
 * Emits the input given at construction into the view model's input flow each time this object is
 * invoked.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.CoroutineScope

class CreateInputEmitter(
    private val viewModel: QueueDetailViewModelImpl,
    private val input: QueueDetailViewModel.QueueDetailInput
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel
            .inputFlow
            .emit(input)
    }
}
