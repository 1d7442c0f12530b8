package yb

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the ClickBack intents of the upstream flow. */
public class ClickBackFilterFlow(
    private val upstream: j0_2<NotificationSettingsViewModel.Intent2>,
) : Flow<NotificationSettingsViewModel.Intent2.ClickBack> {
    /**
     * Each call wraps the collector freshly; nothing from one collection carries over to another.
     */
    public override suspend fun collect(collector: FlowCollector<NotificationSettingsViewModel.Intent2.ClickBack>) {
        upstream.collect(ClickBackFilterFlowCollector(collector))
    }
}
