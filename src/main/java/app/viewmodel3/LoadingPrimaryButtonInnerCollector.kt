/*
 * Invokes block once with the stored value and emits its result. A throw emits nothing.
 */
package app.viewmodel3

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingPrimaryButtonInnerCollector<T, R>(
    private val block: suspend (T) -> R,
    private val value: T
) {
    suspend fun collect(collector: FlowCollector<R>) {
        val data = block(value)
        collector.emit(data)
    }
}
