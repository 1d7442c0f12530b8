/*
 * Base view model for bridge screens that gives navigation requests and load states to collectors
 * through shared flows. It keeps the latest input in a replayed flow. It turns any error into a
 * BlockLoadState and emits it on bridgeFlow.
 */
package app.viewmodel3

import app.bridge.BlockLoadState
import app.bridge.BridgeInput
import app.bridge.BridgeRequest
import app.ui.layout.mapThrowable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

open class BaseKMMBridgeViewModel<E : BridgeInput, N : BridgeRequest> : BaseKmmViewModel() {

    /**
     * There is no replay or buffer, so a request emitted while nothing collects navigationFlow is
     * dropped.
     */
    private val navigationEvents = MutableSharedFlow<N>()

    /**
     * Replay 1 keeps the most recent input for a collector that subscribes later.
     */
    private val inputEvents = MutableSharedFlow<E>(replay = 1)

    private val bridgeEvents = MutableSharedFlow<BlockLoadState>()

    val navigationFlow: SharedFlow<N> = navigationEvents

    val bridgeFlow: SharedFlow<BlockLoadState> = bridgeEvents

    open suspend fun handleBridgeError(e: Throwable) {
        // A null exception message becomes an empty default message before mapping.
        val bridgeError = mapThrowable(
            error = e,
            defaultMsg = e.message ?: "",
            viewModel = this.viewModelName,
            getStateStore = stateStore
        )

        emitBridgeEvent(bridgeError)
    }

    fun sendInput(input: E) {
        // The emit runs in a launched coroutine, so callers need not suspend.
        scope.launch(mainRepository) { inputEvents.emit(input) }
    }

    suspend fun emitBridgeEvent(state: BlockLoadState) {
        bridgeEvents.emit(state)
    }

    open fun navigate(request: N) {
        scope.launch(mainRepository) {
            navigationEvents.emit(request)
        }
    }
}
