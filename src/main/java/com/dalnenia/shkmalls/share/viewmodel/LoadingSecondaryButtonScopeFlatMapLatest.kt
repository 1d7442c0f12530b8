/*
 * For each value, builds a flow that shows the secondary button's loading state, runs the block,
 * and emits the block's result. It routes errors to the error handler, clears loading, and then
 * emits everything into the outer collector.
 */
package com.dalnenia.shkmalls.share.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

data class LoadingSecondaryButtonScopeFlatMapLatest(
    val block: suspend (Any?) -> Any?,
    val onError: suspend (Throwable) -> Unit,
    val baseKMMViewModel: BaseKMMViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Runs the block for the latest value while the secondary button shows its loading state
        collector.emitAll(
            flow<Any?> {
                LoadingSecondaryButtonScopeCollect(block, value)(this)
            }.catch { throwable ->
                LoadingSecondaryButtonScopeCatch(onError)(throwable)
            }.onStart {
                LoadingSecondaryButtonScopeShowLoading(baseKMMViewModel)()
            }.onCompletion {
                // onCompletion runs after success, after a caught error, or after cancellation, so
                // loading is cleared in each case.
                LoadingSecondaryButtonScopeHideLoading(baseKMMViewModel)()
            }
        )
    }
}
