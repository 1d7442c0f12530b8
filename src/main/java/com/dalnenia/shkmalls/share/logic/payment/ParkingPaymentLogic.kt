/*
 * Runs the card and WeChat checkout steps for parking payments. It reads a parking session, builds
 * GraphQL mutations from that session and the current payment state, sends them through the
 * parking repository, and turns the replies into polling statuses. updateParkingPaymentParams
 * decodes the session from JSON and emits it into a shared data store. The checkout methods read
 * that session's current value, so it must be set first. parkingWeChatPayCheckOut saves the WeChat
 * order id in the same store, and checkParkingWeChatPaymentStatus reads it back later, so the
 * start call must come before the status check.
 */
package com.dalnenia.shkmalls.share.logic.payment

import app.config.BuildConfig
import app.datastore2.DevicePlatform
import errors.MissingDataException
import app.gql.input.BadDeptCheckoutV2Input
import app.gql.input.GqlManualCheckInputV2Input
import app.gql.input.GqlManualCheckoutV3Input
import app.gql.input.ParkingPaymentStatusInput
import app.gql.input.ParkingStartWechatPaymentInput
import app.gql.input.ParkingStartWechatPaymentV2Input
import app.parking.CarPlateParkingVersion
import app.parking.ParkingPaymentLogicDataStore
import app.parking.StartWeChatPaymentResponse
import app.payment.store.PaymentDataStore

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.BadDebtCheckoutV2Mutation
import com.dalnenia.shkmalls.share.CheckParkingWeChatPaymentQuery
import com.dalnenia.shkmalls.share.ParkingManualCheckoutV2Mutation
import com.dalnenia.shkmalls.share.ParkingManualCheckoutV3Mutation
import com.dalnenia.shkmalls.share.StartWeChatPaymentMutation
import com.dalnenia.shkmalls.share.StartWeChatPaymentV2Mutation
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.parking.CreateParkingPaymentSessionResponse
import com.dalnenia.shkmalls.share.data.payment.PaymentMethodType
import com.dalnenia.shkmalls.share.data.payment.PollingPaymentStatusResponse
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import com.dalnenia.shkmalls.share.type.GqlCarParkCheckoutType
import com.dalnenia.shkmalls.share.type.GqlKsDeviceType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.sync.Mutex

import org.koin.core.component.inject

class ParkingPaymentLogic: BasePaymentLogic() {
    /**
     * Koin injects this lazily. It holds the current parking session flow and the last WeChat
     * order id, and both are read across calls.
     */
    val paymentParamsHolder: ParkingPaymentLogicDataStore by inject()
    val parkingRepository: ParkingRepository by inject()
    /**
     * Only processParkingPayment uses this mutex, and only through tryLock, so a second caller
     * gets null at once instead of waiting.
     */
    val processingMutex = Mutex()

    /**
     * Holds a value only while the chosen method is a CreditCard. With WeChat or no method chosen
     * it is null, and the card checkouts then throw.
     */
    val selectedCreditCard: SettlementMethod?
        get() = getPaymentState().paymentMethod.value as? SettlementMethod.CreditCard

    /**
     * Emits true whenever the holder has a decoded session and false after a null emit, such as a
     * blank or undecodable JSON input.
     */
    val hasInitParkingPaymentParams: Flow<Boolean>
        get() = paymentParamsHolder.parkingPaymentParamsFlow.mapLatest {
            it != null
        }

