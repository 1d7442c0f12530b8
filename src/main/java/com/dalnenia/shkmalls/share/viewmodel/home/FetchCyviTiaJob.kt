/*
 * Private suspend function whose empty body makes any call return immediately.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

private suspend fun fetchCyviTiaJob(
    fetch: HomeV2ViewModel.HomeEvent.Fetch,
    it: List<Int>
) {
}
