/*
 * Decides which parking auto-pay prompt a logged-on user needs, and can switch auto-pay on.
 * fetchAutoPayStatus queries only while the injected skip flag is false, then maps profile and
 * payment-mean data onto CheckAutoPayState; enableMidaLor sends the enable mutation and throws
 * when the server reports failure.
 */
package com.dalnenia.shkmalls.share.logic.parking.baddebt

import com.dalnenia.shkmalls.share.AutoPayStatusQuery
import com.dalnenia.shkmalls.share.AutoPayUpdateStatusMutation
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.home.AutoPayCheckingDataStore
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import com.dalnenia.shkmalls.share.type.AutoPayStatus
import com.dalnenia.shkmalls.share.type.GqlFreezeAutoPay
import com.dalnenia.shkmalls.share.type.GqlPaymentMeanStatus
import errors.MissingDataException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AutoPayLogic : KoinComponent {

    private val parkingRepository: ParkingRepository by inject()
    private val autoPayFlag: AutoPayCheckingDataStore by inject()

    suspend fun fetchAutoPayStatus(): CheckAutoPayState {
        // The flag is set before the query, so later calls return Normal without a request, even
        // when this call throws.
        if (autoPayFlag.isSkip) return CheckAutoPayState.Normal
        autoPayFlag.isSkip = true

        val response = parkingRepository.sendPostLogonQuery(
            AutoPayStatusQuery()
        ).throwApiResponseException("fetchAutoPayStatus")
        val autoPayStatus = response.myProfile.carParkAutoPayStatus
        val paymentMeans = response.payment.myPaymentMean
        // Users with no vehicles get Normal whatever their auto-pay or card data.
        if (response.myProfile.vehicleList.isEmpty()) return CheckAutoPayState.Normal
        val autoPayOpen = autoPayStatus.freezeAutoPay != GqlFreezeAutoPay.INACTIVE
        val hasNoCard = paymentMeans.isEmpty()
        val hasValidCard = paymentMeans.any { it.isDefault && it.status == GqlPaymentMeanStatus.ACTIVE }
        // Order matters: when freezeAutoPay is INACTIVE the result is always Authorize, carrying
        // whether a default ACTIVE card exists; otherwise an empty card list gives NoCard, and
        // cards with no default ACTIVE one give InvalidCard.
        return if (!autoPayOpen)
            CheckAutoPayState.Authorize(hasValidCard)
        else if (hasNoCard)
            CheckAutoPayState.NoCard
        else if (hasValidCard)
            CheckAutoPayState.Normal
        else
            CheckAutoPayState.InvalidCard
    }

    suspend fun enableMidaLor() {
        val apiResult = parkingRepository.sendPostLogonMutation(
            AutoPayUpdateStatusMutation(AutoPayStatus.ENABLE)
        ).throwApiResponseException("updateMidaLorStatus").parking
        // A false update result becomes a MissingDataException carrying
        // UpdateAutoPayFailErrorCode.
        if (!apiResult.autoPayUpdateStatus) throw MissingDataException(
            msg = "update parking auto pay status fail",
            errorCode = PaymentSectionErrorCode.UpdateAutoPayFailErrorCode
        )
    }
}
