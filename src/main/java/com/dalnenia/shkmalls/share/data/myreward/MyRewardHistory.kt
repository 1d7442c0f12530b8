/*
 * Holds reward history entries in three variants: reward, promo and event. Each passes the same
 * ten shared fields up to the sealed base, so list code can read status, expiry, location and the
 * grace-period flag without knowing the variant. Each variant adds a redemption transaction id and
 * an ableToUse flag. Promo items also carry a promo code, and event items carry optional start and
 * end times.
 */
package com.dalnenia.shkmalls.share.data.myreward

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/**
 * uniqueCode is the only nullable shared field, so callers must handle its absence.
 */
sealed class MyRewardHistory(
    open val refId: String,
    open val refCode: String,
    open val uniqueCode: String?,
    open val imageURL: String,
    open val title: String,
    open val expireDate: LocalDate,
    open val status: RewardStatus,
    open val location: String,
    open val rewardTypeTxt: String,
    open val underGracePeriod: Boolean,
) {
    /**
     * Unlike the coupon variants, these are plain classes, so equality compares references rather
     * than field values, and there is no copy().
     */
    class RewardItem(
        override val refId: String,
        override val refCode: String,
        override val uniqueCode: String?,
        override val imageURL: String,
        override val title: String,
        override val expireDate: LocalDate,
        override val status: RewardStatus,
        override val location: String,
        override val rewardTypeTxt: String,
        override val underGracePeriod: Boolean,

        val rewardRedemptionTransactionId: String,
        val ableToUse: Boolean,
    ) : MyRewardHistory(
        refId = refId,
        refCode = refCode,
        uniqueCode = uniqueCode,
        imageURL = imageURL,
        title = title,
        expireDate = expireDate,
        status = status,
        location = location,
        rewardTypeTxt = rewardTypeTxt,
        underGracePeriod = underGracePeriod
    )

    /**
     * underGracePeriod comes after promoCode here, so the argument order differs from the other
     * two variants; named arguments avoid mixing them up.
     */
    class PromoItem(
        override val refId: String,
        override val refCode: String,
        override val uniqueCode: String?,
        override val imageURL: String,
        override val title: String,
        override val expireDate: LocalDate,
        override val status: RewardStatus,
        override val location: String,
        override val rewardTypeTxt: String,

        val promoCode: String,
        val ableToUse: Boolean,
        override val underGracePeriod: Boolean,

        val rewardRedemptionTransactionId: String,
    ) : MyRewardHistory(
        refId = refId,
        refCode = refCode,
        uniqueCode = uniqueCode,
        imageURL = imageURL,
        title = title,
        expireDate = expireDate,
        status = status,
        location = location,
        rewardTypeTxt = rewardTypeTxt,
        underGracePeriod = underGracePeriod
    )

    /**
     * Both event times are nullable, so an entry may have either bound, both, or neither.
     */
    class EventItem(
        override val refId: String,
        override val refCode: String,
        override val uniqueCode: String?,
        override val imageURL: String,
        override val title: String,
        override val expireDate: LocalDate,
        override val status: RewardStatus,
        override val location: String,
        override val rewardTypeTxt: String,
        override val underGracePeriod: Boolean,

        val rewardRedemptionTransactionId: String,
        val ableToUse: Boolean,

        val eventStartTime: LocalDateTime?,
        val eventEndTime: LocalDateTime?,
    ) : MyRewardHistory(
        refId = refId,
        refCode = refCode,
        uniqueCode = uniqueCode,
        imageURL = imageURL,
        title = title,
        expireDate = expireDate,
        status = status,
        location = location,
        rewardTypeTxt = rewardTypeTxt,
        underGracePeriod = underGracePeriod
    )


}
