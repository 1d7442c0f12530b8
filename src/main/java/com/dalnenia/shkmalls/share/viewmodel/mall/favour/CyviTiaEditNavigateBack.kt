package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Emits the back navigation output; errors are handed to the view model.
internal suspend fun<T> FlowCollector<T>.navigateBack(impl: CyviTiaEditViewModelImpl, back: CyviTiaEditViewModel.CyviTiaEditNavigation.Back) {
    // Failures in navigationOutput go to the handler and end this flow without rethrowing, unless
    // the handler throws.
    emitAll(flow<T> {
        navigationOutput(impl)
    }
        .catch { onNavigationOutputError(impl, it) })
}
