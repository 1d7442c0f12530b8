/*
 * Combines six source flows through one typed combiner: after every flow has emitted once, each
 * later value from any of them re-runs combiner on the latest six.
 */
package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombineSixFlow<T1, T2, T3, T4, T5, T6, R>(
    private val flows: Array<Flow<Any?>>,
    private val combiner: suspend (T1, T2, T3, T4, T5, T6) -> R
) : Flow<R> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<R>) {
        // combine creates the value array and emits each combined result
        combine(*flows) { array ->
            val t1 = array[0] as T1
            // The casts are unchecked, so flows needs six or more entries in T1 to T6 order; a
            // wrong order fails only where the values are later used.
            val t2 = array[1] as T2
            val t3 = array[2] as T3
            val t4 = array[3] as T4
            val t5 = array[4] as T5
            val t6 = array[5] as T6
            combiner(t1, t2, t3, t4, t5, t6)
        }.collect(collector)
    }
}
