package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mirrors each emitted state onto the view and runs exactly one setup step.
 */
internal class TriviaGiveawayViewObserveUiState31(
    internal val view: TriviaGiveawayView,
    private val onVisibilityChanged: (Boolean) -> Unit,
    private val onLaunched: (Boolean) -> Unit
) : FlowCollector<TriviaGiveawayUiState> {

    override suspend fun emit(uiState: TriviaGiveawayUiState) {
        // Compare before the assignment below, otherwise the change could never be detected.
        if (view.isVisible != uiState.isVisible) {
            onVisibilityChanged(uiState.isVisible)
        }

        view.apply {
            isVisible = uiState.isVisible
            isActive = uiState.isActive
            // A won state also counts as entered.
            isEntered = uiState.isEntered || uiState.isWined
            isKeyboardOpen = uiState.isKeyboardOpen
            binding.root.isVisible = uiState.isVisible
            // Branch order sets priority: the first true flag wins, so answering a question
            // overrides every later flag.
            when {
                uiState.isAnsweringQuestion -> view.setupAnswerQuestion(uiState, onLaunched)
                uiState.isAnsweringEmail -> {
                    needsPositionRecalculation = true
                    scheduleImeRecheck()
                    view.setupAnswerEmail(uiState, onLaunched)
                }
                uiState.isEntered -> view.setupEntered(uiState, onLaunched)
                uiState.isEnteredClose -> view.setupEnteredClose(onLaunched)
                uiState.isRevealedAnswer -> view.setupRevealedAnswer(uiState, onLaunched)
                uiState.isWined -> view.setupWined(uiState, onLaunched)
                else -> view.setupHidden(onLaunched)
            }
        }
    }
}
