/*
 * Possible outcomes of sending an answer: accepted, refused as already answered, or failed with a
 * text cause.
 */
package com.zendevia.player.common.widget.question.domain

internal sealed interface SendQuestionAnswerResult {
    object AlreadyAnswered : SendQuestionAnswerResult
    class Failed(val cause: String) : SendQuestionAnswerResult
    object Success : SendQuestionAnswerResult
}
