/*
 * Bundles a reward event detail fetch: display model, mall id, bookmark flag, event state, maximum
 * quantity, and optional date list and redeem end date.
 */
package com.dalnenia.shkmalls.share.logic.reward

import app.reward.event.EventState
import app.reward.event.RewardEventDateItem
import app.reward.event.RewardEventDetailDisplayModel
import kotlinx.datetime.LocalDate

data class FetchEventDetailResult(
    val rewardEventInfo: RewardEventDetailDisplayModel,
    val mallId: Int, val isBookMarked: Boolean, val eventState: EventState,
    val maxQuantity: Int, val dateList: List<RewardEventDateItem>?,
    val validRedeemEndDateTime: LocalDate?,
)
