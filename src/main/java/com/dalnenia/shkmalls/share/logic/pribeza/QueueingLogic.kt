/*
 * Decides whether a user may join a restaurant queue and keeps the user's saved queue tickets
 * current. checkShopQueueingStatus first asks checkQueueingIsAvailable, which uses either the
 * FOOD_GURU status list or the shop booking detail. It then looks for a live ticket at that shop
 * and maps both answers to a native or web-side RestaurantQueueingResult. Saved tickets from
 * RealTimeEventRepository are narrowed to today's tickets (or unexpired gulu ones), given the
 * number now being called, and dropped once isWithinQueueRange finds them passed. The fetch
 * methods share clearedQueueIds: their filters add the IDs of passed tickets, then
 * clearUnnecessaryQueue removes those tickets from storage and empties the set.
 */
package com.dalnenia.shkmalls.share.logic.pribeza

import analytics.CompositeLogger
import app.config.BuildConfig
import app.datastore2.LanguageDataStore
import app.queue.QueueHandlerDataStore
import app.queue.QueueRecord
import com.eygraber.uri.Uri
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.Shop
import errors.MissingDataException
import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.share.data.queueing.QueueingAvailability
import com.dalnenia.shkmalls.share.data.queueing.RawBookingDetail
import restaurant.RestaurantWebType
import com.dalnenia.shkmalls.share.data.queueing.TicketType2
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.repository.RealTimeEventRepository
import kotlin.math.absoluteValue
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.encodeToString
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Dependencies come from Koin through lazy inject delegates, so each is resolved on first use
 * rather than at construction.
 */
class QueueingLogic : KoinComponent {
    /**
     * getShopBookingDetail writes phoneEnable and preferenceId here, so this store holds values
     * for the last shop whose booking detail was fetched.
     */
    val queueHandlerDataStore: QueueHandlerDataStore by inject()
    private val languageState: LanguageDataStore by inject()
    private val realTimeEventRepositoryLazy: RealTimeEventRepository by inject()
    private val errorLoggerLazy: CompositeLogger by inject()
    private val logTag = "Queuing"
    /**
     * Holds IDs of tickets found out of range during the current fetch. afterCheck callbacks fill
     * it, and clearUnnecessaryQueue consumes it.
     */
    private val clearedQueueIds: MutableSet<String> by lazy { mutableSetOf() }
    /**
     * Pause between rounds of autoRefreshQueueRecordFlow.
     */
    private val autoRefreshIntervalMs = Constant.Polling.backgroundIntervalMillis

    val realTimeEventRepository get() = realTimeEventRepositoryLazy
    /**
     * Recomputed on every access from the Instant supplied by Koin, in the system default time
     * zone, so the "today" filters follow that clock.
     */
    private val todayDate get() = get<Instant>().toLocalDateTime(TimeZone.currentSystemDefault()).date


    /**
     * Returns false only when both numbers parse and the called number is at least 10 past the
     * ticket. Example: current "A25", mine "A12" gives 13, so false and afterCheck runs. "A15"
     * against "A12" gives 3, so true. A called number at or below the ticket is always true.
     */
    private fun isWithinQueueRange(
        currentQueue: String?,
        myQueueNumber: String,
        afterCheck: (() -> Unit)? = null
    ): Boolean {
        val result = try {

            // A missing called number or the "---" placeholder counts as still waiting. This early
            // return skips afterCheck, which only matters when the result is false.
            if (currentQueue == null || currentQueue == "---") return true

            val current = parseQueueNumber(currentQueue)
            val mine = parseQueueNumber(myQueueNumber)

            //current number is large than mine
            //that mean mine queue has been call before
            if (current > mine) {
                current.minus(mine).absoluteValue < 10
            } else true

        } catch (_: Exception) {
            // If either number cannot be parsed, the ticket is kept rather than dropped.
            true
        }

        // Callers use this hook to mark a passed ticket for removal from storage.
        if (!result) {
            afterCheck?.invoke()
        }

        return result
    }

    /**
     * Reads only the trailing run of digits, so "B007" gives 7. "12A" has no trailing digits and
     * throws, as does a digit run too large for Int.
     */
    private fun parseQueueNumber(queueNumber: String): Int {
        val regex = Regex("(\\d+)$")
        val matchResult = regex.find(queueNumber)

        return matchResult
            ?.groups
            ?.get(1)
            ?.value
            ?.toIntOrNull() ?: throw Exception("unknown queueing number")
    }

