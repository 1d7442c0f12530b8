package app.home5

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Hides the hint again five seconds after the effect starts.
internal fun hintDismissEffect(
    hintVisible: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    launch {
        // Launched in the effect's scope, so leaving composition cancels the timer.
        delay(5_000L)
        hintVisible.value = false
    }
}
