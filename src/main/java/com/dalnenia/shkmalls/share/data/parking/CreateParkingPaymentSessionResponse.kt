/*
 * Carries the serializable fields of a parking payment session: plate, location, parking time,
 * payment amounts and currency, car park and mall ids, and checkout flags.
 */
package com.dalnenia.shkmalls.share.data.parking

import app.parking.CarPlateParkingVersion
import app.reward.model.Currency
import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so default kotlinx.serialization decoding needs every key
 * present; the nullable ones may hold null.
 */
@Serializable
data class CreateParkingPaymentSessionResponse(
    val carPlate : String,
    val location : String,
    val parkingTimeHour : Int?,
    val parkingTimeMin : Int?,
    val receiptParkingTime : LocalTime?,
    val manualPaymentAmount : Int?,
    val badDebtPaymentAmount : Double?,
    val paymentCurrency : Currency,
    val carParkId : Int,
    val mallId : Int,
    val receiptNo : String?,
    val isBadDebtCheckout : Boolean,
    val parkingRecordId : String?,
    val enc : String?,
    val carParkVersion : CarPlateParkingVersion
)
