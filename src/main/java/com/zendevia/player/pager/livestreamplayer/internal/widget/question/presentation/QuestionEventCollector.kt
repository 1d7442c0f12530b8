package com.zendevia.player.pager.livestreamplayer.internal.widget.question.presentation

import com.zendevia.player.common.widget.question.domain.model.QuestionEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects events from a [Flow] of [QuestionEvent]
 * and then do further processing in [viewModel]
 */
internal class QuestionEventCollector(
    private val viewModel: QuestionViewModelV2
) : FlowCollector<QuestionEvent> {
    /**
     * Each event kind is passed to its own handle overload, so the two branches cannot be folded
     * into one call.
     */
    override suspend fun emit(value: QuestionEvent) {
        when (value) {
            is QuestionEvent.Question -> {
                viewModel.handle(value)
            }

            is QuestionEvent.Reset -> {
                viewModel.handle(value)
            }
        }
    }
}
