/*
 * Dismisses the tutorial once, half a second after this effect first enters composition.
 */
package affluent.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@Composable
internal fun VipTutorialDismissEffect(
    onDismiss: () -> Unit,
    visibleState: MutableState<Boolean>
) {
    // 页面进入后延迟消失
    LaunchedEffect(key1 = true) {
        // Visibility is read only at launch, so showing the tutorial later never schedules a
        // dismiss.
        if (visibleState.value) {
            delay(500)
            onDismiss.invoke()
        }
    }
}
