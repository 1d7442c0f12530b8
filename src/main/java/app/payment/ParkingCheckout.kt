/*
 * Runs the parking payment flow on the shared payment state: decoded session parameters are kept
 * in a data store, then drive either a card checkout or a WeChat payment. The session parameters,
 * the selected wallet card and the checkout state are all checked before any request is sent, and
 * each missing piece throws a FrontEndException with its own status code. The two card checkouts
 * are chosen by the bad-debt flag, and the WeChat pair must be called in order, because the start
 * call saves the order id that the status check reads.
 */
package app.payment

import app.config3.AppConfig
import app.errors.FrontEndException
import app.errors.PaymentStatus
import app.flow2.responseValue
import app.gql.input.BadDeptCheckOutV2Input
import app.gql.input.CheckoutType
import app.gql.input.DevicePlatform
import app.gql.input.GqlParkingCheckingWechatPaymentStatusInput
import app.gql.input.ManualCheckInputV2Input
import app.gql.input.ParkingStartWechatPaymentInput
import app.graphql.BadDebtCheckoutV2Mutation
import app.graphql.CheckParkingWeChatPaymentQuery
import app.graphql.ParkingManualCheckoutV2Mutation
import app.graphql.StartWeChatPaymentMutation
import app.links.JsonHelper
import app.parking3.CreateParkingPaymentSessionResponse
import app.parking3.ParkingPaymentLogicDataStore
import app.parking3.StartWeChatPaymentResponse
import app.payment.model.ResultState
import app.repository.ChargerRepository
import com.apollographql.apollo3.api.Optional
import kotlinx.serialization.builtins.nullable

class ParkingCheckout : BasePaymentLogic() {

