/*
 * Adapts a collector of QuestionUiState so it can take QuestionViewModelV2.State values.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.question.presentation

import com.zendevia.player.common.widget.question.presentation.QuestionUiState
import kotlinx.coroutines.flow.FlowCollector

internal class QuestionStateCollector(
    private val collector: FlowCollector<QuestionUiState>
) : FlowCollector<QuestionViewModelV2.State> {

    override suspend fun emit(value: QuestionViewModelV2.State) {
        // Each incoming state is converted once and forwarded in the same coroutine, so the
        // downstream sees states in upstream order.
        collector.emit(
            // value should be of State type
            value.toQuestionUiState()
        )
    }
}
