package com.zendevia.channelconn.question

/**
 * A data class representing a livestream question.
 *
 * @property id The unique identifier for the question.
 * @property prompt The question text displayed to the user.
 * @property isEmailRequired Indicates whether an email is required to answer the question.
 * @property termsAndConditions Optional terms and conditions for the question.
 */
data class LivestreamQuestion(
    val id: String,
    val prompt: String,
    val isEmailRequired: Boolean,
    val termsAndConditions: String?,
)