    /**
     * Needs a selected card, a credit card payment method and a manual amount, in that order. The
     * first one missing throws MissingDataException before any network call. The car park version
     * picks which mutation is sent. Both shown branches return a non-null status.
     */
    suspend fun parkingManualCheckOut(response: CreateParkingPaymentSessionResponse): PollingPaymentStatusResponse? {
        val cardId = getPaymentState().selectedCard.value ?: run {
            throw MissingDataException(
                "can not access this feature",
                PaymentSectionErrorCode.ParkingManualCheckOutError.SelectedCardIdNotFoundErrorCode
            )
        }
        // A selected card alone is not enough: the payment method must also be a credit card, and
        // the same error code is thrown otherwise.
        selectedCreditCard ?: run {
            throw MissingDataException(
                "can not access this feature",
                PaymentSectionErrorCode.ParkingManualCheckOutError.SelectedCardIdNotFoundErrorCode
            )
        }

        // The manual amount is an Int and goes unchanged into settleAmt.
        val manualPaymentAmount: Int = response.manualPaymentAmount ?: run {
            throw MissingDataException("missing required data manualPaymentAmount", PaymentSectionErrorCode.ParkingManualCheckOutError.ManualPaymentAmountNotFoundErrorCode)
        }
        // V1 sessions go through the manual checkout V2 mutation. V2 sessions go through the V3
        // mutation, which also needs enc and parkingRecordId but no car plate.
        return when(response.carParkVersion) {
            CarPlateParkingVersion.V1 -> {
                // The new local response hides the parameter only after its initializer runs, so
                // response.carParkId and response.carPlate below still read the session.
                val response = parkingRepository.sendPostLogonMutation(
                    ParkingManualCheckoutV2Mutation(
                        GqlManualCheckInputV2Input(
                            carParkId = response.carParkId,
                            carPlate = response.carPlate,
                            cardId = cardId.id.toInt(),
                            settleAmt = manualPaymentAmount
                        )
                    )
                )
                    .throwApiResponseException("parkingManualCheckOutV2")
                    .parking
                    .manualCheckoutV2
                response.success.let { success ->
                    if (success) {
                        // The status carries the server's grace period, and a missing one becomes
                        // 0. For example, gracePeriod null gives Success(0).
                        PollingPaymentStatusResponse.Success(response.gracePeriod ?: 0)
                    } else {
                        PollingPaymentStatusResponse.Fail
                    }
                }
            }
            CarPlateParkingVersion.V2 -> {
                // V2 sessions must carry enc and parkingRecordId. If either is missing, the call
                // throws before the mutation is built.
                val encStr = response.enc ?: throw MissingDataException("payment - enc not null", PaymentSectionErrorCode.ManualPaymentV2MissingParamsErrorCode)
                // This value is the session's parkingRecordId and is passed on as parkingRecordId.
                val tktDateTime = response.parkingRecordId ?: throw MissingDataException("payment - parkingRecordId not null", PaymentSectionErrorCode.ManualPaymentV2MissingParamsErrorCode)
                val response = parkingRepository.sendPostLogonMutation(
                    ParkingManualCheckoutV3Mutation(
                        GqlManualCheckoutV3Input(
                            carParkId = response.carParkId,
                            cardId = cardId.id.toInt(),
                            enc = encStr,
                            parkingRecordId = tktDateTime,
                            settleAmt = manualPaymentAmount
                        )
                    )
                )
                    .throwApiResponseException("parkingManualCheckOutV3")
                    .parking
                    .manualCheckoutV3
                response.success.let { success ->
                    if (success) {
                        PollingPaymentStatusResponse.Success(response.gracePeriod ?: 0)
                    } else {
                        PollingPaymentStatusResponse.Fail
                    }
                }
            }
        }
    }

    /**
     * Runs the same card checks as the manual checkout but reports them under ParkingPaymentError
     * codes. The amount is the Double badDebtPaymentAmount. One mutation is sent whatever the car
     * park version, with only the card id and the amount, and no car park or plate.
     */
    suspend fun parkingBadDebtManualCheckOut(response: CreateParkingPaymentSessionResponse): PollingPaymentStatusResponse? {
        val cardId = getPaymentState().selectedCard.value ?: run {
            throw MissingDataException(
                "can not access this feature",
                PaymentSectionErrorCode.ParkingPaymentError.SelectedCardIdNotFoundErrorCode
            )
        }
        selectedCreditCard ?: run {
            throw MissingDataException(
                "can not access this feature",
                PaymentSectionErrorCode.ParkingPaymentError.SelectedCardIdNotFoundErrorCode
            )
        }

        val manualPaymentAmount: Double = response.badDebtPaymentAmount ?: run {
            throw MissingDataException("missing required data manualPaymentAmount", PaymentSectionErrorCode.ParkingPaymentError.BadDebtPaymentAmountNotFound)
        }
        val response = parkingRepository.sendPostLogonMutation(
            BadDebtCheckoutV2Mutation(
                BadDeptCheckoutV2Input(
                    cardId = cardId.id.toInt(),
                    settleAmt = manualPaymentAmount
                )
            )
        )
            .throwApiResponseException("parkingManualCheckOutV2")
            .parking
            .badDeptCheckOutV2
        // A success gives the grace period, or 0 if it is missing. Any other reply gives Fail.
        return if (response.success) {
            PollingPaymentStatusResponse.Success(response.gracePeriod ?: 0)
        } else {
            PollingPaymentStatusResponse.Fail
        }
    }

