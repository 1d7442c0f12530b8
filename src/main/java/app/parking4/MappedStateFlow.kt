package app.parking4

import app.profile.AffluentBadgeType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A [Flow] that maps [ParkingLotState] emissions to [AffluentBadgeType],
 * delegating to the upstream [source] flow via [MappedFlowCollector].
 *
 * @param source The upstream [MutableStateFlow]; null values are mapped
 *   through as `null`.
 */
internal class MappedStateFlow(
    private val source: MutableStateFlow<ParkingLotState?>,
) : Flow<AffluentBadgeType?> {
    /**
     * Collects from [source], mapping each [ParkingLotState] emission
     * to its [ParkingLotState.affluentBadgeType] via [MappedFlowCollector].
     */
    override suspend fun collect(collector: FlowCollector<AffluentBadgeType?>): Unit {
        // A StateFlow never completes, so this suspends until cancelled. A new collector receives
        // the badge for the current state first, and each call wraps its own collector.
        source.collect(MappedFlowCollector(collector))
    }
}
