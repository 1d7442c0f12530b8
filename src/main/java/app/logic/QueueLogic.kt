/*
 * Drives the queue-ticket flow for a shop held in the shared QueueDetailDataStore. loadShopDetail
 * stores a shop's details there, and countDown adjusts the selected party size. submitQueueEntry
 * creates a ticket from that state and saves it as a real-time queueing event. processQueue
 * records the shop in the recent list. Both submitQueueEntry and processQueue read
 * shopState.shopDetail, so they do nothing useful until it has been filled.
 */
package app.logic

import app.errors.FrontEndException
import app.errors.MallErrorCode
import app.flow2.ResponseUtils
import app.graphql.StaticContentQueueingPicsQuery
import app.queue.QueueDetailDataStore
import app.scope.RecentListStore
import application.AppEntry
import kotlinx.datetime.LocalDateTime
import org.koin.core.component.inject
import realtimeevent.RealTimeEvent

class QueueLogic(
) : RecentListStore() {
    private val shopDetailService: Lazy<ShopDetailService> = inject<ShopDetailService>()
    private val resultService: Lazy<AppEntry> = inject<AppEntry>()
    val shopState: QueueDetailDataStore by inject()
    private val timeoutMillis: Long = 60000

    /**
     * Lowers the selected party size by one, never below 1. For example, 3 becomes 2, while 1 or
     * less is left as it is.
     */
    suspend fun countDown() {
        val people = shopState.currentSelectedPeople
        if (people.value <= 1) {
            return
        }
        people.emit(people.value - 1)
    }

    suspend fun submitQueueEntry() {
        // A null suspend flag throws CannotProceedError, and true throws QueueSuspendedError. Only
        // false lets the entry continue.
        if ((shopState.isQueueingSuspend ?: throw CannotProceedError()) == true) {
            throw QueueSuspendedError()
        }
        // A missing shop detail, id or logo returns quietly without creating a ticket.
        val shopDetail = shopState.shopDetail ?: return
        val shopIntId = shopDetail.id ?: return
        val shopImageUrl = shopDetail.merchantLogoUrl ?: return
        val numOfPeople = shopState.currentSelectedPeople.value

        val queueService = storage.queueService
        // The arrival guide defaults to 1 when no preference is stored.
        val arrivalGuide = storage.queuePreference.preferenceId ?: 1
        val result = queueService.createTicket(shopDetail.mallId, shopIntId, numOfPeople, arrivalGuide, "", "", shopImageUrl)
        // shopDetail is read again after the suspending createTicket call. If it is null by then,
        // a DataIntegrity error is raised instead of building the event.
        val myShopState = shopState.shopDetail
            ?: throw FrontEndException("missing shop detail data", MallErrorCode.DataIntegrity)
        val data = RealTimeEvent.Queueing(
            myShopState.mallId,
            myShopState.mallName,
            myShopState.shopCode,
            result.ticketNo.toString(),
            myShopState.shopName,
            myShopState.location,
            result.tableType,
            myShopState.category,
            myShopState.id ?: throw Exception("missing required data"),
            myShopState.merchantLogoUrl ?: throw Exception("missing required data"),
            LocalDateTime.parse(result.createdAt.replace("/", "-").replace(" ", "T")),
            numOfPeople,
            result.estimateTime,
            null,
            ""
        )

        storage.saveQueueing(data)
    }

    /**
     * Fetches the static queueing pictures through the injected AppEntry. It returns the
     * queueingPics field of the data that requireData yields.
     */
    suspend fun fetchResult() = ResponseUtils.requireData(
        resultService.value.fetchQuery(StaticContentQueueingPicsQuery()), ""
    ).staticContent.queueingPics

    /**
     * The fetched detail is stored in shopState so the submit and recent-list steps can read it.
     */
    suspend fun loadShopDetail(shopId: Int): ShopDetail {
        val shopDetail = shopDetailService.value.fetchShopDetail(shopId)
        shopState.shopDetail = shopDetail
        return shopDetail
    }

    /**
     * Adds a recent entry only when both shopId and shopDetail are set. The current mall's code is
     * looked up on each call.
     */
    suspend fun processQueue() {
        val shopId = shopState.shopId
        if (shopId != null) {
            val shopDetail = shopState.shopDetail
            if (shopDetail != null) {
                val shop = shopDetailService.value.currentMall().code
                addRecentItem(shopId.toInt(), shopDetail.shopName, shopDetail.location, shopDetail.mallId, shop)
            }
        }
    }

    /**
     * Thrown by submitQueueEntry when the suspend flag is null.
     */
    data class CannotProceedError(override val message: String = "unknown suspend state") : Exception(message)

    data class QueueSuspendedError(override val message: String = "Queuing suspended") : Exception(message)

}
