/*
 * Redeems a reward through the payment type the handler was built with, sending one GraphQL
 * mutation per attempt and turning the server's answer into a PaymentResult or a PaymentException.
 * processPayment records the chosen method, then picks a path from the RequiredPayment variant:
 * points with cash go to the WeChat or credit card mutations, while offline and points-only
 * payments go to direct point redemption or the point queue. Every path passes the raw response
 * through checkErrorCodes before extractData, so mapped server error codes become exceptions
 * before any data is read. The WeChat path leaves the order reference in cardToken, and
 * loadPaymentSession refreshes the user's point balance.
 */
package app.payment

import app.api.ApiResponse
import app.api.OptionalInput
import app.config3.BuildConfig
import app.config3.DeviceConfig
import app.flow2.ResponseUtils
import app.gql.input.CreditCardRewardRedeemInput
import app.gql.input.DevicePlatform
import app.gql.input.KsBonusPointEnqueueInput
import app.gql.input.KsBonusPointQueueRedeemResult
import app.gql.input.KsBonusPointRewardRedeemInput
import app.gql.input.KsRewardPaymentResult
import app.gql.input.KsWechatPayRewardRedeemInput
import app.gql.input.RedeemOptionInput
import app.gql.input.RewardInQueueType
import app.graphql.RedeemRewardByCreditCardMutation
import app.graphql.RedeemRewardByPointMutation
import app.graphql.RedeemRewardByPointQueueMutation
import app.graphql.RedeemRewardByWeChatMutation
import app.logic.UserLogic
import app.logon.PostLogonProvider
import app.payment.model.PaymentCredential
import app.payment.model.PaymentMethod
import app.payment.model.PaymentResult
import app.payment.model.ResultState
import app.repository.ParkingRepository
import app.result.EventType
import app.result.QueueJoinResult
import app.result.RequiredPayment
import app.result.RewardInQueueEntity
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.get

/**
 * requiredPayment fixes which redemption path processPayment can take; dataCardId is needed only
 * by the credit card path, which throws when it is null.
 */
