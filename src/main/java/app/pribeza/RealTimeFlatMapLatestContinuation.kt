/*
 * Runs the polling loop inside a channelFlow and emits every result it sends into the collector,
 * so collection keeps going until it is cancelled.
 */
package app.pribeza

import app.pribeza.RealTimeEventLogic.PribeZaResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import realtimeevent.RealTimeEventBase

internal suspend fun RealTimeEventLogic.realTimeFlatMapLatest(
    collector: FlowCollector<PribeZaResult>,
    event: RealTimeEventBase
) = collector.emitAll(channelFlow { scheduleRealTimeEvents(this@realTimeFlatMapLatest, event) })
