package app.pribeza

import kotlinx.coroutines.flow.FlowCollector
import realtimeevent.RealTimeEventBase

// The index is not used; every event is passed on as it is.
internal suspend fun emitHomeLandingEvent(
    collector: FlowCollector<RealTimeEventBase>,
    event: RealTimeEventBase,
    index: Int
) {
    collector.emit(event)
}
