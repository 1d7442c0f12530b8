package com.dalnenia.shkmalls.share.logic

import errors.MissingDataException as FrontendException
import app.queue.PaxGroup
import app.queue.QueueDetailDataStore
import app.service.OnboardingService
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

/**
 * Queue detail screen logic; state lives in the injected QueueDetailDataStore.
 */
class QueueDetailLogic : RestaurantScopeComponent() {
    private val shopDetailLogic by inject<ShopDetailLogic>()
    private val guestRequestRepository by inject<OnboardingService>()
    private val queueState by inject<QueueDetailDataStore>()

    private val pollingInterval = Constant.Polling.backgroundIntervalMillis

    val state: QueueDetailDataStore
        get() {
            return queueState
        }

    data class CannotProceedError(override val message: String) : Exception(message)
    data class QueueSuspendedError(override val message: String) : Exception(message)

    // Queueing counts as suspended as soon as any of the three flags is not "true"
    private fun checkQueueingHadSuspended(detail: RawBookingDetail): Boolean {
        return !detail.isQueueingTimeEnabled.toBoolean()
                || !detail.isBookingEnabled.toBoolean()
                || !detail.isEnabled.toBoolean()
    }

    fun autoRefreshShopBookingDetailFlow() = channelFlow<FetchQueueDetailState> {
        // Each pass sends FetchStart, but the fetch and the delay run only once `state.shopDetail`
        // is set, so polling waits for fetchShopDetail.
        while (currentCoroutineContext().isActive) {
            send(FetchQueueDetailState.FetchStart)

            if (state.shopDetail != null) {
                try {
                    val queueingLogic = queueingLogic
                    val shopDetail = state.shopDetail ?: throw Exception("missing required data")
                    val mallId = shopDetail.mallId
                    val eatEasyShopId = shopDetail.eatEasyShopId ?: throw Exception("missing required data")
                    val ticketDomain = shopDetail.queueingTicketDomain ?: throw Exception("missing required data")
                    val bookingDetail = queueingLogic.fetchShopBookingDetail(mallId, eatEasyShopId, ticketDomain)

                    // A null booking detail leaves the suspend flag and max guest unchanged and
                    // sends no display model.
                    bookingDetail?.let { bookingDetailRawData ->
                        val isQueueingSuspend = checkQueueingHadSuspended(bookingDetailRawData)
                        state.isQueueingSuspend = isQueueingSuspend

                        state.maxGuest.emit(bookingDetailRawData.maxGuest)
                        val paxGroupList = bookingDetailRawData.tickets.map {
                            PaxGroup(it.maxPax, it.minPax, it.type)
                        }
                        send(FetchQueueDetailState.FetchQueueDetailDisplayModel(paxGroupList))
                    }
                } catch (e: Exception) {
                    // Callers always get a non-null message, even when the exception has none.
                    send(FetchQueueDetailState.Error(e.message ?: "unknown exception throw in fetchShopBookingDetail"))
                } finally {
                    // Every fetch attempt ends with FetchEnd, also after an error or a null
                    // booking detail, so each attempt's FetchStart is paired.
                    send(FetchQueueDetailState.FetchEnd)
                }

                delay(pollingInterval)
            }
        }
    }

    suspend fun decreasePax() {
        val newVal = state.currentSelectedPeople.value
        // The selected party size never goes below 1.
        if (newVal > 1) {
            state.currentSelectedPeople.emit(newVal - 1)
        }
    }

    // Loads the shop detail and keeps it in `state.shopDetail`
    suspend fun fetchShopDetail(shopDetailId: Int): ShopDetailDisplayModel {
        val shopDetail = shopDetailLogic.fetchShopDetail(shopDetailId)
        state.shopDetail = shopDetail

        return shopDetail
    }

    suspend fun fetchQueueingTncAndPics() : StaticDataPage {
        val result = guestRequestRepository.sendQueryRetrieve(StaticContentQueueingPicsQuery())
            .throwApiResponseException<StaticContentQueueingPicsQuery.Data>()
        val tncUrl = result.general.staticDataPage
        return tncUrl
    }

    suspend fun getQueueTick() {
        // `isQueueingSuspend` stays null until the refresh flow has loaded a booking detail, so a
        // ticket request before that fails with CannotProceedError.
        val isQueueingSuspend = state.isQueueingSuspend ?: throw CannotProceedError("unknown suspend state")
        if (isQueueingSuspend == true) throw QueueSuspendedError("Queuing suspended")

        // Missing shop data ends the call quietly with no ticket, but only after the suspend
        // checks have passed.
        val shopDetail = state.shopDetail ?: return // skip process if empty state
        val eatEasyShopId = shopDetail.eatEasyShopId ?: return
        val queueingTicketDomain = shopDetail.queueingTicketDomain ?: return

        val queueingLogic = this.queueingLogic
        val paxCount = state.currentSelectedPeople.value
        val repository = queueingLogic.realTimeEventRepository
        // Ticket type 1 is used when none has been chosen.
        val ticketType = queueingLogic.queueHandlerState.ticketType ?: 1
        val ticketResultModel = repository.getTicket(
            shopDetail.mallId, eatEasyShopId, paxCount, ticketType, "", "", queueingTicketDomain
        )

        // the shop detail is read again once the ticket has been issued
        val currentShopDetail = state.shopDetail
            ?: throw FrontendException("missing shop detail data", MallSectionErrorCode.ShopDetailNotFoundErrorCode)

        val queueing = RealTimeEvent.Queueing(
            mallId = currentShopDetail.mallId,
            mallName = currentShopDetail.mallName,
            shopId = currentShopDetail.shopId,
            ticketId = "${ticketResultModel.qId}",
            tc = currentShopDetail.tc,
            lang = currentShopDetail.lang,
            domain = ticketResultModel.domain,
            marketId = currentShopDetail.marketId,
            eatEasyShopId = currentShopDetail.eatEasyShopId ?: throw Exception("missing required data"),
            queueingTicketDomain = currentShopDetail.queueingTicketDomain ?: throw Exception("missing required data"),
            collectedTime = LocalDateTime.parse(ticketResultModel.time.replace("/", "-").replace(" ", "T")),
            pax = state.currentSelectedPeople.value,
            eat24RefShopId = ticketResultModel.eat24RefShopId,
        )

        this.queueingLogic.saveNewTicket(queueing)
    }

    suspend fun storeRecentlyShop() {
        // Nothing is saved unless both the shop id and the shop detail are present.
        val shopId = state.shopId ?: return
        val shopDetail = state.shopDetail ?: return
        val shopDetailData = shopDetailLogic.getShopDetailData()

        saveRecentQueueingRestaurant(shopId, shopDetail.tc, shopDetail.lang, shopDetail.mallId, shopDetailData.shopLogo)
    }

}
