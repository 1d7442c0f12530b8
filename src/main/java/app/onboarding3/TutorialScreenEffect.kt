/*
 * Launches a collector on the given scope that copies each footer state from the holder into
 * content. It then sends the Failure variant through createInput.
 */
package app.onboarding3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.bridge.BlockLoadState
import onboarding.ScreenStateHolder

val TutorialScreenEffect = { si : CoroutineScope, viewModel : ScreenStateHolder, content: MutableState<BlockLoadState> ->
    si.launch {
        viewModel.getFooterState().collect {
            content.value = it
        }
    }
    viewModel.createInput(ScreenStateHolder.Variant.Failure)
}
