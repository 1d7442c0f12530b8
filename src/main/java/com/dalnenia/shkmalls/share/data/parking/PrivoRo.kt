/*
 * Serializable record of free PrivoRo availability and count, an offer URL, and separate statuses
 * for redeeming by spending or by points.
 */
package com.dalnenia.shkmalls.share.data.parking

import kotlinx.serialization.Serializable

@Serializable
data class PrivoRo(
    val hasFreePrivoRo: Boolean,
    val freePrivoRo: Int,
    val parkingOfferUrl: String,
    val redeemBySpendingStatus: PrivoRoStatus,
    val redeemByPointStatus: PrivoRoStatus
)
