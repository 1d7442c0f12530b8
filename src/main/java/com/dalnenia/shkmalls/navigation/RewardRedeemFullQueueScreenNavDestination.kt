/*
 * Groups the reward id and redeem type for the full-queue screen, and its companion object
 * declares no members.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType

class RewardRedeemFullQueueScreenNavDestination {
    data class RewardRedeemFullQueueScreenNavArgs(
        val rewardId: String,
        val rewardType: RewardRedeemType,
    )

    companion object
}
