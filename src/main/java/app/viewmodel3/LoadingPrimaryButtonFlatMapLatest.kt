/*
 * Runs one transform call for a primary-button action and emits the result to the outer collector.
 * Errors are caught and handed to collectBlock, so nothing is emitted for a failed call.
 * PrimaryLoadingStartAction runs in onStart, and PrimaryLoadingStopAction runs in onCompletion.
 */
package app.viewmodel3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 *  1,  观察值丢进来，触发block
 *  2， 捕获错误
 *  3， 更新loading状态
 *  4， 发射 onCompletion
 */
internal class LoadingPrimaryButtonFlatMapLatest<T, R>(
    private val transform: suspend (T) -> R,
    private val collectBlock: suspend (Throwable) -> Unit,
    private val viewModel: BaseKmmViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<R>, value: T) {
        val innerFlow = flow {
            LoadingPrimaryButtonInnerCollector(transform, value).collect(this)
        }

        val safeFlow = innerFlow
            .catch { throwable ->
                PrimaryLoadingErrorHandler(collectBlock).invoke(throwable)
            }
            .onStart {
                PrimaryLoadingStartAction(viewModel).invoke()
            }
            .onCompletion {
                // onCompletion runs after success, a caught error or cancellation, so the stop
                // action follows the start action in each case.
                PrimaryLoadingStopAction(viewModel).invoke()
            }

        collector.emitAll(safeFlow)
    }
}