    /**
     * Starts a WeChat payment for the stored session and returns the signing fields from the
     * server. The checks run in this order: session present, receipt number for bad debt, WeChat
     * chosen, amount present. So when several things are wrong, the first failing check sets the
     * error code.
     */
    suspend fun parkingWeChatPayCheckOut(): StartWeChatPaymentResponse {
        val parkingPaymentParams = paymentParamsHolder.parkingPaymentParamsFlow.value ?: run {
            throw MissingDataException("can not access this feature", PaymentSectionErrorCode.ParkingManualCheckOutError.ParkingPaymentParamsFlowNotFoundErrorCode)
        }
        val receiptNo = parkingPaymentParams.receiptNo
        val isBadDebtCheckout = parkingPaymentParams.isBadDebtCheckout
        // A receipt number is needed only for bad debt checkouts, and a blank string counts as
        // missing.
        if (isBadDebtCheckout && receiptNo.isNullOrBlank()) {
            throw MissingDataException("missing required data receiptNo", PaymentSectionErrorCode.ParkingWeChatPayCheckOutError.ReceiptNoNotFoundErrorCode)
        }
        // Bad debt uses badDebtPaymentAmount and manual checkout uses manualPaymentAmount, widened
        // to Double. For example, a manual amount of 1500 becomes 1500.0.
        val settleAmt: Double? = (if (parkingPaymentParams.isBadDebtCheckout) parkingPaymentParams.badDebtPaymentAmount else parkingPaymentParams.manualPaymentAmount)?.toDouble()

        // Any method other than Wechat, including a credit card or null, throws with the
        // params-not-found code.
        if (getPaymentState().paymentMethod.value != SettlementMethod.Wechat) {
            throw MissingDataException("can not access this feature", PaymentSectionErrorCode.ParkingManualCheckOutError.ParkingPaymentParamsFlowNotFoundErrorCode)
        }
        if (settleAmt == null) {
            throw MissingDataException("missing required data settleAmt", PaymentSectionErrorCode.ParkingWeChatPayCheckOutError.SettleAmtNotFoundErrorCode)

        }
        // Both branches end in the same payment fragment type, so one mapping below serves both
        // versions.
        val response = when(parkingPaymentParams.carParkVersion) {
            CarPlateParkingVersion.V1 -> {
                // This resolves BuildConfig through the repository's Koin component as a lazy
                // delegate. It is read only when deviceType is computed.
                val buildConfig by parkingRepository.inject<BuildConfig>()
                val startWeChatPaymentInput = ParkingStartWechatPaymentInput(
                    amount = settleAmt,
                    carParkId = parkingPaymentParams.carParkId,
                    carPlate = parkingPaymentParams.carPlate,
                    checkoutType = if (parkingPaymentParams.isBadDebtCheckout) {
                        GqlCarParkCheckoutType.BADDEPT_CHECKOUT
                    } else {
                        GqlCarParkCheckoutType.MANUAL_CHECKOUT
                    },
                    deviceType = when (buildConfig.deviceConfig.type) {
                        DevicePlatform.Android, DevicePlatform.Huawei -> GqlKsDeviceType.ANDROID
                        DevicePlatform.Ios -> GqlKsDeviceType.IOS
                    },
                    mallId = parkingPaymentParams.mallId,
                    receiptNo = Optional.presentIfNotNull(receiptNo)
                )
                parkingRepository.sendPostLogonMutation(StartWeChatPaymentMutation(startWeChatPaymentInput))
                    .throwApiResponseException("startWeChatPayment")
                    .parking
                    .startWeChatPayment
                    .gqlParkingStartWeChatPaymentFragment
            }
            CarPlateParkingVersion.V2 -> {
                // As in the card path, V2 needs enc and parkingRecordId, and it sends these in
                // place of the car plate.
                val encStr = parkingPaymentParams.enc ?: throw MissingDataException("wechat payment - enc not null", PaymentSectionErrorCode.ManualPaymentV2MissingParamsErrorCode)
                val ticketDateTime = parkingPaymentParams.parkingRecordId ?: throw MissingDataException("wechat payment - parkingRecordId not null", PaymentSectionErrorCode.ManualPaymentV2MissingParamsErrorCode)
                val buildConfig by parkingRepository.inject<BuildConfig>()
                val startWeChatPaymentInput = ParkingStartWechatPaymentV2Input(
                    amount = settleAmt,
                    carParkId = parkingPaymentParams.carParkId,
                    checkoutType = if (parkingPaymentParams.isBadDebtCheckout) {
                        GqlCarParkCheckoutType.BADDEPT_CHECKOUT
                    } else {
                        GqlCarParkCheckoutType.MANUAL_CHECKOUT
                    },
                    deviceType = when (buildConfig.deviceConfig.type) {
                        DevicePlatform.Android, DevicePlatform.Huawei -> GqlKsDeviceType.ANDROID
                        DevicePlatform.Ios -> GqlKsDeviceType.IOS
                    },
                    mallId = parkingPaymentParams.mallId,
                    receiptNo = Optional.presentIfNotNull(receiptNo),
                    enc = encStr,
                    parkingRecordId = ticketDateTime
                )
                val response = parkingRepository.sendPostLogonMutation(StartWeChatPaymentV2Mutation(startWeChatPaymentInput))
                    .throwApiResponseException("startWeChatPaymentV2")
                    .parking
                    .startWeChatPaymentV2
                response.gqlParkingStartWeChatPaymentFragment
            }
        }

        // The shared fragment's fields are copied one by one into the platform-facing response.
        return StartWeChatPaymentResponse(
            appId = response.appId,
            nonceStr = response.nonceStr,
            orderId = response.orderId,
            partnerId = response.partnerId,
            pkg = response.pkg,
            prepayId = response.prepayId,
            result = response.result,
            sign = response.sign,
            timestamp = response.timestamp
        ).also {
            // Saves the order id for checkParkingWeChatPaymentStatus. A later checkout replaces
            // it, so status checks always follow the newest order.
            paymentParamsHolder.wechatPaymentOrderId = it.orderId
        }
    }

