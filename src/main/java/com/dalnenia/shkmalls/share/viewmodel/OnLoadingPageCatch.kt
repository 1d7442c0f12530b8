/*
 * Tells the view model to hide page loading for the given action.
 */
package com.dalnenia.shkmalls.share.viewmodel

data class OnLoadingPageCatch(
    val baseKMMViewModel: BaseKMMViewModel,
    val action: String,
) {
    suspend operator fun invoke() {
        baseKMMViewModel.hidePageLoading(action)
    }
}