    /**
     * Considers only gulu tickets for this shop whose expiredTimestamp is later than now; a
     * missing timestamp counts as 0, which makes the ticket expired. any stops at the first ticket
     * whose live detail is PENDING or WAITING. Repository exceptions are not caught here.
     */
    private suspend fun checkFoodGuluHadQueueing(eatEasyShopId: Int): Boolean {

        val nowInMillis = Clock.System.now().toEpochMilliseconds()
        val queueingTickets = realTimeEventRepository.loadQueueingTickets() ?: return false

        return queueingTickets
            .filter { it.type == "gulu" && it.eatEasyShopId == eatEasyShopId && (it.expiredTimestamp ?: 0L) > nowInMillis }
            .any {
                val response = realTimeEventRepository.getFoodGuluTicketDetail(it.queueingId, it.eatEasyDomain)
                val ticket = response?.payLoad
                ticket?.status == "PENDING" || ticket?.status == "WAITING"
            }
    }

    /**
     * Checks today's stored tickets for this shop and stops at the first one still in range of the
     * called number. Lookup failures propagate to the caller.
     */
    private suspend fun checkNormalHadQueueing(eatEasyShopId: Int): Boolean {
        val queueingTickets = realTimeEventRepository.loadQueueingTickets() ?: return false
        return queueingTickets
            .filter { todayDate.compareTo(it.getTicketDateTime.date) == 0 && it.eatEasyShopId == eatEasyShopId }
            .any { ticket ->
                val currentQueue =
                    realTimeEventRepository.getCurrentShopQueueingNumber(ticket.mallId, ticket.queueingId, ticket.eatEasyDomain).currentQueue
                isWithinQueueRange(currentQueue, ticket.ticketNumber)
            }
    }

    /**
     * Throws AlreadyInQueueException when any of today's stored tickets with eatEasyShopId 0 is
     * still in range. Otherwise it returns normally, including when nothing is stored.
     */
    suspend fun checkHadQueueingInSameShop() {
        val queueingTickets = realTimeEventRepository.loadQueueingTickets() ?: return

        val alreadyInQueue = queueingTickets
            .filter { todayDate.compareTo(it.getTicketDateTime.date) == 0 && it.eatEasyShopId == 0 }
            .any { queueing ->
                val shopCurrentQueueingNumber = realTimeEventRepository.getCurrentShopQueueingNumber(queueing.mallId, queueing.queueingId, queueing.eatEasyDomain)
                isWithinQueueRange(shopCurrentQueueingNumber.currentQueue, queueing.ticketNumber)
            }

        if (alreadyInQueue) throw AlreadyInQueueException("Queue in same restaurant")
    }

    /**
     * A blank entry mode gives Failure without a network call, and any exception also maps to
     * Failure. The non-FOOD_GURU branch updates queueHandlerDataStore as a side effect through
     * getShopBookingDetail.
     */
    suspend fun checkQueueingIsAvailable(mallId: Int, shopId: Int, digitalEntryMode: String?, ticketType2: TicketType2?): QueueingAvailability {
        if (digitalEntryMode.isNullOrBlank()) return QueueingAvailability.Failure
        return try {
            if (ticketType2 == TicketType2.FOOD_GURU) {
                realTimeEventRepository.getFoodGuluQueueStatusList(digitalEntryMode, shopId).let { foodGuluQueueStatus ->
                    if (foodGuluQueueStatus?.returnCode == 0) {
                        // A nonzero returnCode, no matching shop entry, or an unknown status all
                        // give Failure.
                        foodGuluQueueStatus.payLoad.firstOrNull { it.shopId == shopId.toString() }?.let { shop ->
                            when (shop.status) {
                                "AVAILABLE" -> QueueingAvailability.Enable
                                "SUSPENDED" -> QueueingAvailability.Suspended
                                else -> QueueingAvailability.Failure
                            }
                        } ?: QueueingAvailability.Failure
                    } else QueueingAvailability.Failure
                }
            } else {
                getShopBookingDetail(mallId, shopId, digitalEntryMode).let {
                    when {
                        // Suspend text in any of the three languages wins over orderEnable, so
                        // such a shop is Suspended even if ordering is enabled.
                        it?.suspendEn.isNullOrBlank().not() ||
                            it?.suspendZht.isNullOrBlank().not() ||
                            it?.suspendZhs.isNullOrBlank().not() -> QueueingAvailability.Suspended

                        it?.orderEnable == true -> QueueingAvailability.Enable
                        else -> QueueingAvailability.Disable
                    }
                }
            }
        } catch (_: Exception) {
            QueueingAvailability.Failure
        }
    }