    /**
     * Sends the stored session to the bad debt or manual card checkout, based on its
     * isBadDebtCheckout flag.
     */
    suspend fun processParkingPayment(): PollingPaymentStatusResponse? {
        // A payment already in progress makes this call return null
        if (!processingMutex.tryLock()) return null
        // The finally block releases the lock even when a checkout throws. It is reached only
        // after tryLock has succeeded, so it never unlocks a mutex this call does not hold.
        try {
            val params = paymentParamsHolder.parkingPaymentParamsFlow.value ?: run {
                throw MissingDataException("can not access this feature", PaymentSectionErrorCode.ParkingPaymentError.ParkingPaymentParamsFlowNotFoundErrorCode)
            }
            // The session object itself is the checkout input, so both checkouts read their
            // amounts and ids straight from it.
            return if (params.isBadDebtCheckout) {
                parkingBadDebtManualCheckOut(params)
            } else {
                parkingManualCheckOut(params)
            } ?: run {
                throw MissingDataException("can not access this feature", PaymentSectionErrorCode.ParkingPaymentError.ParkingPaymentParamsFlowNotFoundErrorCode)
            }
        } finally {
            processingMutex.unlock()
        }
    }

    /**
     * Queries the status of the last WeChat order stored by parkingWeChatPayCheckOut. It throws if
     * no order id has been saved. A success gives the grace period, or 0 if it is missing, and
     * anything else gives Fail.
     */
    suspend fun checkParkingWeChatPaymentStatus(): PollingPaymentStatusResponse {
        val orderId: String = paymentParamsHolder.wechatPaymentOrderId ?: run { throw MissingDataException("missing required data orderId", PaymentSectionErrorCode.WechatPaymentOrderIdNotFoundErrorCode) }
        val response = parkingRepository.sendPostLogonQuery(CheckParkingWeChatPaymentQuery(ParkingPaymentStatusInput(orderId)))
            .throwApiResponseException("checkParkingWeChatPayment")
            .carPark
            .checkWeChatPaymentStatus
        return if (response.success) {
            PollingPaymentStatusResponse.Success(response.gracePeriod ?: 0)
        } else {
            PollingPaymentStatusResponse.Fail
        }
    }

    suspend fun updateParkingPaymentParams(value: String?) {
        // A null or blank value clears the session. Malformed JSON is printed and also clears it,
        // so this method never throws on bad input.
        val response: CreateParkingPaymentSessionResponse? = if(!value.isNullOrBlank()) {
            try {
                JsonFormatHelper.json.decodeFromString<CreateParkingPaymentSessionResponse?>(
                    value
                )
            } catch(e: Exception) {
                println("[KMM] decode exception: $e")
                null
            }
        } else null
        // The emit happens in every case, so a failed decode replaces any earlier session with
        // null.
        paymentParamsHolder.parkingPaymentParamsFlow.emit(response)
    }

    /**
     * Builds a flow that derives a direct payment from the data store. It resolves
     * BasePaymentLogic from Koin instead of using this instance.
     */
    fun updatePaymentMethodFlow(): Flow<PaymentMethodType?> {
        val paymentDataStore: PaymentDataStore by inject()
        val paymentLogicPrototype: BasePaymentLogic by inject()
        // Recomputes whenever the selected card, the payment method or the card parameters change.
        // The card value goes unused in the lambda.
        return combine(paymentDataStore.selectedCard, paymentDataStore.paymentMethod, paymentDataStore.creditCardPaymentParam) { creditCard, settlementMethod: SettlementMethod?, params ->
            try {
                // Any exception from createDirectPayment becomes a null emission, so the flow
                // keeps running instead of failing.
                paymentLogicPrototype.createDirectPayment(settlementMethod, params)
            } catch (e: Exception) {
                null
            }
        }
    }
}
