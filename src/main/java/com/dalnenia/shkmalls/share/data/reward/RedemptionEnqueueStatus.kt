/*
 * Four outcomes of joining a redemption queue; only InOtherQueue carries data, a list of
 * reward-in-queue entities.
 */
package com.dalnenia.shkmalls.share.data.reward

import app.reward.model.RewardInQueueEntity

sealed class RedemptionEnqueueStatus {
    data class InOtherQueue(val rewardList: List<RewardInQueueEntity>) : RedemptionEnqueueStatus()
    data object QueueFull : RedemptionEnqueueStatus()
    data object JoinedIn : RedemptionEnqueueStatus()
    data object Unknown : RedemptionEnqueueStatus()
}
