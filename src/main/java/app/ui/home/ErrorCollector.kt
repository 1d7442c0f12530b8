/*
 * Flow collector that overwrites the shared effect state with each emitted value, so an effect not
 * yet handled is replaced by a newer one.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import app.queueing.RedeemState
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(
    private val effect: MutableState<RedeemState.Effect?>
): FlowCollector<RedeemState.Effect> {
    override suspend fun emit(value: RedeemState.Effect) {
        effect.value = value
    }
}
