package yb

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the ClickTerms intents of the upstream flow. */
public class ClickTermsFilterFlow(
    private val upstream: j0_2<NotificationSettingsViewModel.Intent2>,
) : Flow<NotificationSettingsViewModel.Intent2.ClickTerms> {
    /**
     * Collection runs until upstream completes; every upstream intent passes through the wrapper,
     * matching or not.
     */
    public override suspend fun collect(collector: FlowCollector<NotificationSettingsViewModel.Intent2.ClickTerms>) {
        upstream.collect(ClickTermsFilterFlowCollector(collector))
    }
}
