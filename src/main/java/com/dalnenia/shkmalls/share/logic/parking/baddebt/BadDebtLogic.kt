/*
 * Fetches the user's car-park outstanding-payment record and classifies it as blocked, owing or
 * normal, turning each outstanding record into a ParkingReceipt.
 */
package com.dalnenia.shkmalls.share.logic.parking.baddebt

import com.dalnenia.shkmalls.share.HasBadDebtQuery
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDateTime
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import com.dalnenia.shkmalls.share.type.GqlAutoPayPaymentStatus
import com.dalnenia.shkmalls.share.type.GqlFreezeStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.parking.BadDebtStatus
import app.parking.ParkingReceipt

class BadDebtLogic : KoinComponent {

    private val parkingRepository: ParkingRepository by inject()

    suspend fun fetchBadDebtStatus(): CheckBadDebtInfoState {
        val response = parkingRepository.sendPostLogonQuery(
            HasBadDebtQuery()
        ).throwApiResponseException("fetchBadDebtStatus")
        val badDebtRecord = response.myProfile.carParkAutoPayStatus
        val outstandingAmount = badDebtRecord.outstandingAmt
        // Receipts are built before classification, converting each drive-out time with
        // toLocalDateTime; no outstanding records give an empty list.
        val receipts = badDebtRecord.outstandingRecords.map {
            ParkingReceipt(
                receiptNumber = it.receiptNo,
                carPlate = it.carPlate,
                location = it.mallName,
                dateTime = it.driveOutTime.toLocalDateTime(),
                carParkId = it.carParkId,
                mallId = it.mallId
            )
        }
        // The freeze check comes first, so a frozen member gets BlockAccount even when
        // paymentStatus is also HAS_OUTSTANDING; both states carry the same amount and receipts,
        // while Normal drops them.
        return if (badDebtRecord.freezeMember == GqlFreezeStatus.FREEZED) {
            CheckBadDebtInfoState.BlockAccount(data = BadDebtStatus(outstandingAmount, receipts))
        } else if (badDebtRecord.paymentStatus == GqlAutoPayPaymentStatus.HAS_OUTSTANDING) {
            CheckBadDebtInfoState.HasBadDebt(data = BadDebtStatus(outstandingAmount, receipts))
        } else {
            CheckBadDebtInfoState.Normal
        }
    }
}
