/*
 * Collects the wrapped e0_2 source of integer lists through NonEmptyListCollector, so downstream
 * collectors never receive an empty list.
 */
package home.viewmodel.jobs

import Gf.e0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListFlow(private val flow: e0_2<List<Int>>) :
    Flow<List<Int>> {
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        flow.collect(NonEmptyListCollector(collector))
    }
}
