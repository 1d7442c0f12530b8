/*
 * Narrows inputEvents to ClickBackEvent values but keeps the element type Any?, so downstream sees
 * only back clicks, untyped.
 */
package app.campaign2

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickBackFilterFlow(
    val inputEvents: j0_2<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        inputEvents.collect(
            collector = ClickBackFilterCollector(
                downStream = collector,
            )
        )
    }
}
