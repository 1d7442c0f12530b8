/*
 * Keeps only EStampMission events from an untyped stream and silently drops every other value,
 * including null.
 */
package app.campaign2

import app.campaign3.CampaignKind
import kotlinx.coroutines.flow.FlowCollector

class FilterF2bCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is CampaignKind.EStampMission) {
            downstream.emit(value)
        }
    }
}
