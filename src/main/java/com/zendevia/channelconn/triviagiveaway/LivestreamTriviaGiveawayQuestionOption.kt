/*
 * One answer option; isCorrect marks a right answer, and confetti may be null.
 */
package com.zendevia.channelconn.triviagiveaway

data class LivestreamTriviaGiveawayQuestionOption(
    val text: String,
    val confetti: String?,
    val isCorrect: Boolean,
)
