/*
 * Passes on only ClickMyRewardEvent instances, unchanged; every other value is silently dropped.
 */
package app.campaign2

import kotlinx.coroutines.flow.FlowCollector

class ClickMyRewardFilterCollector<T>(
    val downStream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ClickMyRewardEvent) downStream.emit(value)
    }
}
