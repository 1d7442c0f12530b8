/*
 * Narrows inputEvents to ClickMyRewardEvent values but keeps the element type Any?, so downstream
 * sees only reward clicks, untyped.
 */
package app.campaign2

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickMyRewardFilterFlow(
    val inputEvents: j0_2<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        inputEvents.collect(
            collector = ClickMyRewardFilterCollector(
                downStream = collector,
            )
        )
    }
}
