/*
 * Passes on only ClickBackEvent instances, unchanged; every other value is dropped.
 */
package app.campaign2

import kotlinx.coroutines.flow.FlowCollector

class ClickBackFilterCollector<T>(
    val downStream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ClickBackEvent) downStream.emit(value)
    }
}
