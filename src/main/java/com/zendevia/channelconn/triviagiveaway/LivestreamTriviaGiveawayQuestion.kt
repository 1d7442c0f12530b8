/*
 * One trivia question, with its answer options and a nullable prompt.
 */
package com.zendevia.channelconn.triviagiveaway

data class LivestreamTriviaGiveawayQuestion(
    val id: String,
    val options: List<LivestreamTriviaGiveawayQuestionOption>,
    val prompt: String?,
)
