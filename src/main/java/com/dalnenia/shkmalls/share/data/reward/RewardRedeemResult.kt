/*
 * Sealed outcome of a reward redemption: either a success carrying the redeem detail, or the list
 * of rewards already queued elsewhere.
 */
package com.dalnenia.shkmalls.share.data.reward

import app.reward.model.RewardInQueueEntity
import app.reward.model.RewardRedeemDetailModel

sealed class RewardRedeemResult {
    data class SuccessSummary(
        val redeemDetail: RewardRedeemDetailModel
    ) : RewardRedeemResult()

    data class InOtherQueueing(
        val rewardList: List<RewardInQueueEntity>
    ) : RewardRedeemResult()
}
