/*
 * Sets the shared visibility state to false five seconds after invoke, on the caller's scope.
 */
package app.membership

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HideDelayEffect(
    private val visible: MutableState<Boolean>
) {
    fun invoke(coroutineScope: CoroutineScope) {

        coroutineScope.launch {
            // Cancelling the scope beforehand skips the hide.
            delay(5000)
            visible.value = false
        }
    }
}
