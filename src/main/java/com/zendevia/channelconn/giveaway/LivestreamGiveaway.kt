package com.zendevia.channelconn.giveaway

/**
 * Represents Livestream Giveaway
 *
 * @property id identifier which uniquely identifies the giveaway
 * @property prompt runtime text for prompt
 * @property description runtime text for giveaway content
 * @property giveawayCelebrationEmoji emoji to display for celebration
 * @property winnersCount number of winners this giveaway will give away
 * @property termsAndConditions text for terms and conditions
 */
data class LivestreamGiveaway(
    val id: String,
    val prompt: String,
    val description: String?,
    val giveawayCelebrationEmoji: String,
    val winnersCount: Int,
    val termsAndConditions: String?
)
