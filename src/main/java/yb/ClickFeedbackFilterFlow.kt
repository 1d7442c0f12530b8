package yb

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the ClickFeedback intents of the upstream flow. */
public class ClickFeedbackFilterFlow(
    private val upstream: j0_2<NotificationSettingsViewModel.Intent2>,
) : Flow<NotificationSettingsViewModel.Intent2.ClickFeedback> {
    /**
     * Returns only when upstream collection returns; an upstream with no ClickFeedback intents
     * yields an empty flow.
     */
    public override suspend fun collect(collector: FlowCollector<NotificationSettingsViewModel.Intent2.ClickFeedback>) {
        upstream.collect(ClickFeedbackFilterFlowCollector(collector))
    }
}
