/*
 * Applies each emitted state to the view. It sets the visibility and mode flags first, then runs
 * exactly one setup method, chosen by the first true flag in a fixed priority, passing onLaunched
 * through.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

internal class TriviaGiveawayUiStateCollector(
    internal val view: TriviaGiveawayView,
    private val onVisibilityChanged: (Boolean) -> Unit,
    private val onLaunched: (Boolean) -> Unit
) : FlowCollector<TriviaGiveawayUiState> {

    override suspend fun emit(uiState: TriviaGiveawayUiState) {
        // The comparison runs before isVisible is assigned below, so the callback fires only on a
        // change. A hidden view receiving isExpanded true reports true once, and repeated states
        // report nothing.
        if (view.isVisible != uiState.isExpanded) {
            onVisibilityChanged(uiState.isExpanded)
        }

        view.apply {
            isVisible = uiState.isExpanded
            isActive = uiState.isExpanded
            isEntered = uiState.showEnteredView || uiState.showWinnerView
            isKeyboardOpen = uiState.showEmailInput
            binding.root.isVisible = uiState.isExpanded
            // When several flags are true, the earlier branch wins; for example, the question form
            // beats reveal mode. With no flag set, setupHidden runs.
            when {
                uiState.showQuestionForm -> setupAnswerQuestion(uiState, onLaunched)
                uiState.showEmailForm -> {
                    needsPositionRecalculation = true
                    scheduleImeRecheck()
                    setupAnswerEmail(uiState, onLaunched)
                }
                uiState.showEnteredView -> setupEntered(uiState, onLaunched)
                uiState.showEnteredClosedView -> setupEnteredClose(onLaunched)
                uiState.showRevealAnswers -> setupRevealedAnswer(uiState, onLaunched)
                uiState.showWinnerView -> setupWined(uiState, onLaunched)
                else -> setupHidden(onLaunched)
            }
        }
    }
}