    /**
     * Caches phoneEnable and the pId of the first preference in the shared store; if there are no
     * preferences, preferenceId becomes null.
     */
    suspend fun getShopBookingDetail(mallId: Int, shopId: Int, digitalEntryMode: String): RawBookingDetail {
        val bookingDetail = realTimeEventRepository.getShopBookingDetail(mallId, shopId, digitalEntryMode)
        queueHandlerDataStore.phoneEnable = bookingDetail.phoneEnable
        queueHandlerDataStore.preferenceId = bookingDetail.preference.firstOrNull()?.pId
        return bookingDetail
    }

    /**
     * Boolean shortcut that ignores suspend text and returnCode. It is true only for an AVAILABLE
     * gulu entry or orderEnable true; null inputs and exceptions give false.
     */
    suspend fun isShopEnableQueueing(mallId: Int, shopId: Int?, digitalEntryMode: String?, ticketType2: TicketType2?): Boolean {
        if (digitalEntryMode == null || shopId == null) return false
        return try {
            if (ticketType2 == TicketType2.FOOD_GURU) {
                realTimeEventRepository.getFoodGuluQueueStatusList(digitalEntryMode, shopId)?.payLoad
                    ?.firstOrNull { it.shopId == shopId.toString() }
                    ?.status == "AVAILABLE"
            } else {
                getShopBookingDetail(mallId, shopId, digitalEntryMode)?.orderEnable ?: false
            }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Keeps only the scheme and authority of eatEasyDomain and drops any path or query. Segments
     * appended after the encoded "#" come after it in the built string, so the browser reads them
     * and the query as a fragment route.
     */
    private fun buildRbsWebUri(
        eatEasyDomain: String,
        mallId: Int,
        eatEasyShopId: String,
        shopLogo: String,
        shopName: String
    ) = Uri.parse(eatEasyDomain).let { configUri ->
        "${configUri.scheme}://${configUri.authority}".toUriBuilder()
            .appendPath("rbs_web")
            .appendEncodedPath("#")
            .appendQueryParameter("r_id", eatEasyShopId)
            .appendQueryParameter("mall_id", mallId.toString())
            .appendQueryParameter("shop_logo", shopLogo)
            .appendQueryParameter("shop_name", shopName)
            .appendQueryParameter(
                "lang",
                when (languageState.languageFlow.value) {
                    Language.EN -> "EN"
                    Language.SC -> "SC"
                    // Traditional Chinese is sent as TCH, not TC.
                    Language.TC -> "TCH"
                    null -> null
                }
            )
    }

    private fun buildQueueUrl(eatEasyDomain: String, mallId: Int, shopEntity: Shop): String {
        return buildRbsWebUri(
            eatEasyDomain = eatEasyDomain,
            mallId = mallId,
            eatEasyShopId = shopEntity.eatEasyShopId.toString(),
            shopLogo = shopEntity.logoImgURL.toString(),
            shopName = shopEntity.shopName.toString()
        ).appendPath("queue")
            .build()
            .toString()
    }

    /**
     * Any serialization failure becomes MissingDataException with the JSON encode error code, so
     * callers handle a single error type.
     */
    private fun encodeShop(shopEntity: Shop): String {
        return try {
            JsonFormatHelper.json.encodeToString(shopEntity)
        } catch (e: Exception) {
            throw MissingDataException("Json encode error", GeneralErrorCode.JsonEncodeExceptionErrorCode)
        }
    }

    /**
     * The base address comes from BuildConfig, with a fixed the_point/queue.html path. The
     * language parameter uses the language's header value.
     */
    private fun buildFoodGuluQueueUrl(eatEasyShopId: Int): String {
        return get<BuildConfig>().foodGuluConfig.guluWebUrl.toUriBuilder()
            .appendPath("the_point")
            .appendPath("queue.html")
            .appendQueryParameter("the-gulu-shop-id", eatEasyShopId.toString())
            .appendQueryParameter("lang", languageState.languageFlow.value?.headerValue())
            .build()
            .toString()
    }

    /**
     * A missing eatEasyShopId or ticketDomain gives OnError before any network call.
     * eatEasyShopId, not shopId, is what the availability check receives. Exceptions from the
     * live-ticket checks and from encodeShop are not caught here.
     */
    suspend fun checkShopQueueingStatus(mallId: Int, shopEntity: Shop): RestaurantQueueingResult {
        val eatEasyShopId = shopEntity.eatEasyShopId ?: return RestaurantQueueingResult.OnError
        val digitalEntryMode = shopEntity.ticketDomain ?: return RestaurantQueueingResult.OnError
        val ticketType2 = shopEntity.ticketType

        return when (checkQueueingIsAvailable(mallId, eatEasyShopId, digitalEntryMode, ticketType2)) {
            QueueingAvailability.Enable -> {
                // Gulu shops are checked against the live ticket status, and other shops against
                // the called number for today's tickets.
                val hadQueueing = if (ticketType2 == TicketType2.FOOD_GURU) checkFoodGuluHadQueueing(eatEasyShopId) else checkNormalHadQueueing(eatEasyShopId)
                when (hadQueueing) {
                    // FOOD_GURU and EATEASY_V2 open a web page with the shop as JSON plus a URL.
                    // Every other ticket type, including null, goes to the native screen by
                    // shopId.
                    false -> when (ticketType2) {
                        TicketType2.FOOD_GURU -> RestaurantQueueingResult.Success.WebSide(RestaurantWebType.FOOD_GURU, encodeShop(shopEntity), buildFoodGuluQueueUrl(eatEasyShopId))
                        TicketType2.EATEASY_V2 -> RestaurantQueueingResult.Success.WebSide(RestaurantWebType.EATEASY_V2, encodeShop(shopEntity), buildQueueUrl(digitalEntryMode, mallId, shopEntity))
                        else -> RestaurantQueueingResult.Success.Native(shopEntity.shopId)
                    }
                    // Uses the same per-type mapping as the false branch, but reports
                    // AlreadyInQueue.
                    true -> when (ticketType2) {
                        TicketType2.FOOD_GURU -> RestaurantQueueingResult.AlreadyInQueue.WebSide(RestaurantWebType.FOOD_GURU, encodeShop(shopEntity), buildFoodGuluQueueUrl(eatEasyShopId))
                        TicketType2.EATEASY_V2 -> RestaurantQueueingResult.AlreadyInQueue.WebSide(RestaurantWebType.EATEASY_V2, encodeShop(shopEntity), buildQueueUrl(digitalEntryMode, mallId, shopEntity))
                        else -> RestaurantQueueingResult.AlreadyInQueue.Native(shopEntity.shopId)
                    }
                }
            }
            // Disable and Failure both surface as OnError, so callers cannot tell them apart.
            QueueingAvailability.Suspended -> RestaurantQueueingResult.OnSuspended
            QueueingAvailability.Disable, QueueingAvailability.Failure -> RestaurantQueueingResult.OnError
        }
    }

    /**
     * A cold flow, built anew on each get, so every collector runs its own polling loop. Each
     * round emits CheckStart, then CheckResult or Error, and CheckEnd always last.
     */
    val autoRefreshQueueRecordFlow: Flow<QueueingRecordCheckState>
        get() = flow {
            while (true) {
                if (currentCoroutineContext().isActive) {
                    emit(QueueingRecordCheckState.CheckStart)

                    try {
                        val result = fetchQueueingRecord()
                        emit(QueueingRecordCheckState.CheckResult(result))
                    } catch (e: Exception) {
                        emit(QueueingRecordCheckState.Error(e.message ?: "unknown exception throw in autoRefreshQueueRecordFlow"))
                    } finally {
                        emit(QueueingRecordCheckState.CheckEnd)
                    }

                    // Waiting after CheckEnd means the first check runs as soon as collection
                    // starts. Cancellation ends the loop either at this delay or at the isActive
                    // check.
                    delay(autoRefreshIntervalMs)
                } else break
            }
        }

    /**
     * Writes back the given list minus the cleared IDs. Tickets from other days that the fetch
     * filters skipped are saved unchanged. The set is emptied only after a successful save, so a
     * failed save is retried on the next fetch; failures are logged, not thrown.
     */
    private fun clearUnnecessaryQueue(queueings: List<RealTimeEvent.Queueing>) {
        val filterQueueing = queueings
            .filterNot { it.queueingId in clearedQueueIds }
        try {
            realTimeEventRepository.saveQueueingTickets(ArrayList(filterQueueing))
            clearedQueueIds.clear()
        } catch (e: Exception) {
            errorLoggerLazy.errorWithThrowable(logTag, "handlerClearUnnecessaryQueue", e)
        }
    }

    /**
     * Keeps today's non-gulu tickets only. If the called-number lookup fails, currentCall and
     * remark become null, and the record is still kept because a null call counts as in range.
     */
    private suspend fun fetchQueueingRecord(): List<QueueRecord> {
        val queueingTickets = realTimeEventRepository.loadQueueingTickets()
println("[KMM] fetchQueueingRecord: $queueingTickets")
        if (queueingTickets == null) return emptyList()
        return queueingTickets
            .filter { todayDate.compareTo(it.getTicketDateTime.date) == 0 && it.type != "gulu" }
            .map { queueing ->
                val shopCurrentQueueingNumber = try {
                    realTimeEventRepository.getCurrentShopQueueingNumber(queueing.mallId, queueing.queueingId, queueing.eatEasyDomain)
                } catch (_: Exception) { null }

                QueueRecord(
                    queueingId = queueing.queueingId,
                    brandLogoUrl = queueing.brandImageUrl,
                    shopName = queueing.brandName,
                    mallName = queueing.mallName,
                    shopNumber = queueing.shopNumber,
                    currentCall = shopCurrentQueueingNumber?.currentQueue,
                    ticketNumber = queueing.ticketNumber,
                    collectTime = queueing.getTicketDateTime,
                    pax = queueing.pax,
                    remark = when(languageState.languageFlow.value) {
                        // TC reads remarkTextTc, SC reads remarkTextZh, and EN or an unset
                        // language falls back to remarkTextEn.
                        Language.TC -> shopCurrentQueueingNumber?.remarkTextTc
                        Language.SC -> shopCurrentQueueingNumber?.remarkTextZh
                        else -> shopCurrentQueueingNumber?.remarkTextEn
                    }
                )
            }
            .filter { queueing ->
                isWithinQueueRange(queueing.currentCall, queueing.ticketNumber) { clearedQueueIds.add(queueing.queueingId) }
            }
            .also { clearUnnecessaryQueue(queueingTickets) }
    }


    /**
     * A null mallId matches every mall. Gulu tickets are kept while unexpired on any date, and
     * other tickets only on today's date.
     */
    suspend fun fetchQueueingRealTimeEvent(mallId: Int? = null): List<RealTimeEvent.Queueing> {
        val queueingTickets = realTimeEventRepository.loadQueueingTickets()
println("[KMM] fetchQueueingRealTimeEvent: $queueingTickets")
        if (queueingTickets == null) return emptyList()

        return queueingTickets
            .filter {
                if (it.type == "gulu") {
                    val nowInMillis = Clock.System.now().toEpochMilliseconds()
                    (mallId?.let { mall -> it.mallId == mall } ?: true) && ((it.expiredTimestamp ?: 0L) > nowInMillis)
                } else {
                    val sameDayAndSameMallId = todayDate.compareTo(it.getTicketDateTime.date) == 0 && (mallId?.let { mall -> it.mallId == mall } ?: true)
                    sameDayAndSameMallId
                }
            }
            .mapNotNull { queueing ->
                try {
                    val currentCall: String? = if (queueing.type == "gulu") {
                        val response = realTimeEventRepository.getFoodGuluTicketDetail(queueing.queueingId, queueing.eatEasyDomain)
                        // With no calling label, "---" is used, which isWithinQueueRange treats as
                        // still waiting.
                        response?.payLoad?.callingTicketLabel ?: "---"
                    } else {
                        realTimeEventRepository.getCurrentShopQueueingNumber(queueing.mallId, queueing.queueingId, queueing.eatEasyDomain).currentQueue
                    }

                    // Passed tickets are marked for deletion. A ticket whose lookup throws is left
                    // out of the result but stays in storage.
                    val isAvailable = isWithinQueueRange(currentCall, queueing.ticketNumber) { clearedQueueIds.add(queueing.queueingId) }
                    if (queueing.type == "gulu") {
println("[KMM] isAvailable: $isAvailable")
                    }
                    // A null called number passes the range check, yet the ticket is still left
                    // out of this result and is not cleared.
                    if (isAvailable && currentCall != null) queueing.copy(currentQueue = currentCall) else null
                } catch (_: Exception) { null }
            }
            .also { clearUnnecessaryQueue(queueingTickets) }
    }

    /**
     * Drops stored tickets from earlier days (gulu ones included) and any ticket for the same
     * eatEasyShopId, then appends the new one. This keeps at most one of today's tickets per shop.
     * Save failures propagate.
     */
    fun saveNewTicket(queueing: RealTimeEvent.Queueing) {
        val queueingTickets = realTimeEventRepository.loadQueueingTickets()
            ?.filter { todayDate.compareTo(it.getTicketDateTime.date) == 0 && it.eatEasyShopId != queueing.eatEasyShopId } ?: emptyList()
println("[KMM] save new ticket: before $queueingTickets")
        (queueingTickets + queueing).also {
            realTimeEventRepository.saveQueueingTickets(ArrayList(it))
println("[KMM] save new ticket: after $it")
        }
    }

    /**
     * Thrown by checkHadQueueingInSameShop when a matching ticket is still in range.
     */
    data class AlreadyInQueueException(override val message: String) : Exception(message)
}