    /**
     * The data store is looked up in Koin on first access only, and the synchronized lazy makes
     * every later read, from any thread, return that one instance.
     */
    private val orderInfoLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<ParkingPaymentLogicDataStore>() }

    val orderInfo: ParkingPaymentLogicDataStore
        get() = orderInfoLazy.value

    private val apiServiceLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<ChargerRepository>() }

    private val apiService: ChargerRepository
        get() = apiServiceLazy.value

    /**
     * Null unless the shared checkout state is Active. The card checkouts use this as a guard.
     */
    val checkoutState: CheckoutState.Active?
        get() = paymentState.checkoutState.value as? CheckoutState.Active

    /**
     * A null, blank or undecodable body emits null, which clears any earlier parameters, so a
     * later checkOut or startWeChatPayment throws instead of using stale data.
     */
    suspend fun decodeCheckoutData(body: String?) {
        var data: CreateParkingPaymentSessionResponse? = null
        if (body != null && !body.isBlank()) {
            try {
                data = JsonHelper.json.decodeFromString(
                    CreateParkingPaymentSessionResponse.serializer().nullable,
                    body
                )
            } catch (e: Exception) {
                // Decode errors are only printed, not rethrown, so callers see the failure only as
                // null parameters.
                println("[KMM] decode exception: $e")
            }
        }
        orderInfo.parkingPaymentParamsFlow.emit(data)
    }

    suspend fun checkOut(): ResultState {
        val parkingPaymentParams =
            orderInfo.parkingPaymentParamsFlow.value
                ?: throw FrontEndException(
                    message = "can not access this feature",
                    statusCode = PaymentStatus.OnlinePayment.Code1014
                )
        // The bad-debt flag picks the request: false sends the manual checkout mutation with
        // manualPaymentAmount, and true sends the bad-debt mutation with badDebtPaymentAmount.
        return if (parkingPaymentParams.isBadDebtCheckout.not()) {
            checkOutManualPaymentInteger(
                parkingPaymentParams
            )
        } else {
            checkOutManualPaymentDecimal(
                parkingPaymentParams
            )
        }
    }

    suspend fun startWeChatPayment(): StartWeChatPaymentResponse {
        val paymentRequest = orderInfo.parkingPaymentParamsFlow.value
            ?: throw FrontEndException(
                message = "can not access this feature",
                statusCode = PaymentStatus.QrPayment.Code1019
            )
        val receiptNo = paymentRequest.receiptNo
        val isBadDebtCheckout = paymentRequest.isBadDebtCheckout
        val receiptNoIsNull = receiptNo.isNullOrBlank()
        // A receipt number is required only for bad-debt payments. This check runs before the
        // state check, so a bad-debt request with no receipt gets Code1020 even when a checkout is
        // already in progress.
        if (isBadDebtCheckout && receiptNoIsNull) {
            throw FrontEndException(
                message = "missing required data receiptNo",
                statusCode = PaymentStatus.TransferPayment.Code1020
            )
        }
        // For example, with the bad-debt flag true, badDebtPaymentAmount becomes settleAmt and the
        // checkout type sent is BADDEPT_CHECKOUT. Otherwise manualPaymentAmount and
        // MANUAL_CHECKOUT are used.
        val amount = if (isBadDebtCheckout) {
            paymentRequest.badDebtPaymentAmount
        } else {
            paymentRequest.manualPaymentAmount
        }

        // A new WeChat payment may only be started while no checkout is in progress
        when (paymentState.checkoutState.value) {
            CheckoutState.Idle -> {
                val service: ChargerRepository = apiService
                // A missing amount is caught here, after the state check and before any request is
                // made.
                val settleAmt = amount?.toDouble()
                    ?: throw FrontEndException(
                        message = "missing required data settleAmt",
                        statusCode = PaymentStatus.TransferPayment.Code1021
                    )
                // The app config is only fetched from Koin when the device type is read while
                // building the request input.
                val appConfig = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                    service.getKoin().get<AppConfig>()
                }
                val response =
                    service.mutate(
                        StartWeChatPaymentMutation(
                            ParkingStartWechatPaymentInput(
                                carParkId = paymentRequest.carParkId,
                                carPlate = paymentRequest.carPlate,
                                mallId = paymentRequest.mallId,
                                receiptNo = if (receiptNo == null) Optional.Absent
                                else Optional.Present(receiptNo),
                                checkoutType = if (isBadDebtCheckout) CheckoutType.BADDEPT_CHECKOUT
                                else CheckoutType.MANUAL_CHECKOUT,
                                // The mock platform is reported as Android
                                deviceType = when (
                                    appConfig.value.deviceConfig.platform
                                ) {
                                    app.base.Platform.IOS -> DevicePlatform.IOS
                                    app.base.Platform.ANDROID -> DevicePlatform.ANDROID
                                    app.base.Platform.MOCK -> DevicePlatform.ANDROID
                                },
                                amount = settleAmt
                            )
                        )
                    )
                // responseValue pulls the named field out of the Apollo response, and the WeChat
                // signing fields come from the parking.basicChargerPayment branch.
                val data = responseValue(response, "startWeChatPayment").parking.basicChargerPayment
                return app.parking3.StartWeChatPaymentResponse(
                    appId = data.appId,
                    nonceStr = data.nonceStr,
                    orderId = data.orderId,
                    partnerId = data.partnerId,
                    prepayId = data.prepayId,
                    result = data.result,
                    pkg = data.pkg,
                    sign = data.sign,
                    timestamp = data.timestamp
                ).also {
                    // Stores the order id so checkWeChatPayment can poll for this payment.
                    // Starting a new payment overwrites the id of the previous one.
                    orderInfo.wechatPaymentOrderId = it.orderId
                }
            }

            else -> throw FrontEndException(
                message = "can not access this feature",
                statusCode = PaymentStatus.QrPayment.Code1019
            )
        }
    }

    suspend fun checkWeChatPayment(): ResultState {
        // Fails with PaymentCode1022 if startWeChatPayment has not yet returned an order id.
        val orderId = orderInfo
            .wechatPaymentOrderId
            ?: throw FrontEndException(
                message = "missing required data orderId",
                statusCode = PaymentStatus.PaymentCode1022
            )
        val service: ChargerRepository = apiService
        val response = service.query(
            CheckParkingWeChatPaymentQuery(
                GqlParkingCheckingWechatPaymentStatusInput(orderId = orderId)
            )
        )
        val data = responseValue(response, "checkParkingWeChatPayment").parking.checkParkingWeChatPayment

        // A false success flag maps to Empty, not to an error, so callers can poll again. On
        // success, a missing grace period becomes 0.
        return if (data.success) {
            ResultState.Success(data.gracePeriod ?: 0)
        } else {
            ResultState.Empty
        }
    }

    private suspend fun checkOutManualPaymentInteger(
        params: CreateParkingPaymentSessionResponse
    ): ResultState {
        // Needs a selected wallet card and an Active checkout state. Both missing cases throw
        // QrPayment Code1018.
        val selectedCard =
            paymentState.walletCard.value
                ?: throw FrontEndException(
                    message = "can not access this feature",
                    statusCode = PaymentStatus.QrPayment.Code1018
                )
        // Only checked for presence, since the value itself is not used.
        checkoutState
            ?: throw FrontEndException(
                message = "can not access this feature",
                statusCode = PaymentStatus.QrPayment.Code1018
            )
        val service: ChargerRepository = apiService
        val response = service.mutate(
            ParkingManualCheckoutV2Mutation(
                input = ManualCheckInputV2Input(
                    cardId = selectedCard.cardId,
                    carParkId = params.carParkId,
                    settleAmt = params.manualPaymentAmount
                        ?: throw FrontEndException(
                            message = "missing required data manualPaymentAmount",
                            statusCode = PaymentStatus.QrPayment.Code1017
                        ),
                    carPlate = params.carPlate
                )
            )
        )
        // Success carries the server's grace period, or 0 when none is returned. A false success
        // flag gives Empty.
        val data = responseValue(response, "parkingManualCheckOutV2").parking.parkingManualCheckOutV2
        return if (data.success) {
            ResultState.Success(data.gracePeriod ?: 0)
        } else {
            ResultState.Empty
        }
    }

    private suspend fun checkOutManualPaymentDecimal(
        params: CreateParkingPaymentSessionResponse
    ): ResultState {
        // Same guards as the manual checkout, but both missing cases use OnlinePayment Code1015.
        val selectedCard =
            paymentState.walletCard.value
                ?: throw FrontEndException(
                    message = "can not access this feature",
                    statusCode = PaymentStatus.OnlinePayment.Code1015
                )
        checkoutState
            ?: throw FrontEndException(
                message = "can not access this feature",
                statusCode = PaymentStatus.OnlinePayment.Code1015
            )
        val service: ChargerRepository = apiService
        // Unlike the manual checkout, this input carries only the card id and the bad-debt amount,
        // with no car park or plate.
        val response = service.mutate(
            BadDebtCheckoutV2Mutation(
                BadDeptCheckOutV2Input(
                    cardId = selectedCard.cardId,
                    settleAmt = params.badDebtPaymentAmount
                        ?: throw FrontEndException(
                            message = "missing required data manualPaymentAmount",
                            statusCode = PaymentStatus.OnlinePayment.Code1016
                        )
                )
            )
        )
        val data = responseValue(response, "parkingManualCheckOutV2").parking.badDebtCheckOutV2
        // Maps the bad-debt result the same way: Success with the grace period or 0, otherwise
        // Empty.
        return if (data.success) {
            ResultState.Success(data.gracePeriod ?: 0)
        } else {
            ResultState.Empty
        }
    }
}
