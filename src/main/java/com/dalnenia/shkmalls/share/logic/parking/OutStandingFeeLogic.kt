package com.dalnenia.shkmalls.share.logic.parking

import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.parking.CreateParkingPaymentSessionResponse
import currency.Currency
import errors.MissingDataException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.parking.CarPlateParkingVersion
import app.parking.OutStandingFeeDataStore
import app.parking.ParkingReceipt

/**
 * Builds a bad-debt checkout from the total and receipts stored by initOutStandingData, so that
 * call must come first.
 */
class OutStandingFeeLogic : KoinComponent{
    private val dataStore : OutStandingFeeDataStore by inject()

    fun badDebtCheckout(): Flow<CreateParkingPaymentSessionResponse> = flow {

        // The flow is cold, so these values are read when it is collected, and a missing value
        // surfaces as MissingDataException to the collector.
        val grossTotal = dataStore.getGrossTotal().value ?: throw MissingDataException(
            msg = "missing required data grossTotal",
            errorCode = PaymentSectionErrorCode.GrossTotalNotFoundErrorCode
        )
        // find { true } takes the first receipt and gives null on an empty list; any later
        // receipts are ignored.
        val parkingReceipt = dataStore.getParkingReceiptLis().value?.find{ true } ?: throw MissingDataException(
            msg = "missing required data grossTotal",
            errorCode = PaymentSectionErrorCode.GrossTotalNotFoundErrorCode
        )

        // Pays the stored gross total in HKD for parking fees only, with no barcode, cashback or
        // outstanding amount.
        val resp = CreateParkingPaymentSessionResponse(
            plateNo = parkingReceipt.carPlate,
            carParkCode = parkingReceipt.location,
            exitBarcode = null,
            cashbackAmount = null,
            exitTime= parkingReceipt.dateTime.time,
            outstandingAmount = null,
            totalPayableAmount = grossTotal,
            currency = Currency.HKD,
            carParkId = parkingReceipt.carParkId,
            mallId = parkingReceipt.mallId,
            receiptNumber = parkingReceipt.receiptNumber,
            isParkingFeeOnly = true,
            isParkingWithBlockExit=null,
            tacticalDefault = null,
            version = CarPlateParkingVersion.V1
        )
        emit(resp)
    }

    /**
     * Overwrites both stored values on each call.
     */
    suspend fun initOutStandingData(totalAmount:Double, receipts:List<ParkingReceipt>){
        dataStore.getGrossTotal().emit(totalAmount)
        dataStore.getParkingReceiptLis().emit(receipts)

    }


}
