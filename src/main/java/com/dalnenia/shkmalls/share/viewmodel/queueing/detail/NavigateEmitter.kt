/*
 * Emits the navigation target given at construction into the view model's navigation flow each
 * time this object is invoked.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.CoroutineScope

class NavigateEmitter(
    private val viewModel: QueueDetailViewModelImpl,
    private val navigation: QueueDetailViewModel.QueueDetailNavigation
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel
            .navigationFlow
            .emit(navigation)
    }
}
