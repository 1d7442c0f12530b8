/*
 * Runs transform on one value and emits its result into a caller's collector, with optional hooks
 * for errors and completion.
 */
package app.flow2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEmpty

class FlatMapLatestScope<T, R : Any>(
    private val transform: suspend (T) -> R,
    val onEmpty: (suspend () -> Unit)?,     // 对应 onEmpty
    val onError: (suspend (Throwable) -> Unit)?,  // 对应 catch
    val onFinish: (suspend () -> Unit)?     // 对应 onCompletion (finally)
) {
    // 使用 operator 让你可以像直接调用回调函数一样调用 scope
    suspend operator fun invoke(collector: FlowCollector<R>, value: T) {
        // catch sits above onCompletion and the collector, so it swallows only transform errors;
        // onFinish runs after success or failure alike.
        collector.emitAll(flow {
            emit(transform(value))
        }.onEmpty {
            onEmpty?.invoke()
        }.catch {
            onError?.invoke(it)
        }.onCompletion {
            onFinish?.invoke()
        })
    }
}
