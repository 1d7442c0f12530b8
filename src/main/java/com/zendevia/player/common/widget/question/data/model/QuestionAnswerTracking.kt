/*
 * Holds one answer's interaction id, its text and the email flags.
 */
package com.zendevia.player.common.widget.question.data.model

internal data class QuestionAnswerTracking(
    val interactionId: String,
    val answer: String,
    val isEmailRequired: Boolean,
    val isEmailSupplied: Boolean
)
