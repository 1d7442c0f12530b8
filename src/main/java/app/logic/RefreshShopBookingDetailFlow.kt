/*
 * A cold Flow that polls the detail of the shop booking currently selected in QueueDetailLogic's
 * UI state until the collecting coroutine is cancelled. Each round emits Loading, then Success
 * with the passenger groups or Error with a message, then Idle, and waits refreshNowInterval
 * before fetching again. Besides emitting, a successful fetch writes showRedeemQueueCrmBtn and
 * emits the booking number into currentBookingNo on the same UI state.
 */
package app.logic

import app.queue.PaxGroup
import app.support.RedeemStatus
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

private class RefreshShopBookingDetailFlow(
    private val logic: QueueDetailLogic
) : Flow<RedeemStatus> {
    override suspend fun collect(collector: FlowCollector<RedeemStatus>) {
        // Cancellation also surfaces through emit and delay, so this check mainly ends the loop
        // that spins when no booking is selected.
        while (coroutineContext.isActive) {
            collector.emit(Loading)
            // Without a selected booking the loop starts over right away, without waiting.
            if (logic.uiState().selectedShopBooking != null) {
                try {
                    val repository = logic.queueRepository()
                    // The selection is read again for each field, so if it becomes null after the
                    // check above, the throw is turned into an Error emission.
                    val bookingNo = (logic.uiState().selectedShopBooking
                        ?: throw Exception("missing required data")).bookingNo
                    val shopCode = logic.uiState().selectedShopBooking?.shopCode
                        ?: throw Exception("missing required data")
                    val mallCode = logic.uiState().selectedShopBooking?.mallCode
                        ?: throw Exception("missing required data")
                    val shopBookingData = repository.fetchShopBookingDetail(
                        bookingNo = bookingNo,
                        shopCode = shopCode,
                        mallCode = mallCode
                    )
                    // A null result produces no Success or Error, only the Idle emitted by
                    // finally.
                    if (shopBookingData != null) {
                        // Any one non-blank field is enough: blank transactionId and paymentMethod
                        // with status "PAID" gives true.
                        val hasTransactions =
                            shopBookingData.transactionId.isNotBlank() ||
                                shopBookingData.paymentMethod.isNotBlank() ||
                                shopBookingData.status.isNotBlank()
                        logic.uiState().showRedeemQueueCrmBtn = hasTransactions

                        logic.uiState().currentBookingNo.emit(shopBookingData.bookingNo)

                        collector.emit(
                            Success(
                                shopBookingData.passengerList.map {
                                    PaxGroup(it.paxCategory, it.category, it.eTicketNo)
                                }
                            )
                        )
                    }
                } catch (e: Exception) {
                    collector.emit(
                        Error(e.message ?: "unknown exception throw in fetchShopBookingDetail")
                    )
                } finally {
                    // Runs after both Success and Error, so every fetch round ends with Idle.
                    collector.emit(Idle)
                }

                // Only reached when a booking was selected, so the wait applies only after a fetch
                // attempt.
                delay(logic.refreshNowInterval)
            }
        }
    }
}
