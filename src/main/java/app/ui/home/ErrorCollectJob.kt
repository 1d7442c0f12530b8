/*
 * Suspends while collecting the view model's effect flow, storing each emitted effect in the
 * shared MutableState through ErrorCollector.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import app.queueing.RedeemState

class ErrorCollectJob(
    private val state: RedeemState,
    private val effect: MutableState<RedeemState.Effect?>
){
    suspend fun run(){
        state.getPagingFlow().collect(ErrorCollector(effect = effect))
    }
}
