/*
 * Runs jobAction on one value inside a throwaway flow, so a failure goes to doOnError and
 * doOnFinish runs afterward.
 */
package app.flow2

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEmpty

class OnEachScope<T : Any>(
    private val jobAction: suspend (T) -> Unit,
    val doOnEmpty: (suspend () -> Unit)?,  // 流为空时执行
    val doOnError: (suspend (Throwable) -> Unit)?,   // 捕获异常
    val doOnFinish: (suspend () -> Unit)?  // 收集结束后执行
) {
    // 使用 operator 让你可以像直接调用回调函数一样调用 scope
    suspend operator fun invoke(value: T) {
        flow {
            jobAction(value)
            // Emitting marks the flow as non-empty, and collect() then discards the value.
            emit(value)
        }.onEmpty {
            doOnEmpty?.invoke()
        }.catch {
            // A jobAction exception stops here: doOnError receives it and invoke returns normally.
            doOnError?.invoke(it)
        }.onCompletion {
            doOnFinish?.invoke()
        }.collect()
    }
}
