/*
 * Turns a stream of users into a stream of bad debt states. Each user from the source causes one
 * emission of the status read from the logic's current service logic at that moment.
 */
package app.home6

import app.advertise.User
import app.parking.autopay2.BadDebtState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedHomeFlow(
    private val source: Flow<User>,
    private val logic: HomeV2Logic
) : Flow<BadDebtState> {
    override suspend fun collect(collector: FlowCollector<BadDebtState>) {
        source.collect(MappingCollector(collector, logic))
    }

    class MappingCollector<T>(
        private val collector: FlowCollector<BadDebtState>,
        private val logic: HomeV2Logic,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // T is unchecked, so any value that is not a User throws ClassCastException here.
            value as User
            val badDebtLogic = logic.serviceLogic.value
            collector.emit(badDebtLogic.getBadDebtStatus())
        }
    }
}
