/*
 * Turns one-off actions from the view model into host callbacks or direct view operations, one
 * branch per action. Mini visibility, answered and terms events are forwarded to the constructor
 * callbacks. Keyboard and email actions act on the view and its binding. InputTimeout starts a
 * lifecycle-bound timer that may minimize the giveaway.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class TriviaGiveawayUiActionCollector(
    internal val view: TriviaGiveawayView,
    private val onGiveawayMiniVisible: (Boolean) -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val onGiveawayAnswered: () -> Unit,
    private val onGiveawayTermsAndConditionsOpen: (String) -> Unit
) : FlowCollector<TriviaGiveawayUiAction> {

    override suspend fun emit(uiAction: TriviaGiveawayUiAction) {
        when (uiAction) {
            TriviaGiveawayUiAction.ShowGiveawayMini -> {
                onGiveawayMiniVisible(true)
            }
            TriviaGiveawayUiAction.HideGiveawayMini -> {
                onGiveawayMiniVisible(false)
            }
            TriviaGiveawayUiAction.HideKeyboard -> {
                view.hideKeyboard(view)
            }
            TriviaGiveawayUiAction.ShowKeyboard -> {
                view.showKeyboard(view)
            }
            TriviaGiveawayUiAction.InputTimeout -> {
                // The earlier timer is cancelled first, so each InputTimeout restarts the
                // countdown and only one timer is pending. Because the timer runs in
                // lifecycleScope, it is cancelled when the lifecycle is destroyed.
                view.hideModelJob?.cancel()
                view.hideModelJob =
                    lifecycleOwner.lifecycleScope.launch {
                        delay(view.moduleShowTimeOut)
                        // After moduleShowTimeOut, the giveaway is minimized only if the email
                        // field is still visible and empty. Any typed text keeps it open.
                        if (view.binding.email.isVisible &&
                            view.binding.email.text.isEmpty()
                        ) {
                            view.viewModel.onMinimizeGiveawayClicked()
                        }
                    }
            }
            is TriviaGiveawayUiAction.NotifyGiveawayAnswered -> {
                onGiveawayAnswered()
            }
            is TriviaGiveawayUiAction.OpenTermsAndConditions -> {
                // An action with a null url is dropped and never reaches the callback.
                uiAction.url?.let { url ->
                    onGiveawayTermsAndConditionsOpen(url)
                }
            }
            TriviaGiveawayUiAction.ClearEmail -> {
                view.binding.email.text.clear()
            }
        }
    }
}
