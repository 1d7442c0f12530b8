/*
 * Outcome of submitting a question: success with the question, already answered, or failure.
 */
package com.zendevia.player.common.widget.question.data.model

import com.zendevia.common.Interaction

internal sealed interface QuestionInteractionResult {

    data class Success(val question: Interaction.Question) : QuestionInteractionResult

    object AlreadyAnswered : QuestionInteractionResult

    /**
     * The throwable may be null, and the repository then reports "Unknown error".
     */
    data class Failed(val throwable: Throwable?) : QuestionInteractionResult
}
