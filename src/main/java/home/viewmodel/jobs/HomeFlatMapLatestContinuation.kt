/*
 * Emits every value of q_2, built from the logic's eventStateFlow and a new
 * RealTimeEventErrorHandler, and suspends until that flow ends. The incoming value must be a
 * Boolean but is otherwise not read.
 */
package home.viewmodel.jobs

import Gf.q_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class HomeFlatMapLatestContinuation(private val viewModel: HomeV2ViewModelImpl) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        value as Boolean
        collector.emitAll(
            q_2(
                viewModel.logic.eventStateFlow,
                RealTimeEventErrorHandler(
                    viewModel
                )
            )
        )
    }
}
