/*
 * Collects the wrapped j0_2 source through HomeItemHCollector, so downstream collectors receive
 * only HomeItemH events.
 */
package home.viewmodel.jobs

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeItemHFlow(private val flow: j0_2<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(HomeItemHCollector(collector))
    }
}
