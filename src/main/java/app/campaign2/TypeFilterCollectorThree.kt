/*
 * Forwards only non-null CampaignKind.Campaign instances and drops nulls and other types, while
 * the downstream type stays Any?.
 */
package app.campaign2

import kotlinx.coroutines.flow.FlowCollector
import app.campaign3.CampaignKind

class TypeFilterCollectorThree(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CampaignKind.Campaign) {
            collector.emit(value)
        }
    }
}
