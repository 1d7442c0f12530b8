/*
 * Passes on only ClickBackToMainEvent instances, unchanged; every other value is silently dropped.
 */
package app.campaign2

import kotlinx.coroutines.flow.FlowCollector

class ClickBackToMainFilterCollector<T>(
    val downStream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ClickBackToMainEvent) downStream.emit(value)
    }
}
