/*
 * Converts GraphQL shop fragments from a shop search into Shop objects. toShops walks the search
 * items and calls toShop on each one, and toShop uses findTicketFloor for the ticket domain,
 * mapTicketType for the queueing ticket type and joinNonBlank for the display location.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.SearchShopQuery
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.extension.decodeHtmlEntities
import com.dalnenia.shkmalls.share.fragment.GqlShopFragment
import com.dalnenia.shkmalls.share.type.TicketType
import com.dalnenia.shkmalls.share.data.queueing.TicketType2

/**
 * Nulls are dropped before blanks are filtered, so null.joinNonBlank("G12") gives "G12", and two
 * blank strings give an empty string.
 */
fun String?.joinNonBlank(second: String?): String = listOfNotNull(this, second).filter { it.isNotBlank() }.joinToString(", ")
/**
 * Follows the same rule with four parts: "A", null, " ", "B" gives "A, B".
 */
fun String?.joinNonBlank(second: String?, third: String?, fourth: String?): String =
    listOfNotNull(this, second, third, fourth).filter { it.isNotBlank() }.joinToString(", ")

/**
 * Each ticket type reads its own API domain field of the phase. Any other type, or a null ticketType,
 * gives null.
 */
fun GqlShopFragment.findTicketFloor(): String? = when (ticketType) {
    TicketType.EATEASY, TicketType.EATEASY_V2 -> floor.phase.eatEasyApiDomain
    // KABU has no field of its own and reads the same maxims domain as MAXIMS.
    TicketType.KABU, TicketType.MAXIMS -> floor.phase.maximsApiDomain
    TicketType.FOOD_GURU -> floor.phase.foodGuruApiDomain
    else -> null
}

/**
 * Maps five of the values one to one; any other TicketType gives null, and toShop stores that null
 * as the shop's ticket type.
 */
fun TicketType.mapTicketType(): TicketType2? = when (this) {
    TicketType.EATEASY -> TicketType2.EATEASY
    TicketType.EATEASY_V2 -> TicketType2.EATEASY_V2
    TicketType.KABU -> TicketType2.KABU
    TicketType.FOOD_GURU -> TicketType2.FOOD_GURU
    TicketType.MAXIMS -> TicketType2.MAXIMS
    else -> null
}

/**
 * Point flags pass through only when isJoinPointOn is true; otherwise both are false.
 * displayLocation joins "Phase 2" and "G12" into "Phase 2, G12".
 */
fun GqlShopFragment.toShop(isJoinPointOn: Boolean): Shop = Shop(
    shopId = id,
    shopName = name.decodeHtmlEntities(),
    mallId = mall.id,
    mallName = mall.name,
    mallLogoURL = mall.logoUrl,
    logoImgURL = logoImgUrl,
    location = location.decodeHtmlEntities(),
    null,
    category = shopMainCategories?.firstOrNull(),
    phaseId = floor.phase.id,
    phaseName = floor.phase.name,
    shopNo = shopNo,
    eatEasyShopId = eatEasyRestaurantId,
    ticketDomain = findTicketFloor(),
    displayLocation = floor.phase.name.joinNonBlank(shopNo),
    isAbleToEarnPoint = if (isJoinPointOn) isAbleToEarnPoint else false,
    isJoinWelmeVo = if (isJoinPointOn) isJoinWelmeVo else false,
    priorityFoodQueue = priorityFoodQueue,
    ticketType = ticketType?.mapTicketType(),
    jdShopId = jdShopId
)

/**
 * The list keeps the order of the search items, and an empty item list gives an empty list; the
 * same isJoinPointOn flag applies to every shop.
 */
fun SearchShopQuery.Data.toShops(isJoinPointOn: Boolean): ArrayList<Shop> = this.eDirectory.exploreShop.searchV2.items.mapTo(arrayListOf()) {
    it.gqlShopFragment.toShop(isJoinPointOn)
}
