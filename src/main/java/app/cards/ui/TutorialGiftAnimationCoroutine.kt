/*
 * Shows one tutorial gift after a wait that grows with its index, then sets the shared visibility
 * state to true so the gift appears.
 */
package app.cards.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TutorialGiftAnimationCoroutine(
    private val index: Int,
    private val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Each gift appears 800 ms after the previous one
        val delayMillis = index * 800L
        delay(delayMillis)
        visibleState.value = true
    }
}
