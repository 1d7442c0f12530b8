/*
 * Models a coupon's detail as one of two variants that share an id, image, title and expiry date:
 * a reward with its redemption transaction id and optional type, or an event with optional start
 * and end times.
 */
package com.dalnenia.shkmalls.share.data.myreward

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/**
 * Sealed, so a when over a coupon can cover both variants without an else branch.
 */
sealed class MyRewardCoupon(
    open val id: String,
    open val imageURL: String,
    open val title: String,
    open val expireDate: LocalDate,
) {

    data class MyRewardDetail(
        override val id: String,
        override val imageURL: String,
        override val title: String,
        override val expireDate: LocalDate,

        val location: String,
        val description: String,
        val tnc: String,

        val rewardRedemptionTransactionId: String,
        val rewardType:  RewardType?,
    ) : MyRewardCoupon(id = id, imageURL = imageURL, title = title, expireDate = expireDate)



    data class MyEventDetail(
        override val id: String,
        override val imageURL: String,
        override val title: String,
        override val expireDate: LocalDate,

        val location: String,
        val description: String,
        val tnc: String,
        val eventStartTime: LocalDateTime?,
        val eventEndTime: LocalDateTime?,
    ) : MyRewardCoupon(id = id, imageURL = imageURL, title = title, expireDate = expireDate)

}
