/*
 * Suspends while collecting the view model's order-status flow, writing each outcome into the
 * shared MutableState through StateCollector.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import app.queueing.RedeemState

class StateCollectJob(
    private val state: RedeemState,
    private val outcome: MutableState<RedeemState.Outcome?>
){
    suspend fun run(){
        state.getOrderStatus().collect(StateCollector(outcome = outcome))
    }
}
