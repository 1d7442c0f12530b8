/*
 * Keeps the view model's highlightedQuestion in step with question events: a reset takes the
 * pinned question if one exists, pinning sets it and unpinning clears it to null.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.player.common.widget.question.domain.model.QuestionEvent
import kotlinx.coroutines.flow.FlowCollector

internal class QuestionEventCollector(private val viewModel: LiveViewModel) :
    FlowCollector<com.zendevia.player.common.widget.question.domain.model.QuestionEvent> {
    override suspend fun emit(value: com.zendevia.player.common.widget.question.domain.model.QuestionEvent) {
        // As an expression, this when has to cover every QuestionEvent subtype, so a new subtype
        // needs a branch here.
        viewModel.highlightedQuestion = when (value) {
            is com.zendevia.player.common.widget.question.domain.model.QuestionEvent.Reset -> value.pinnedQuestion?.question
            is com.zendevia.player.common.widget.question.domain.model.QuestionEvent.Question.Pinned -> value.question
            is com.zendevia.player.common.widget.question.domain.model.QuestionEvent.Question.UnPinned -> null
        }
    }
}
