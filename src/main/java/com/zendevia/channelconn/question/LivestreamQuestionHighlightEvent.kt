package com.zendevia.channelconn.question

import com.zendevia.channelconn.LivestreamEntity

/**
 * A sealed interface representing different types of events related to question highlighting in a livestream.
 * It includes events for highlighting and unhighlighting a question, as well as reset events.
 */
sealed interface LivestreamQuestionHighlightEvent {

    /**
     * An optional elapsed time for the event, or null if not available.
     */
    val elapsedTime: Long?

    /**
     * A sealed interface representing individual highlight events related to livestream questions.
     */
    sealed interface SingleEvent : LivestreamQuestionHighlightEvent {
        /**
         * The question entity involved in the event.
         */
        val questionEntity: LivestreamEntity.QuestionEntity

        /**
         * An event indicating that a question has been highlighted.
         *
         * @param questionEntity The question entity that has been highlighted.
         */
        data class Highlighted(
            override val questionEntity: LivestreamEntity.QuestionEntity,
            override val elapsedTime: Long? = null
        ) : SingleEvent

        /**
         * An event indicating that a question has been unhighlighted.
         *
         * @param questionEntity The question entity that has been unhighlighted.
         */
        data class UnHighlighted(
            override val questionEntity: LivestreamEntity.QuestionEntity,
            override val elapsedTime: Long? = null
        ) : SingleEvent
    }

    /**
     * An event indicating a reset of the highlighted question.
     *
     * @param highlightedQuestionEntity The question entity that was highlighted before the reset, if any.
     */
    data class ResetEvent(
        val highlightedQuestionEntity: LivestreamEntity.QuestionEntity?,
        override val elapsedTime: Long? = null
    ) : LivestreamQuestionHighlightEvent
}
