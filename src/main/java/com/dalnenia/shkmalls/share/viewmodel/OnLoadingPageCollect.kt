/*
 * Tells the view model to show page loading for the given action.
 */
package com.dalnenia.shkmalls.share.viewmodel

data class OnLoadingPageCollect(
    val baseKMMViewModel: BaseKMMViewModel,
    val action: String
) {
    suspend operator fun invoke() {
        baseKMMViewModel.showPageLoading(action)
    }
}
