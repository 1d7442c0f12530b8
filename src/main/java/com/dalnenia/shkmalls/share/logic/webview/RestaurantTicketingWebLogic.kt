/*
 * Turns a restaurant web page's ticket message into a saved queue ticket for the shop held in
 * shopFlow. saveTicket reads the ticket id from the message map and builds a Queueing record whose
 * fields depend on the shop's ticket type. It then saves the record and stores the restaurant as
 * recently queued. EatEasy V2 tickets take their number and calling queue from the message, while
 * FoodGulu tickets are looked up through the real-time event repository. shopFlow must hold a shop
 * before saveTicket is called, or nothing is saved.
 */
package com.dalnenia.shkmalls.share.logic.webview

import com.dalnenia.shkmalls.share.data.queueing.TicketType2

import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent.Queueing
import com.dalnenia.shkmalls.share.data.queueing.FoodGuluTicketDetail
import com.dalnenia.shkmalls.share.data.scope.RestaurantScopeComponent
import com.dalnenia.shkmalls.share.extension.asStringKeyedMap
import com.dalnenia.shkmalls.share.repository.RealTimeEventRepository

import analytics.CompositeLogger
import restaurant.RestaurantWebType

import kotlinx.coroutines.flow.MutableStateFlow

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import org.koin.core.component.inject

class RestaurantTicketingWebLogic : RestaurantScopeComponent() {

    private val eventRepository: RealTimeEventRepository by inject()
    private val logger: CompositeLogger by inject()

    val shopFlow = MutableStateFlow<Shop?>(null)
    val ticketStateFlow = MutableStateFlow<RestaurantWebType?>(null)

    /**
     * Returns null when the repository gives no response, and otherwise the response's payload.
     */
    suspend fun fetchTicketDetail(ticketDomain: String, ticketId: String): FoodGuluTicketDetail? {
        return eventRepository.getFoodGuluTicketDetail(ticketId, ticketDomain)?.payLoad
    }

    suspend fun saveTicket(map: Map<String, Any?>) {

        // With no shop set, the call returns without saving and without raising an error.
        val shop = shopFlow.value ?: return
        // Ticket fields may be wrapped in a "body" map
        val state = map["body"].asStringKeyedMap() ?: map

        // A missing or non-string ticketId, or a shop without a ticket domain, ends the call
        // silently.
        val ticketId = state["ticketId"] as? String ?: return
        val domain = shop.ticketDomain ?: return

        // The issue time is the device's current local date-time.
        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

        // Only EATEASY_V2 and FOOD_GURU build a record; any other ticket type returns before
        // anything is saved or logged.
        val queueing = when (shop.ticketType) {

            TicketType2.EATEASY_V2 -> {

                // Absent or non-string values fall back to "---" in the record, and pax stays -1
                // because the message carries no party size.
                val ticketNumber = state["ticketNumber"] as? String
                val currentCallingQueue = state["currentCallingQueue"] as? String

                Queueing(
                    mallId = shop.mallId ?: -1,
                    mallName = shop.mallName ?: "",
                    mallLocation = shop.location,
                    queueingId = ticketId,
                    brandImageUrl = shop.logoImgURL ?: "",
                    brandName = shop.shopName,
                    ticketNumber = ticketNumber ?: "---",
                    shopNumber = shop.shopNo ?: "",
                    eatEasyShopId = shop.eatEasyShopId ?: -1,
                    eatEasyDomain = domain,
                    getTicketDateTime = now,
                    pax = -1,
                    currentQueue = currentCallingQueue ?: "---",
                    expiredTimestamp = null,
                    type = "eatEasyV2"
                )
            }

            TicketType2.FOOD_GURU -> {

                // This lookup runs on every save; a null detail gives ticket number "---", pax 0
                // and no expiry.
                val detail = fetchTicketDetail(domain, ticketId)

                Queueing(
                    mallId = shop.mallId ?: -1,
                    mallName = shop.mallName ?: "",
                    mallLocation = shop.location,
                    queueingId = ticketId,
                    brandImageUrl = shop.logoImgURL ?: "",
                    brandName = shop.shopName,
                    ticketNumber = detail?.ticketLabel ?: "---",
                    shopNumber = shop.shopNo ?: "",
                    eatEasyShopId = shop.eatEasyShopId ?: -1,
                    eatEasyDomain = domain,
                    getTicketDateTime = now,
                    pax = detail?.tableSize ?: 0,
                    currentQueue = detail?.callingTicketLabel ?: "---",
                    expiredTimestamp = detail?.expiredTimestamp,
                    type = "gulu"
                )
            }

            else -> return
        }

        logger.debug("[KMM]", "saveNewTicket: $queueing")

        queueingLogic.saveNewTicket(queueing)
        // mallId falls back to 0 here, unlike the -1 used in the queue record.
        saveRecentQueueingRestaurant(
            shop.shopId,
            shop.logoImgURL ?: "",
            shop.shopName,
            shop.mallId ?: 0,
            shop.mallName,
        )
    }
}
