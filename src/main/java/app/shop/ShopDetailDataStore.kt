/*
 * Mutable holder of shop, brand, mall and ticket details; every field is nullable and defaults to
 * null, so it can be filled in step by step.
 */
package app.shop

import com.dalnenia.shkmalls.share.data.queueing.TicketType2 as TicketType

data class ShopDetailDataStore(
  var shopId : Int? = null,
  var brandId: Int? = null,
  var eatEasyShopId: Int? = null,
  var ticketType: TicketType? = null,
  var mallId: Int? = null,
  var mallName: String? = null
)
