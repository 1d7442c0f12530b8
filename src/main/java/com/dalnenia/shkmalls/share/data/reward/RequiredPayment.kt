/*
 * Models the payment a reward option requires as a serializable sealed hierarchy with a
 * points-only, points-plus-cash and offline case, each naming the option, mall, reward and
 * quantity.
 */
package com.dalnenia.shkmalls.share.data.reward

import app.reward.model.Currency
import kotlinx.serialization.Serializable

@Serializable
sealed interface RequiredPayment{
    /**
     * Declared on the interface so callers read quantity without matching the subtype.
     */
    val qty:Int
    @Serializable
    data class PointsOnlyPayment(
        val point:Int,
        val optionId: Int,
        val mallId:String,
        val rewardId:String,
        val isOptionOnlyWithPoint: Boolean?,
        override val qty:Int
    ):RequiredPayment



    @Serializable
    data class PointsAndCashPayment(
        val optionId: Int,
        val mallId:String,
        val rewardId:String,
        override val qty:Int,
        val point:Int,
        val cash:Int,
        val currency:Currency
    ):RequiredPayment

    /**
     * Same fields as PointsAndCashPayment, so only the subtype marks a payment as offline.
     */
    @Serializable
    data class OfflinePayment(
        val optionId: Int,
        val mallId:String,
        val rewardId:String,
        override val qty:Int,
        val point:Int,
        val cash:Int,
        val currency:Currency,
    ):RequiredPayment
}
