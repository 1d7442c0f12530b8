/*
 * Narrows the upstream Intent2 stream to ClickPromotion values by wrapping the caller's collector
 * in a ClickPromotionFilterFlowCollector each time collection starts.
 */
package yb

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the ClickPromotion intents of the upstream flow. */
public class ClickPromotionFilterFlow(
    private val upstream: j0_2<NotificationSettingsViewModel.Intent2>,
) : Flow<NotificationSettingsViewModel.Intent2.ClickPromotion> {
    public override suspend fun collect(collector: FlowCollector<NotificationSettingsViewModel.Intent2.ClickPromotion>) {
        // A new filtering collector is made on every collect call, so separate collections share
        // no state here.
        upstream.collect(ClickPromotionFilterFlowCollector(collector))
    }
}
