/*
 * Events that drive the question widget: a question becoming pinned or unpinned, or a reset that
 * carries the pinned question, or null if there is none. Every event may carry an elapsed time,
 * which defaults to null.
 */
package com.zendevia.player.common.widget.question.domain.model

import com.zendevia.common.Interaction

internal sealed interface QuestionEvent {
    val elapsedTime: Long?

    sealed interface Question : QuestionEvent {
        val question: Interaction.Question

        data class Pinned(
            override val question: Interaction.Question,
            override val elapsedTime: Long? = null
        ) : Question

        data class UnPinned(
            override val question: Interaction.Question,
            override val elapsedTime: Long? = null
        ) : Question
    }

    data class Reset(
        val pinnedQuestion: Question.Pinned?,
        override val elapsedTime: Long? = null
    ) : QuestionEvent
}
