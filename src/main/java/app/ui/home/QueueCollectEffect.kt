/*
 * Starts the screen's two collectors as separate coroutines in the given scope, one copying order
 * outcomes into outcome and one copying effects into effect. run returns at once, and because each
 * collector runs in its own coroutine, neither waits for the other.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import app.queueing.RedeemState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QueueCollectEffect(
    private val coroutineScope: CoroutineScope,
    private val state: RedeemState,
    private val outcome: MutableState<RedeemState.Outcome?>,
    private val effect: MutableState<RedeemState.Effect?>
){
    fun run(){
        coroutineScope.launch {
            StateCollectJob(state = state, outcome = outcome).run()
        }
        coroutineScope.launch {
            ErrorCollectJob(state = state, effect = effect).run()
        }
    }
}
