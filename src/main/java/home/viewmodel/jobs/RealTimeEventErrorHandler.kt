/*
 * Receives a real-time-event FlowCollector and a Throwable. It emits nothing to the collector and
 * passes only the error, with the view model, to BaseKMMBridgeViewModel.handleBridgeError.
 */
package home.viewmodel.jobs

import app.viewmodel3.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.FlowCollector
import realtimeevent.RealTimeEvent

internal class RealTimeEventErrorHandler(
    private val viewModel: HomeV2ViewModelImpl,
) : suspend (FlowCollector<RealTimeEvent>, Throwable) -> Unit {
    override suspend fun invoke(action: FlowCollector<RealTimeEvent>, e: Throwable) {
        BaseKMMBridgeViewModel.handleBridgeError(viewModel, e)
    }
}
