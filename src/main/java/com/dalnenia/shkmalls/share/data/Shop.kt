/*
 * Holds one shop's details as an immutable serializable record, where only shopId and shopName
 * must be non-null.
 */
package com.dalnenia.shkmalls.share.data

import com.dalnenia.shkmalls.share.data.queueing.TicketType2
import kotlinx.serialization.Serializable

/**
 * Nullable properties without defaults are still required keys here, so decoding fails on a
 * missing field unless the Json instance sets explicitNulls to false.
 */
@Serializable
data class Shop(
    val shopId: Int,
    val shopName: String,
    val mallId: Int?,
    val mallName: String?,
    val mallLogoURL: String?,
    val logoImgURL: String?,
    val location: String?,
    val isAllowQueue: Boolean?,
    val category: String?,
    val phaseId: Int?,
    val phaseName: String?,
    val shopNo: String?,
    val eatEasyShopId: Int?,
    val ticketDomain: String?,
    val displayLocation: String?,
    val isAbleToEarnPoint: Boolean?,
    val isJoinWelmeVo: Boolean?,
    val priorityFoodQueue: Boolean?,
    val ticketType: TicketType2?,
    val jdShopId: String?
)
