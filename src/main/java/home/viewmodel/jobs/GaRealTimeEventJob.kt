package home.viewmodel.jobs

import Pf.a_2
import Pf.q_2
import app.links.PageItemTracker
import realtimeevent.RealTimeEvent
import realtimeevent.toKey

internal class GaRealTimeEventJob : suspend (List<RealTimeEvent>) -> Unit {
    override suspend fun invoke(events: List<RealTimeEvent>) {
        // Missing entries for the key or for "home" make the removal a silent no-op.
        events.forEach {
            val event = it.toKey()
            // drop the event from the items already recorded as viewed on the home page
            PageItemTracker.viewedItems[a_2.e(q_2.a()).j()]?.get("home")?.remove(event)
        }
    }
}
