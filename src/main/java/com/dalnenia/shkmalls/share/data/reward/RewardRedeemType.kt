package com.dalnenia.shkmalls.share.data.reward

import kotlinx.serialization.Serializable

/**
 * Whether a payment redeems a reward or an event; it picks the result screen and the analytics event.
 */
@Serializable
enum class RewardRedeemType {
    Reward,
    Event,
}
