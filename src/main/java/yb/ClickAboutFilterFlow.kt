package yb

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the ClickAbout intents of the upstream flow. */
public class ClickAboutFilterFlow(
    private val upstream: j0_2<NotificationSettingsViewModel.Intent2>,
) : Flow<NotificationSettingsViewModel.Intent2.ClickAbout> {
    /**
     * A fresh wrapper per call keeps separate collections of this flow independent of each other.
     */
    public override suspend fun collect(collector: FlowCollector<NotificationSettingsViewModel.Intent2.ClickAbout>) {
        upstream.collect(ClickAboutFilterFlowCollector(collector))
    }
}
