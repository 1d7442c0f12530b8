package app.campaign2

import app.campaign3.CampaignKind
import kotlinx.coroutines.flow.FlowCollector

/**
 * Original Flow operators:
 * 1. filterIsInstance<CampaignKind.EStampMission>()
 */
class FilterF2bCollector2(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    /**
     * Pass through [CampaignKind.EStampMission] events; drop all others.
     */
    override suspend fun emit(value: Any?) {
        // Only the EStampMission subtype passes. It is forwarded unchanged, still typed as Any?
        // downstream.
        if (value is CampaignKind.EStampMission) {
            downstream.emit(value)
        }
    }
}
