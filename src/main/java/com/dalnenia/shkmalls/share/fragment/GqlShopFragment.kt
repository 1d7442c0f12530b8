/*
 * Holds a shop's fields as Apollo fragment data, with its floor, that floor's phase and its mall
 * nested as data classes.
 */
package com.dalnenia.shkmalls.share.fragment

import com.apollographql.apollo.api.Fragment.Data
import com.dalnenia.shkmalls.share.type.TicketType

/**
 * The category lists, eatEasyRestaurantId, ticketType and jdShopId are nullable, so callers must
 * check them before use.
 */
data class GqlShopFragment(
    val id: Int,
    val name: String,
    val location: String,
    val openingHours: String,
    val logoImgUrl: String,
    val megaImgUrl: String,
    val contactNumber: String,
    val shopNo: String,
    val isFeatured: Boolean,
    val shopMainCategories: List<String>?,
    val shopSubCategories: List<String>?,
    val eatEasyRestaurantId: Int?,
    val priorityFoodQueue: Boolean,
    val floor: Floor,
    val mall: Mall,
    val ticketType: TicketType?,
    val isAbleToEarnPoint: Boolean,
    val isJoinWelmeVo: Boolean,
    val jdShopId: String?
  ) : Data {
  data class Floor(
    val name: String,
    val phase: Phase
  )

  /**
   * Each of the three API domain strings is nullable, so a phase may lack any of them.
   */
  data class Phase(
    val id: Int,
    val name: String,
    val eatEasyApiDomain: String?,
    val maximsApiDomain: String?,
    val foodGuruApiDomain: String?
  )

  /**
   * Mall is non-nullable in the shop, so every shop carries one.
   */
  data class Mall(
    val id: Int,
    val name: String,
    val logoUrl: String
  )
}
