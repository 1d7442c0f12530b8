package yb

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the ClickHelp intents of the upstream flow. */
public class ClickHelpFilterFlow(
    private val upstream: j0_2<NotificationSettingsViewModel.Intent2>,
) : Flow<NotificationSettingsViewModel.Intent2.ClickHelp> {
    /**
     * Upstream errors and cancellation reach the caller unchanged, since collect just delegates to
     * upstream here.
     */
    public override suspend fun collect(collector: FlowCollector<NotificationSettingsViewModel.Intent2.ClickHelp>) {
        upstream.collect(ClickHelpFilterFlowCollector(collector))
    }
}
