/*
 * Mirrors the view model's navigate stream into a Compose MutableState, so any composable reading
 * state.value recomposes on each emitted navigation event.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.payment.SelectCardWeChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigationLaunch(
    private val scope: CoroutineScope,
    private val viewModel: SelectCardWeChatViewModel,
    private val state: MutableState<SelectCardWeChatViewModel.SelectCardWeChatNavigation?>
) {
    operator fun invoke() {
        // Each call launches a separate collector that keeps running until scope is cancelled or
        // the stream ends.
        scope.launch {
            viewModel.navigate.collect {
                state.value = it
            }
        }
    }
}
