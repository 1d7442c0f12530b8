/*
 * Turns a queue-ticket request into a stored real-time queueing event. saveTicket decodes the shop
 * from JSON and takes the ticket id from the params. It looks up live ticket details through the
 * lazily resolved repository, appends a Queueing event to the inherited storage and records the
 * shop as recent. Nothing is saved unless the shop, ticket id and ticket domain are all present.
 */
package app.campaign

import app.config3.Shop
import app.queue.TicketDetail
import app.repository.RealTimeEventRepository
import app.scope.RecentListStore
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.builtins.nullable
import realtimeevent.RealTimeEvent

class TicketSaver : RecentListStore() {
    /**
     * Resolved from Koin on first use; synchronized so concurrent first callers share one
     * instance.
     */
    private val service: RealTimeEventRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(
            RealTimeEventRepository::class
        )
    }

    suspend fun findTicket(ticketDomain: String?, ticketId: String?): TicketDetail? {
        // The repository takes the id first, then the domain; a non-null payload that is not a
        // TicketDetail makes the cast throw.
        return (service.fetchTicketDetail(ticketId, ticketDomain))?.payLoad as TicketDetail?
    }

    suspend fun saveTicket(json: String?, map: Map<String, Any?>) {
        println("[KMM] save ticket: $json, params: $map")
        // Parameters may be wrapped in a "body" map
        val params = map["body"] as? Map<String, Any?> ?: map

        val hasGuluShopId = params["guluShopId"] is Int

        // Only a String id counts; a numeric id gives null and ends the save below.
        val ticketIdValue = params["ticketId"] as? String

        val shop: Shop? = if (!json.isNullOrBlank()) {
            try {
                TGGKMMLibHelper.getJson()
                    .decodeFromString(Shop.serializer().nullable, json)
            } catch (exception: Exception) {
                println("[KMM] decode exception: $exception")
                null
            }
        } else {
            null
        }

        if (shop == null) return

        val ticketId = ticketIdValue ?: return
        val ticketDomain = shop.ticketDomain ?: return

        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

        // A missing detail still saves, using "---" for number and status and 0 for the waiting
        // count.
        val ticketDetail = findTicket(ticketDomain, ticketId)

        val ticketGULU = RealTimeEvent.Queueing(
            shop.mallId ?: -1,
            shop.mallName ?: "",
            shop.location,
            ticketId,
            shop.logoImgURL ?: "",
            shop.shopName,
            ticketDetail?.ticketNumber ?: "---",
            shop.shopNo ?: "",
            shop.eatEasyShopId ?: -1,
            shop.ticketDomain,
            now,
            ticketDetail?.waitingCount ?: 0,
            ticketDetail?.status ?: "---",
            ticketDetail?.issuedAt,
            "gulu"
        )

        println("[KMM] ticketGULU: $ticketGULU")
        storage.add(ticketGULU)

        // A missing mall id becomes 0 here but -1 in the event above.
        addRecentShop(
            shop.shopId,
            shop.logoImgURL ?: "",
            shop.shopName,
            shop.mallId ?: 0,
            shop.mallName
        )
    }
}
