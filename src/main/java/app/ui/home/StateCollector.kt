/*
 * Flow collector that replaces the shared outcome state with each emitted outcome, so composition
 * reading that state recomposes to show it.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import app.queueing.RedeemState
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    private val outcome: MutableState<RedeemState.Outcome?>
): FlowCollector<RedeemState.Outcome> {
    override suspend fun emit(value: RedeemState.Outcome) {
        outcome.value = value
    }

}
