/*
 * Holds one campaign reward's display and redemption details; the redeem window has a required
 * start date and an optional end date.
 */
package campaign

import app.reward.model.RewardUsageType
import kotlinx.datetime.LocalDate

data class CampaignRewardDetail(
    val rewardId: String,
    val rewardImgUrl: String,
    val providerIcon: String,
    val providerName: String,
    val validRedeemEndDateTime: LocalDate?,
    val validRedeemStartDateTime: LocalDate,
    val rewardName: String,
    val description: String,
    val tnc: String,
    val rewardUsageType: RewardUsageType
)
