/*
 * Turns success-screen inputs for a parking redemption into an analytics event. Callers pass
 * events to createInput, which emits them on inputFlow from scopeHolder on mainDispatcher. A
 * collector started in init keeps only SuccessPaymentBy inputs and, for each one, reads the
 * parking data held by the injected logic and sends either a point-redemption or a
 * spend-redemption screen-open event. Data missing from the logic's store is replaced by fallback
 * values in the event.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.redeemresult

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.parking.RecordTab
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.helper.firebase.PrivoRoPtEvent
import com.dalnenia.shkmalls.share.helper.firebase.PrivoRoSpendEvent
import com.dalnenia.shkmalls.share.logic.parking.PrivoRoLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PrivoRoResultSuccessViewModelImpl : PrivoRoResultSuccessViewModel() {
    /**
     * Resolved lazily through Koin, so the lookup happens on first access, which is when the first
     * matching input is handled.
     */
    private val logic: PrivoRoLogic by inject()

    /**
     * Created with default arguments, so it keeps no replay and an input emitted while no
     * collector is subscribed is lost.
     */
    val inputFlow = MutableSharedFlow<PrivoRoResultSuccessInput>()

    /**
     * This collection runs in scopeHolder until that scope or this job is cancelled.
     */
    private val isByPointJob: Job

    override fun createInput(event: Input.Event) {
        // The cast throws ClassCastException for any event that is not a
        // PrivoRoResultSuccessInput, so callers may only pass this screen's inputs.
        val input = event as PrivoRoResultSuccessInput
        // emit suspends, so it runs in a launched coroutine and createInput returns before the
        // input is handled.
        scopeHolder.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    init {
        // Other input types still reach inputFlow but are dropped here, and each SuccessPaymentBy
        // leads to one sent event.
        isByPointJob = inputFlow
            .filterIsInstance<PrivoRoResultSuccessInput.SuccessPaymentBy>()
            .onEachScope {
                // The tracking event is sent even when no GA data is stored, falling back to defaults
                val privoRoResult = logic.parkingSoldaToStore?.privoRoResult
                val currentCarPlateParkingStatus = logic.parkingSoldaToStore?.currentCarPlateParkingStatus
                val privoRoItemByPoint = logic.parkingSoldaToStore?.privoRoItemByPoint
                // The index is stored zero-based and reported one-based: index 0 gives
                // selectedOptionPosition 1, and index 2 gives 3. A missing index gives -1, like
                // the other missing numbers in this branch.
                val redeemByPointSelectedHoursIndex = logic.parkingSoldaToStore?.redeemByPointSelectedHoursIndex
                // The input's isByPoint flag picks the event type: true sends the point-redemption
                // event, and false sends the spend event.
                if (it.isByPoint) {
                    sendEvent(
                        PrivoRoPtEvent.PrivoRoPtSuccessScreenOpen(
                            fromNetworkError = false,
                            carParkName = logic.parkingSoldaToStore?.carParkName.orEmpty(),
                            parkingTimeInMin = currentCarPlateParkingStatus?.parkingTimeMin ?: -1,
                            privoRoSpendAvailable = currentCarPlateParkingStatus?.privoRo?.redeemBySpendingStatus?.isAvailable ?: false,
                            privoRoSpendActive = currentCarPlateParkingStatus?.privoRo?.redeemBySpendingStatus?.isActive ?: false,
                            hasOutstandingAmount = privoRoResult?.hasOutstandingAmount ?: false,
                            availableRedeemOptions = privoRoResult?.availableRedeemOptions ?: -1,
                            enoughPointOptions = privoRoResult?.enoughPointOptions ?: -1,
                            selectedOptionPosition = redeemByPointSelectedHoursIndex?.let { i -> i.toInt() + 1 } ?: -1,
                            hrToRedeem = privoRoItemByPoint?.redeemHours ?: -1,
                            pointToUse = privoRoItemByPoint?.pointToUse ?: -1
                        )
                    )
                } else {
                    // Unlike the point branch, missing numbers default to 0, except
                    // availableRedeemOptions, which defaults to 1. approvedReceiptNumber is the
                    // count of approved receipts.
                    sendEvent(
                        PrivoRoSpendEvent.PrivoRoSpendScreenSuccessOpen(
                            fromNetworkError = false,
                            carParkName = logic.parkingSoldaToStore?.carParkName.orEmpty(),
                            privoRoPtActive = currentCarPlateParkingStatus?.privoRo?.redeemByPointStatus?.isActive ?: false,
                            privoRoPtAvailable = currentCarPlateParkingStatus?.privoRo?.redeemByPointStatus?.isAvailable ?: false,
                            hasOutstandingAmount = privoRoResult?.hasOutstandingAmount ?: false,
                            availableRedeemOptions = privoRoResult?.availableRedeemOptions ?: 1,
                            enoughPointOptions = privoRoResult?.enoughPointOptions ?: 0,
                            parkingTimeInMin = currentCarPlateParkingStatus?.parkingTimeMin ?: 0,
                            approvedReceiptNumber = logic.redeemBySpendingDataStore.approvedReceiptList.value.size,
                            type = logic.parkingSoldaToStore?.recordTab ?: RecordTab.Redeemed,
                            hrToRedeem = logic.parkingSoldaToStore?.calculatedRedeemParkingHours ?: 0,
                            isParkingOfferExtended = logic.parkingSoldaToStore?.isExtendedParkingOffer ?: false
                        )
                    )
                }
            }
            .launchIn(scopeHolder)
    }
}
