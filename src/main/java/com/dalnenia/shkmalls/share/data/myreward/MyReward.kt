/*
 * Models the kinds of reward a user holds as a sealed hierarchy: Promo, Reward and Event. Each
 * data class overrides the base's open properties with its own constructor properties, so equals,
 * hashCode, copy and toString come from the subclass. Because location and ableToUse live only on
 * the subclasses, code holding a plain MyReward must smart-cast, for example in a when over the
 * three cases, to read them. Being sealed, that when can be exhaustive without an else branch.
 */
package com.dalnenia.shkmalls.share.data.myreward

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import app.myreward.MyRewardEventQRCode

// location and ableToUse are only passed through; the subclasses keep them
sealed class MyReward(
    open val id: String,
    open val imageURL: String,
    open val title: String,
    open val expireDate: LocalDate,
    location: String,
    ableToUse: Boolean,
    open val rewardRedemptionTransactionId: String,
    open val rewardTypeTxt: String
) {
    /**
     * Promo has the same fields as Reward, so only its type tells them apart; data-class equality
     * compares the class, so a Promo and a Reward with equal values are not equal.
     */
    data class Promo(
        override val id: String,
        override val imageURL: String,
        override val title: String,
        override val expireDate: LocalDate,
        val location: String,
        val ableToUse: Boolean,
        override val rewardRedemptionTransactionId: String,
        override val rewardTypeTxt: String
    ) : MyReward(
        id = id,
        imageURL = imageURL,
        title = title,
        expireDate = expireDate,
        location = location,
        ableToUse = ableToUse,
        rewardRedemptionTransactionId = rewardRedemptionTransactionId,
        rewardTypeTxt = rewardTypeTxt
    )

    /**
     * Reward is selected by type alone, never by any field value.
     */
    data class Reward(
        override val id: String,
        override val imageURL: String,
        override val title: String,
        override val expireDate: LocalDate,
        val location: String,
        val ableToUse: Boolean,
        override val rewardRedemptionTransactionId: String,
        override val rewardTypeTxt: String
    ) : MyReward(
        id = id,
        imageURL = imageURL,
        title = title,
        expireDate = expireDate,
        location = location,
        ableToUse = ableToUse,
        rewardRedemptionTransactionId = rewardRedemptionTransactionId,
        rewardTypeTxt = rewardTypeTxt
    )

    /**
     * Event adds nullable start and end times and QR codes, which callers must null-check. Nothing
     * here orders start before end or ties either time to expireDate.
     */
    data class Event(
        override val id: String,
        override val imageURL: String,
        override val title: String,
        override val expireDate: LocalDate,
        val location: String,
        val ableToUse: Boolean,
        override val rewardRedemptionTransactionId: String,
        override val rewardTypeTxt: String,
        val eventStartTime: LocalDateTime?,
        val eventEndTime: LocalDateTime?,
        val qrCodeList: List<MyRewardEventQRCode>?
    ) : MyReward(
        id = id,
        imageURL = imageURL,
        title = title,
        expireDate = expireDate,
        location = location,
        ableToUse = ableToUse,
        rewardRedemptionTransactionId = rewardRedemptionTransactionId,
        rewardTypeTxt = rewardTypeTxt
    )
}
