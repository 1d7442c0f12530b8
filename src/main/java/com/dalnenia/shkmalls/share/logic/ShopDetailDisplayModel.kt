/*
 * Groups one shop's images, name, category, location, hours and phone with its mall identity and
 * flags for bookmarking, queueing and point earning.
 */
package com.dalnenia.shkmalls.share.logic

import app.shop.YearRoundOffer
import com.dalnenia.shkmalls.share.data.queueing.TicketType2

/**
 * Any null field, such as isBookmark, isAllowQueue, ticketType or eatEasyShopId, means that value
 * is absent, while mallId and mallName are always set.
 */
data class ShopDetailDisplayModel (
    val megaImageURL: String,
    val logoImageURL: String,
    val brandDetailId: Int?,
    val shopName: String,
    val category: String,
    val mallLocation: String,
    val shopNo: String,
    val openingHours: String,
    val phoneNumber: String,
    val isBookmark: Boolean?,
    val yearRoundOffer: YearRoundOffer?,
    val isAllowQueue: Boolean?,
    val mallId: Int,
    val mallName: String,
    val eatEasyShopId: Int?,
    val ticketDomain: String?,
    val isAbleToEarnPoint: Boolean,
    val isJoinWelmeVo: Boolean,
    val ticketType: TicketType2?,
    val priorityFoodQueue: Boolean?
)
