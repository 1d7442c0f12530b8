package app.parking4

import app.profile.AffluentBadgeType
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that projects [ParkingLotState?] emissions to
 * [AffluentBadgeType?], forwarding to the downstream [collector].
 *
 * @param collector The downstream [FlowCollector] for [AffluentBadgeType?].
 */
internal class MappedFlowCollector(
    private val collector: FlowCollector<AffluentBadgeType?>,
) : FlowCollector<ParkingLotState?> {
    /**
     * Maps [value] to its [ParkingLotState.affluentBadgeType] and
     * emits the result.  Passes through `null` as `null`.
     */
    override suspend fun emit(value: ParkingLotState?): Unit {
        // A null state and a state whose badge is null both emit null. Different states with the
        // same badge emit it again.
        collector.emit(value?.affluentBadgeType)
    }
}
