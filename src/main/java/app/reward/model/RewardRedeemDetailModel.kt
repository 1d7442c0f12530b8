/*
 * Holds what a reward redemption detail needs: reward and session ids, image, description, mall,
 * an optional use-by date, the payment requirement, the redeem type and an optional event time
 * slot.
 */
package app.reward.model

import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import kotlinx.datetime.LocalDate

data class RewardRedeemDetailModel(
    val id: String,
    val sessionId: String,
    val imageUrl: String,
    val description: String,
    val mallID: String,
    val mallName: String,
    val useBy: LocalDate?,
    val redeemRequirement: RequiredPayment,
    val rewardRedeemType: RewardRedeemType,
    val eventTimeSlotId: String?,
)