class PaymentHandler(
    val requiredPayment: RequiredPayment,
    val dataCardId: Int?,
) : PaymentLogicBase() {
    /**
     * Set only when a WeChat redemption returns a 3DS success result; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cardToken: String
    /**
     * Assigned at the start of every processPayment call, before any network work, so it holds the
     * last requested method even when that call then throws.
     */
    lateinit var paymentMethod: PaymentMethod
    /**
     * Resolves UserLogic from Koin on first access only; SYNCHRONIZED makes concurrent first reads
     * share a single resolution.
     */
    private val lazyRewardApi = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UserLogic>() }
    /**
     * Dispatches on requiredPayment first and only then on method or the points-only flag. For
     * example, a PointsOnlyPayment with isOptionOnlyWithPoint true joins the point queue using the
     * rewardId argument and eventSessionId, while false or null redeems directly with
     * requiredPayment.rewardId and ignores both arguments.
     */
    override suspend fun processPayment(
        credential: PaymentCredential,
        method: PaymentMethod,
        rewardId: String,
        eventSessionId: String?
    ): PaymentResult {
        paymentMethod = method
        return when (requiredPayment) {
            is RequiredPayment.PointsAndCashPayment -> {
                // Only WeChat and credit card methods are accepted for points with cash; any other
                // method throws before any request is sent.
                when (method) {
                    is PaymentMethod.OnlinePayment.WechatPayment -> redeemByCardAndStore(
                        requiredPayment,
                        credential.getCredential()
                    )
                    is PaymentMethod.OnlinePayment.CreditCardPayment -> redeemByCreditCard(
                        method,
                        requiredPayment,
                        credential.getCredential()
                    )
                    else -> throw Exception("unknown PaymentMethodType:$method")
                }
            }
            is RequiredPayment.OfflinePayment -> redeemByPoint(
                requiredPayment.mallId.toInt(),
                credential.getCredential(),
                requiredPayment.qty,
                requiredPayment.rewardId,
                requiredPayment.optionId
            )
            is RequiredPayment.PointsOnlyPayment -> if (requiredPayment.isOptionOnlyWithPoint == true) {
                redeemPointsForReward(
                    requiredPayment.mallId.toInt(),
                    credential.getCredential(),
                    requiredPayment.qty,
                    rewardId,
                    requiredPayment.optionId,
                    eventSessionId,
                )
            } else {
                redeemPointsSimple(
                    requiredPayment.mallId.toInt(),
                    credential.getCredential(),
                    requiredPayment.qty,
                    requiredPayment.rewardId,
                    requiredPayment.optionId
                )
            }
        }
    }

    /**
     * Always reports Success with no payload once the refresh returns; any exception from the
     * refresh is not caught here and reaches the caller.
     */
    override suspend fun loadPaymentSession(): ResultState {
        lazyRewardApi.value.fetchPointBalanceAndUpdateUser()
        return ResultState.Success(null)
    }

    /**
     * Returns ResultState.Empty only when the block does not finish within timeoutMillis;
     * otherwise it returns the value built from this handler.
     */
    override suspend fun awaitResult(timeoutMillis: Long): ResultState {
        return withTimeoutOrNull(timeoutMillis) {
            FloorInfo(this@PaymentHandler)
        } ?: ResultState.Empty
    }

    /**
     * Builds the card redemption input from the device data in cardPayment, the stored dataCardId
     * and the build platform, then reads the mutation result. Only the two 3DS results succeed,
     * and they must carry non-empty redirect HTML, which is returned as CreditCardResult;
     * PAYMOBLOCKED or an empty redirect gives PaymentFailureC, and every other result gives
     * PaymentFailureA.
     */
    private suspend fun redeemByCreditCard(
        cardPayment: PaymentMethod.OnlinePayment.CreditCardPayment,
        payment: RequiredPayment.PointsAndCashPayment,
        credential: String
    ): PaymentResult {
        val parkingRepository: ParkingRepository = getPaymentPinLogic()
        val mallId = payment.mallId.toInt()
        // Checked before any network call, so a missing card id fails without contacting the
        // server.
        val paymentCardId = dataCardId ?: throw Exception("missing required data card id")
        val cardPaymentParam = cardPayment.cardPaymentParam
        val buildConfig: BuildConfig = parkingRepository.config.value
        // MS builds are sent to the server as ANDROID.
        val platform = when (buildConfig.deviceConfig.platform) {
            DeviceConfig.Platform.ANDROID -> DevicePlatform.ANDROID
            DeviceConfig.Platform.IOS -> DevicePlatform.IOS
            DeviceConfig.Platform.MS -> DevicePlatform.ANDROID
        }
        // Arguments are positional, so their order must match the CreditCardRewardRedeemInput
        // constructor exactly.
        val input = CreditCardRewardRedeemInput(
            cardPaymentParam.deviceBrowser,
            paymentCardId,
            credential,
            cardPaymentParam.deviceHeight,
            platform,
            cardPaymentParam.deviceWidth,
            mallId,
            payment.qty,
            RedeemOptionInput(payment.cash, payment.optionId, payment.point),
            payment.rewardId,
        )
        // checkErrorCodes runs before extractData, so a mapped error code surfaces as its
        // PaymentException before the data is read.
        val data: RedeemRewardByCreditCardMutation.Data =
            parkingRepository.execute(RedeemRewardByCreditCardMutation(input)).checkErrorCodes()
                .extractData("redeemRewardByCreditCardFromApi")
        val redeem = data.ksRewardRedeem.redeem
        return when (redeem.result) {
            KsRewardPaymentResult._3DS2PAYMOBLOCKED -> throw PaymentException.PaymentFailureC
            KsRewardPaymentResult._3DS2THALAL, KsRewardPaymentResult._3DSSUCCESS -> {
                val redirectHtmlContent = redeem.redirectHtmlContent
                if (redirectHtmlContent.isNullOrEmpty()) throw PaymentException.PaymentFailureC
                PaymentResult.CreditCardResult(redirectHtmlContent)
            }
            KsRewardPaymentResult.NOTENOUGHPOINT,
            KsRewardPaymentResult.ORDERNOTFOUND,
            KsRewardPaymentResult.PAYMENTGATEWAYNOTAVAILABLE,
            KsRewardPaymentResult.PAYMENTVOID,
            KsRewardPaymentResult.REWARDOUTOFSTOCK,
            KsRewardPaymentResult.REPLYTIMEOUT,
            KsRewardPaymentResult.STOREREQUIRETOREGISTER,
            KsRewardPaymentResult.SYSTEMERROR,
            KsRewardPaymentResult.WECHATREWARDOUTOFSTOCK,
            KsRewardPaymentResult.UNKNOWN__ -> throw PaymentException.PaymentFailureA
        }
    }

    /**
     * Redeems directly with points and the given password. The mutation's data is extracted only
     * so that a failed extraction fails the call; it is then discarded, and the result carries no
     * server data.
     */
    private suspend fun redeemByPoint(
        mallId: Int,
        password: String,
        qty: Int,
        rewardId: String,
        optionId: Int
    ): PaymentResult {
        val postLogonProvider: PostLogonProvider = getPaymentPinLogic()
        val input = KsBonusPointRewardRedeemInput(
            mallId,
            optionId,
            password,
            qty,
            rewardId,
        )
        postLogonProvider.runPostLogon(RedeemRewardByPointMutation(input)).checkErrorCodes()
            .extractData<RedeemRewardByPointMutation.Data>("redeemRewardByPointFromApi")
        return PaymentResult.RewardPaymentResult()
    }

    /**
     * Requests a place in the point redemption queue. A null eventSessionId is sent as an absent
     * field rather than an explicit null. The queue answer maps to QueueJoinResult:
     * NOTIFYDIRECTREDEEM becomes UnknownResult, and INOTHERQUEUE lists each queued item with its
     * type, id and name.
     */
    private suspend fun redeemPointsForReward(
        mallId: Int,
        password: String,
        qty: Int,
        rewardId: String,
        optionId: Int,
        eventSessionId: String?
    ): PaymentResult {
        val postLogonProvider: PostLogonProvider = getPaymentPinLogic()
        val input = KsBonusPointEnqueueInput(
            if (eventSessionId == null) OptionalInput.Absent else OptionalInput.Present(eventSessionId),
            mallId,
            optionId,
            password,
            qty,
            rewardId
        )
        val data: RedeemRewardByPointQueueMutation.Data =
            postLogonProvider.runPostLogon(RedeemRewardByPointQueueMutation(input))
                .checkErrorCodes().extractData("redeemRewardByPointFromApi")
        val redeem = data.ksRewardRedeem.redeem
        val queueJoinResult: QueueJoinResult = when (redeem.result) {
            KsBonusPointQueueRedeemResult.JOINQUEUE -> QueueJoinResult.JoinedIn
            KsBonusPointQueueRedeemResult.QUEUEFULL -> QueueJoinResult.QueueFull
            KsBonusPointQueueRedeemResult.NOTIFYDIRECTREDEEM -> QueueJoinResult.UnknownResult
            KsBonusPointQueueRedeemResult.INOTHERQUEUE -> QueueJoinResult.InOtherQueue(
                redeem.queuingList.map {
                    RewardInQueueEntity(
                        when (it.rewardType) {
                            RewardInQueueType.EVENT -> EventType.Event
                            RewardInQueueType.REWARD -> EventType.Reward
                            else -> null
                        },
                        it.rewardId,
                        it.rewardName
                    )
                }
            )
        }
        // Returns the rewardId argument passed in by processPayment, not the one held in
        // requiredPayment.
        return PaymentResult.PointOnlyPaymentResult(rewardId, queueJoinResult)
    }

    /**
     * Sends the same request and handles the result the same way as redeemByPoint; it is used for
     * points-only payments whose option is not marked as points-only.
     */
    private suspend fun redeemPointsSimple(
        mallId: Int,
        password: String,
        qty: Int,
        rewardId: String,
        optionId: Int
    ): PaymentResult {
        val postLogonProvider: PostLogonProvider = getPaymentPinLogic()
        val input = KsBonusPointRewardRedeemInput(
            mallId,
            optionId,
            password,
            qty,
            rewardId
        )
        postLogonProvider.runPostLogon(RedeemRewardByPointMutation(input)).checkErrorCodes()
            .extractData<RedeemRewardByPointMutation.Data>("redeemRewardByPointFromApi")
        return PaymentResult.RewardPaymentResult()
    }

    /**
     * Sends a WeChat Pay redemption with the device id from getOrCreateDeviceId and the same
     * platform mapping as the card path. On a 3DS success result it stores orderReferenceNo in
     * cardToken and returns the WeChat fields from the response; other results throw exactly as in
     * redeemByCreditCard.
     */
    private suspend fun redeemByCardAndStore(
        payment: RequiredPayment.PointsAndCashPayment,
        credential: String
    ): PaymentResult {
        val parkingRepository: ParkingRepository = getPaymentPinLogic()
        val mallId = payment.mallId.toInt()
        val buildConfig: BuildConfig = parkingRepository.config.value
        val platform = when (buildConfig.deviceConfig.platform) {
            DeviceConfig.Platform.ANDROID -> DevicePlatform.ANDROID
            DeviceConfig.Platform.IOS -> DevicePlatform.IOS
            DeviceConfig.Platform.MS -> DevicePlatform.ANDROID
        }
        val input = KsWechatPayRewardRedeemInput(
            credential,
            parkingRepository.memberDataLogic.value.getOrCreateDeviceId(),
            platform,
            mallId,
            payment.qty,
            RedeemOptionInput(payment.cash, payment.optionId, payment.point),
            payment.rewardId,
        )
        val data: RedeemRewardByWeChatMutation.RedeemRewardData =
            parkingRepository.execute(RedeemRewardByWeChatMutation(input))
                .checkErrorCodes()
                .extractData("redeemRewardByCreditCardFromApi")
        val redeem = data.ksRewardRedeem.redeem
        return when (redeem.result) {
            KsRewardPaymentResult._3DS2PAYMOBLOCKED -> throw PaymentException.PaymentFailureC
            KsRewardPaymentResult._3DS2THALAL, KsRewardPaymentResult._3DSSUCCESS -> {
                // Stored before the result is built, so the handler keeps the order reference
                // after the WeChat fields are handed back.
                cardToken = redeem.orderReferenceNo
                PaymentResult.WeChatPayResult(
                    redeem.packageName,
                    redeem.sign,
                    redeem.partnerId,
                    redeem.prepayId,
                    redeem.noncestr,
                    redeem.timestamp
                )
            }
            KsRewardPaymentResult.NOTENOUGHPOINT,
            KsRewardPaymentResult.ORDERNOTFOUND,
            KsRewardPaymentResult.PAYMENTGATEWAYNOTAVAILABLE,
            KsRewardPaymentResult.PAYMENTVOID,
            KsRewardPaymentResult.REWARDOUTOFSTOCK,
            KsRewardPaymentResult.REPLYTIMEOUT,
            KsRewardPaymentResult.STOREREQUIRETOREGISTER,
            KsRewardPaymentResult.SYSTEMERROR,
            KsRewardPaymentResult.WECHATREWARDOUTOFSTOCK,
            KsRewardPaymentResult.UNKNOWN__ -> throw PaymentException.PaymentFailureA
        }
    }

    // Maps the server's error codes in the response to payment failures.
    private fun ApiResponse<*>.checkErrorCodes(): ApiResponse<*> {
        // Checks run in this order and the first match wins: a response holding both KS1005 and
        // KS1003 throws PaymentFailureA. If errors is null, or no listed code is present, the
        // response is returned unchanged so the call chain can continue.
        if (errors?.any { it.extensions?.get("errorCode") == "KS1003" } == true) throw PaymentException.PaymentFailureA
        if (errors?.any { it.extensions?.get("errorCode") == "KS1004" } == true) throw PaymentException.PaymentFailureA
        if (errors?.any { it.extensions?.get("errorCode") == "KS1005" } == true) throw PaymentException.PaymentFailureC
        if (errors?.any { it.extensions?.get("errorCode") == "KS1006" } == true) throw PaymentException.PaymentFailureE
        if (errors?.any { it.extensions?.get("errorCode") == "KS1007" } == true) throw PaymentException.PaymentFailureB
        if (errors?.any { it.extensions?.get("errorCode") == "KS1008" } == true) throw PaymentException.PaymentFailureD
        return this
    }

    /**
     * Inline with reified T, so each call site's declared or explicit type becomes the return type
     * passed through to ResponseUtils.extractData with operationName.
     */
    private inline fun <reified T> ApiResponse<*>.extractData(operationName: String): T {
        return ResponseUtils.extractData(this, operationName)
    }
}
