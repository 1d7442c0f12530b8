/*
 * Emits a secondary loading state of false on the view model's primary button flow.
 */
package com.dalnenia.shkmalls.share.viewmodel

import com.dalnenia.shkmalls.share.ButtonLoading

data class LoadingSecondaryButtonScopeHideLoading(
    val baseKMMViewModel: BaseKMMViewModel
) {
    suspend operator fun invoke() {
        baseKMMViewModel.primaryButtonFlow.emit(ButtonLoading.Secondary(false))
    }
}
