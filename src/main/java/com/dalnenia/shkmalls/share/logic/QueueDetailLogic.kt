/*
 * Drives a restaurant's queue-ticket screen. It loads a shop's detail into a shared
 * QueueDetailDataStore, polls that shop's booking detail on a fixed interval as a flow of fetch
 * states, keeps the chosen party size within the shop's limit, and requests and saves a queue
 * ticket. The store carries the state between calls: fetchShopDetail fills shopDetail and shopId,
 * polling reads shopDetail and fills isQueueingSuspend and maxGuest, and getQueueTick reads
 * isQueueingSuspend. So getQueueTick throws CannotProceedError until at least one poll has
 * returned a booking detail.
 */
package com.dalnenia.shkmalls.share.logic

import errors.MissingDataException as FrontendException
import app.queue.PaxGroup
import app.queue.QueueDetailDataStore
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import com.dalnenia.shkmalls.share.StaticContentQueueingPicsQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.share.data.queueing.RawBookingDetail
import com.dalnenia.shkmalls.share.data.scope.RestaurantScopeComponent
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.datetime.LocalDateTime
import org.koin.core.component.inject

class QueueDetailLogic : RestaurantScopeComponent() {
    private val shopDetailLogic by inject<ShopDetailLogic>()
    private val guestRequestRepository by inject<GuestShopRepository>()
    private val queueState by inject<QueueDetailDataStore>()

    /**
     * Wait between two polls; the delay is applied only on cycles where shopDetail is present.
     */
    private val pollingInterval = Constant.Polling.backgroundIntervalMillis

    /**
     * Gives callers read access to the same injected store that this class updates.
     */
    val state: QueueDetailDataStore
        get() {
            return queueState
        }

    /**
     * Thrown by getQueueTick when the suspend state has not been set yet.
     */
    data class CannotProceedError(override val message: String) : Exception(message)
    /**
     * Thrown by getQueueTick when the last poll marked queueing as suspended.
     */
    data class QueueSuspendedError(override val message: String) : Exception(message)

    // Queueing counts as suspended as soon as any of the three flags is not "true"
    private fun checkQueueingHadSuspended(detail: RawBookingDetail): Boolean {
        /**
         * Returns true when any of the three suspend texts holds a non-whitespace character, or
         * when ordering is disabled. For example, all three texts blank with orderEnable true
         * gives false.
         */
        return detail.suspendEn.isNotBlank() || detail.suspendZht.isNotBlank()
                || detail.suspendZhs.isNotBlank()
                || !detail.orderEnable
    }

    /**
     * Each cycle emits FetchStart, then either a display model or an Error, and always FetchEnd.
     * The loop runs until the collecting coroutine is cancelled.
     */
    fun autoRefreshShopBookingDetailFlow() = channelFlow<FetchQueueDetailState> {
        while (currentCoroutineContext().isActive) {
            send(FetchQueueDetailState.FetchStart)

            if (state.shopDetail != null) {
                try {
                    val queueingLogic = queueingLogic
                    val shopDetail = state.shopDetail ?: throw Exception("missing required data")
                    val mallId = shopDetail.mallId
                    val eatEasyShopId = shopDetail.eatEasyShopId ?: throw Exception("missing required data")
                    val ticketDomain = shopDetail.ticketDomain ?: throw Exception("missing required data")
                    val bookingDetail = queueingLogic.getShopBookingDetail(mallId, eatEasyShopId, ticketDomain)

                    // A null booking detail produces no display model, and the cycle still ends
                    // with FetchEnd.
                    bookingDetail?.let { bookingDetailRawData ->
                        val isQueueingSuspend = checkQueueingHadSuspended(bookingDetailRawData)
                        // These stored values gate getQueueTick and increasePax.
                        state.isQueueingSuspend = isQueueingSuspend

                        state.maxGuest.emit(bookingDetailRawData.maxGuest)
                        val paxGroupList = bookingDetailRawData.ticket.map {
                            PaxGroup(it.queueDescEn, it.nextQueue, it.currentQueue)
                        }
                        send(FetchQueueDetailState.FetchQueueDetailDisplayModel(paxGroupList))
                    }
                } catch (e: Exception) {
                    // A thrown error is reported as an Error state instead of ending the flow, so
                    // polling continues on the next cycle.
                    send(FetchQueueDetailState.Error(e.message ?: "unknown exception throw in fetchShopBookingDetail"))
                } finally {
                    send(FetchQueueDetailState.FetchEnd)
                }

                delay(pollingInterval)
            }
        }
    }

