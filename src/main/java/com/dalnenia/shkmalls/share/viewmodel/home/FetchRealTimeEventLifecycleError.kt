/*
 * Sends a caught Throwable into the view model's emit rather than to the receiving collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<*>.onError(viewModel: HomeV2ViewModelImpl, e: Throwable) {
    viewModel.emit(e)
}
