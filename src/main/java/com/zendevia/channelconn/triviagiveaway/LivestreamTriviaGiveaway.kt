package com.zendevia.channelconn.triviagiveaway

/**
 * Model for a Trivia Giveaway entity.
 * @param id Trivia giveaway ID.
 * @param prompt Prompt message in Trivia giveaway.
 * @param description Trivia giveaway description.
 * @param giveawayCelebrationEmoji An emoji to represent the celebration of the trivia giveaway.
 * @param winnersCount Number of winners of this trivia giveaway.
 * @param termsAndConditions Terms and conditions message.
 * @param questions Trivia giveaway questions list.
 */
data class LivestreamTriviaGiveaway(
    val id: String,
    val prompt: String,
    val description: String?,
    val giveawayCelebrationEmoji: String,
    val winnersCount: Int,
    val termsAndConditions: String?,
    val questions: List<LivestreamTriviaGiveawayQuestion>,
)