    suspend fun decreasePax() {
        val newVal = state.currentSelectedPeople.value
        // The party size never drops below 1. At 1, calling this leaves it at 1.
        if (newVal > 1) {
            state.currentSelectedPeople.emit(newVal - 1)
        }
    }

    suspend fun increasePax() {
        val newVal = state.currentSelectedPeople.value
        // The selected party size never goes above the shop's maximum guests.
        if (newVal < (state.maxGuest.value ?: newVal)) {
            state.currentSelectedPeople.emit(newVal + 1)
        }
    }

    // Loads the shop detail and keeps it in `state.shopDetail`
    suspend fun fetchShopDetail(shopDetailId: Int): ShopDetailDisplayModel {
        val shopDetail = shopDetailLogic.fetchShopDetail(shopDetailId)
        // Polling does nothing useful until this field is set.
        state.shopDetail = shopDetail
        state.shopId = shopDetailId

        return shopDetail
    }

    suspend fun fetchQueueingTncAndPics() : String {
        val result = guestRequestRepository.sendQuery(StaticContentQueueingPicsQuery())
            .throwApiResponseException()
        // Returns the queueingPics text from the static-content response's general section.
        val tncUrl = result.general.queueingPics
        return tncUrl
    }

    suspend fun getQueueTick() {
        val isQueueingSuspend = state.isQueueingSuspend ?: throw CannotProceedError("unknown suspend state")
        if (isQueueingSuspend == true) throw QueueSuspendedError("Queuing suspended")

        // Missing shop data ends the call silently, and no ticket is requested.
        val shopDetail = state.shopDetail ?: return // skip process if empty state
        val eatEasyShopId = shopDetail.eatEasyShopId ?: return
        val queueingTicketDomain = shopDetail.ticketDomain ?: return

        val queueingLogic = this.queueingLogic
        val paxCount = state.currentSelectedPeople.value
        val repository = queueingLogic.realTimeEventRepository
        // Preference id 1 is used when the booking detail named none.
        val ticketType = queueingLogic.queueHandlerDataStore.preferenceId ?: 1
        val ticketResultModel = repository.getTicket(
            shopDetail.mallId, eatEasyShopId, paxCount, ticketType, "", "", queueingTicketDomain
        )

        // the shop detail is read again once the ticket has been issued
        val currentShopDetail = state.shopDetail
            ?: throw FrontendException("missing shop detail data", MallSectionErrorCode.ShopDetailNotFoundErrorCode)

        val queueing = RealTimeEvent.Queueing(
            mallId = currentShopDetail.mallId,
            mallName = currentShopDetail.mallName,
            mallLocation = currentShopDetail.mallLocation,
            queueingId = "${ticketResultModel.qId}",
            brandImageUrl = currentShopDetail.logoImageURL,
            brandName = currentShopDetail.shopName,
            ticketNumber = ticketResultModel.myQueue,
            shopNumber = currentShopDetail.shopNo,
            eatEasyShopId = currentShopDetail.eatEasyShopId ?: throw Exception("missing required data"),
            eatEasyDomain = currentShopDetail.ticketDomain ?: throw Exception("missing required data"),
            getTicketDateTime = LocalDateTime.parse(ticketResultModel.time.replace("/", "-").replace(" ", "T")),
            pax = paxCount,
            currentQueue = ticketResultModel.currentQueue,
        )

        // The saved ticket combines the fresh shop detail with the ticket number and the id
        // returned by getTicket.
        this.queueingLogic.saveNewTicket(queueing)
    }

    suspend fun storeRecentlyShop() {
        // Does nothing unless fetchShopDetail has already stored both the id and the detail.
        val shopId = state.shopId ?: return
        val shopDetail = state.shopDetail ?: return
        val shopDetailData = shopDetailLogic.getShopDetailData()

        saveRecentQueueingRestaurant(shopId, shopDetail.logoImageURL, shopDetail.shopName, shopDetail.mallId, shopDetail.mallName)
    }

}
