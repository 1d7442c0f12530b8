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

/**
 * Turns each SuccessPaymentBy input into one analytics screen-open event, chosen by payment type.
 */
class PrivoRoResultSuccessViewModelImpl : PrivoRoResultSuccessViewModel() {
    private val logic: PrivoRoLogic by inject()

    override val inputFlow = MutableSharedFlow<PrivoRoResultSuccessInput>()

    /**
     * This collection runs in scopeHolder until that scope or this job is cancelled.
     */
    private val isByPointJob: Job

    override fun createInput(event: Input.Event) {
        // Any other Input.Event type throws ClassCastException here.
        val input = event as PrivoRoResultSuccessInput
        // The shared flow has no replay, so an input emitted while nothing is collecting is lost.
        scopeHolder.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    init {
        // This must stay below the inputFlow declaration, because initializers run in source order
        // and inputFlow would be null here otherwise.
        isByPointJob = inputFlow
            .filterIsInstance<PrivoRoResultSuccessInput.SuccessPaymentBy>()
            .onEachScope {
                // The tracking event is sent even when no GA data is stored, falling back to defaults
                val privoRoResult = logic.parkingSoldaToStore?.privoRoResult
                val currentCarPlateParkingStatus = logic.parkingSoldaToStore?.currentCarPlateParkingStatus
                val privoRoItemByPoint = logic.parkingSoldaToStore?.privoRoItemByPoint
                val redeemByPointSelectedHoursIndex = logic.parkingSoldaToStore?.redeemByPointSelectedHoursIndex
                if (it.isByPoint) {
                    // The stored hours index is 0-based but is reported 1-based (index 0 becomes
                    // 1). Missing numbers are sent as -1.
                    sendEvent(
                        PrivoRoPtEvent.PrivoRoPtSuccessScreenOpen(
                            isCheckPC = false,
                            carParkName = logic.parkingSoldaToStore?.carParkName.orEmpty(),
                            realTimeParkingHrs = currentCarPlateParkingStatus?.parkingTimeMin ?: -1,
                            freeParkingRedemption = currentCarPlateParkingStatus?.privoRo?.redeemBySpendingStatus?.isAvailable ?: false,
                            freeParkingOffer = currentCarPlateParkingStatus?.privoRo?.redeemBySpendingStatus?.isActive ?: false,
                            anyOutstandingAmount = privoRoResult?.hasOutstandingAmount ?: false,
                            availableRedeemOptions = privoRoResult?.availableRedeemOptions ?: -1,
                            nearestExpiryRedeemOptions = privoRoResult?.enoughPointOptions ?: -1,
                            redeemOptionChosen = redeemByPointSelectedHoursIndex?.let { i -> i.toInt() + 1 } ?: -1,
                            redeemHrs = privoRoItemByPoint?.redeemHours ?: -1,
                            ptToBeDeducted = privoRoItemByPoint?.pointToUse ?: -1
                        )
                    )
                } else {
                    // Unlike the point branch, missing numbers default to 0, except
                    // availableRedeemOptions, which defaults to 1. freeParkingOffer is the count
                    // of spending options, not a flag.
                    sendEvent(
                        PrivoRoSpendEvent.PrivoRoSpendScreenSuccessOpen(
                            isCheckPC = false,
                            carParkName = logic.parkingSoldaToStore?.carParkName.orEmpty(),
                            redeemByPointActive = currentCarPlateParkingStatus?.privoRo?.redeemByPointStatus?.isActive ?: false,
                            redeemByPointAvailable = currentCarPlateParkingStatus?.privoRo?.redeemByPointStatus?.isAvailable ?: false,
                            anyOutstandingAmount = privoRoResult?.hasOutstandingAmount ?: false,
                            availableRedeemOptions = privoRoResult?.availableRedeemOptions ?: 1,
                            nearestExpiryRedeemOptions = privoRoResult?.enoughPointOptions ?: 0,
                            realTimeParkingHrs = currentCarPlateParkingStatus?.parkingTimeMin ?: 0,
                            freeParkingOffer = logic.redeemBySpendingDataStore.options.value.size,
                            recordTab = logic.parkingSoldaToStore?.recordTab ?: RecordTab.Redeemed,
                            calculatedRedeemParkingHrs = logic.parkingSoldaToStore?.calculatedRedeemParkingHours ?: 0,
                            isExtendedParkingOffer = logic.parkingSoldaToStore?.isExtendedParkingOffer ?: false
                        )
                    )
                }
            }
            .launchIn(scopeHolder)
    }
}
