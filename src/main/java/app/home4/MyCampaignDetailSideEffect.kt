/*
 * Hides a tooltip after a fixed delay by flipping two shared Compose states from a coroutine on
 * the caller's scope.
 */
package app.home4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyCampaignDetailSideEffect(
    private val scope: CoroutineScope,
    private val visibleState: MutableState<Boolean>,
    private val hiddenState: MutableState<Boolean>,
){

    /**
     * Each call starts its own coroutine; if the scope is cancelled before five seconds, neither
     * state changes.
     */
    fun launchTooltipDelay(){
        scope.launch {
            // Switches the states after five seconds
            delay(5000L)
            visibleState.value = false
            hiddenState.value = true
        }
    }
}
