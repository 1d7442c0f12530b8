/*
 * Holds an outstanding parking fee in the injected data store and turns it into a payment session
 * request. initOutStandingData must run first, storing the total and the receipt list.
 * badDebtCheckout then reads both and builds a bad debt checkout for the first receipt, throwing
 * MissingDataException if either is missing.
 */
package com.dalnenia.shkmalls.share.logic.parking

import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.parking.CreateParkingPaymentSessionResponse
import app.reward.model.Currency
import errors.MissingDataException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.parking.CarPlateParkingVersion
import app.parking.OutStandingFeeDataStore
import app.parking.ParkingReceipt

class OutStandingFeeLogic : KoinComponent{
    val dataStore : OutStandingFeeDataStore by inject()

    /**
     * The flow is cold, so the store is read only when a collector starts. A missing value
     * surfaces as an exception in that collector.
     */
    fun badDebtCheckout(): Flow<CreateParkingPaymentSessionResponse> = flow {

        val grossTotal = dataStore.grossTotal.value ?: throw MissingDataException(
            msg = "missing required data grossTotal",
            errorCode = PaymentSectionErrorCode.GrossTotalNotFoundErrorCode
        )
        // find { true } matches the first element, so both a null list and an empty list throw
        // here.
        val parkingReceipt = dataStore.parkingReceiptLis.value?.find{ true } ?: throw MissingDataException(
            msg = "missing required data grossTotal",
            errorCode = PaymentSectionErrorCode.GrossTotalNotFoundErrorCode
        )

        // Pays the stored gross total in HKD as the bad debt checkout of the first receipt.
        val resp = CreateParkingPaymentSessionResponse(
            carPlate = parkingReceipt.carPlate,
            location = parkingReceipt.location,
            parkingTimeHour = null,
            parkingTimeMin = null,
            receiptParkingTime = parkingReceipt.dateTime.time,
            manualPaymentAmount = null,
            badDebtPaymentAmount = grossTotal,
            paymentCurrency = Currency.HKD,
            carParkId = parkingReceipt.carParkId,
            mallId = parkingReceipt.mallId,
            receiptNo = parkingReceipt.receiptNumber,
            isBadDebtCheckout = true,
            parkingRecordId = null,
            enc = null,
            carParkVersion = CarPlateParkingVersion.V1
        )
        emit(resp)
    }

    suspend fun initOutStandingData(totalAmount:Double, receipts:List<ParkingReceipt>){
        // Replaces whatever total and receipts were stored before; nothing checks that the total
        // matches the receipts.
        dataStore.grossTotal.emit(totalAmount)
        dataStore.parkingReceiptLis.emit(receipts)

    }


}
