/*
 * Loads one page result for a value and emits it through the view model's taggedFlow under
 * pageKey. loadBlock runs in an inner flow. A failure goes to errorBlock and nothing is emitted,
 * rather than the exception ending the outer flow.
 */
package app.viewmodel3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 *
 *  1,  观察值丢进来，触发block
 *  2， 捕获错误
 *  3， 发射，同时带上UI页面对应的 tag
 *  @param viewModel 在ViewModel内部使用
 */
internal class LoadingPageFlatMapLatest<T, R>(
    private val viewModel: BaseKmmViewModel,
    private val pageKey: String,
    private val loadBlock: suspend (T) -> R,
    private val errorBlock: suspend (Throwable) -> Unit,
) {
    suspend operator fun invoke(collector: FlowCollector<R>, value: T) {
        val innerFlow = flow {
            LoadingPageInnerCollector(loadBlock, value).collect(this)
        }

        val safeFlow = innerFlow.catch { throwable ->
            LoadingPageErrorHandler(errorBlock).invoke(throwable)
        }

        // Tagging is applied after catch, so taggedFlow receives either the result or an empty
        // completion, never the exception.
        val result = viewModel.taggedFlow(safeFlow, pageKey)

        collector.emitAll(result)
    }
}
