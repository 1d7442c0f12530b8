/*
 * Clears the load-more indicator by emitting false on the view model's moreLoadingFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel

internal suspend fun <T, R, REQ> BaseKMMViewModel<T, R, REQ>.stopLoadingMore() {
    moreLoadingFlow.emit(false)
}
