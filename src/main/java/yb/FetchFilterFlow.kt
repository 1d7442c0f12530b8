package yb

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the Fetch intents of the upstream flow. */
public class FetchFilterFlow(
    private val upstream: j0_2<NotificationSettingsViewModel.Intent2>,
) : Flow<NotificationSettingsViewModel.Intent2.Fetch> {
    /**
     * Every upstream intent is offered to the wrapper; only Fetch reaches the collector passed
     * here.
     */
    public override suspend fun collect(collector: FlowCollector<NotificationSettingsViewModel.Intent2.Fetch>) {
        upstream.collect(FetchFilterFlowCollector(collector))
    }
}
