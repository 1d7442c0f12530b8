/*
 * Carries out a reward redemption against the GraphQL payment API, choosing the request from the
 * kind of RequiredPayment given at construction: a points queue enqueue, a direct points
 * redemption, or a points-and-cash charge through WeChat Pay or a credit card. confirmPayment is
 * the entry point; it records the chosen PaymentMethodType and hands off to one process function,
 * which builds an input, sends a mutation, runs checkResponseErrors before
 * throwApiResponseException, and turns the result into an InitPaymentResponse or a
 * PaymentException. The WeChat path stores the returned order reference in instance state, and
 * pollingPaymentStatus reads it back, so polling only works after a WeChat confirmPayment whose
 * result was SUCCESS or OTHER. onPaymentSuccess refreshes the user's data before it reports
 * success.
 */
package com.dalnenia.shkmalls.share.logic.payment

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.EnquiryPaymentRecordQuery
import com.dalnenia.shkmalls.share.RedeemRewardByCreditCardMutation
import com.dalnenia.shkmalls.share.RedeemRewardByPointMutation
import com.dalnenia.shkmalls.share.RedeemRewardByPointQueueMutation
import com.dalnenia.shkmalls.share.RedeemRewardByWeChatMutation
import com.dalnenia.shkmalls.share.data.payment.CredentialsType
import com.dalnenia.shkmalls.share.data.payment.InitPaymentResponse
import com.dalnenia.shkmalls.share.data.payment.PaymentMethodType
import com.dalnenia.shkmalls.share.data.payment.PollingPaymentStatusResponse
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.payment.BaseConfirmPayment.Companion.PaymentException
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlKsDeviceType
import com.dalnenia.shkmalls.share.type.GqlKsStatusResponseCode
import com.dalnenia.shkmalls.share.type.GqlRedeemType
import com.dalnenia.shkmalls.share.type.GqlRewardRedemptionEnqueueResult
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType
import app.datastore2.DevicePlatform
import app.gql.input.GqlKsBonusPointRewardRedeemInput
import app.gql.input.GqlKsCreditCardRewardRedeemInput
import app.gql.input.GqlEnquiryPaymentRecordInput
import app.gql.input.GqlKsBonusPointEnqueueInput
import app.gql.input.GqlKsWechatPayRewardRedeemInput
import app.gql.input.RedeemOptionInput
import kotlinx.coroutines.withTimeoutOrNull
import network.GraphQlResponse
import org.koin.core.component.inject
import app.reward.model.RewardInQueueEntity
import app.reward.model.RewardType

/**
 *This class responses for rewards redemption payment process or request in all payment method.
 */
class ReviseRewardRedeemPaymentImp(
    private val requiredPayment: RequiredPayment, private val cardId: Int?,
) : BaseConfirmPayment() {

    /**
     * Written only by processWeChatPayment on a SUCCESS or OTHER result and read by
     * pollingPaymentStatus; nothing clears it, so a value from an earlier confirmPayment on the
     * same instance stays in place.
     */
    private var mWeChatPaymentOrderReferenceNo: String? = null
    /**
     * Assigned at the start of every confirmPayment, before the dispatch, so it keeps the latest
     * method even when that call later throws.
     */
    private var mPaymentMethodType: PaymentMethodType? = null
    /**
     * Resolved lazily through Koin on first use, which here is onPaymentSuccess.
     */
    private val userLogic: UserLogic by inject()

    // KS errors dealing
    @Throws(PaymentException::class)
    private fun checkResponseErrors(response: GraphQlResponse<*>) {
        // A null error list returns without throwing; the branches are tested in order, so the
        // first listed code present wins, and a list holding none of these codes falls through to
        // the later throwApiResponseException call.
        response.errors?.let { errors ->
            when {
                // KS1003 and KS1004 both end as AuthenticateFail, so callers cannot tell them
                // apart.
                errors.hasErrorCode("KS1003") -> throw PaymentException.AuthenticateFail
                errors.hasErrorCode("KS1004") -> throw PaymentException.AuthenticateFail
                errors.hasErrorCode("KS1005") -> throw PaymentException.InvalidPassword
                errors.hasErrorCode("KS1006") -> throw PaymentException.NotFulfillRedemptionRequirement
                errors.hasErrorCode("KS1007") -> throw PaymentException.InsufficientInventory
                errors.hasErrorCode("KS1008") -> throw PaymentException.MemberPointNotEnough
            }
        }
    }

    /**
     * Matches when any error's extensions map has an "errorCode" entry equal to the given code;
     * errors whose extensions are null never match, and an empty list gives false.
     */
    private fun List<Error>.hasErrorCode(errorCode: String): Boolean {
        return any { it.extensions?.get("errorCode") == errorCode }
    }

    /**
     * The refresh is awaited first, so Success is returned only after it finishes, and an
     * exception from refreshUserData reaches the caller instead of a result.
     */
    override suspend fun onPaymentSuccess(): PollingPaymentStatusResponse {
        userLogic.refreshUserData()
        return PollingPaymentStatusResponse.Success()
    }

    /**
     * Makes one enquiry per call and does not loop.
     */
    override suspend fun pollingPaymentStatus(
        timeOut: Long,
        delay: Long,
    ): PollingPaymentStatusResponse {
        // Only running out of timeOut becomes Fail through the null result; the exceptions thrown
        // inside the block reach the caller unchanged.
        return withTimeoutOrNull(timeOut) {
            // Checked before the reference number, so calling this after a points or credit-card
            // confirmation fails here even if an old WeChat reference is still stored.
            if (mPaymentMethodType !is PaymentMethodType.DirectPayment.WechatPay) throw Exception(
                "current payment method type no need polling payment status"
            )
            val orderRefNo = mWeChatPaymentOrderReferenceNo
                ?: throw Exception("missing required data mWeChatPaymentOrderReferenceNo")

            // Queries a one-item list holding the stored reference and reads only the overall
            // result code.
            val result = paymentRepository.sendQuery(
                EnquiryPaymentRecordQuery(input = GqlEnquiryPaymentRecordInput(orderReferenceNoList = listOf(orderRefNo)))
            ).throwApiResponseException("enquiryPaymentRecodeFromApi").payment.ksEnquiryPaymentRecord.result
            // Only SUCCESS counts as paid; OTHER and every other code give Fail.
            when (result) {
                GqlKsStatusResponseCode.SUCCESS -> PollingPaymentStatusResponse.Success()
                else -> PollingPaymentStatusResponse.Fail
            }
        } ?: PollingPaymentStatusResponse.Fail
    }

    override suspend fun confirmPayment(
        credentials: CredentialsType,
        paymentMethodType: PaymentMethodType,
        eventId: String,
        eventSessionId: String?,
    ): InitPaymentResponse {
        // Stored before the dispatch so pollingPaymentStatus can later check which method was
        // chosen.
        mPaymentMethodType = paymentMethodType
        return when (requiredPayment) {

            is RequiredPayment.PointsOnlyPayment -> {
                // The comparison with true handles a nullable flag; both null and false take the
                // direct points redemption below.
                if (requiredPayment.isOptionOnlyWithPoint == true) {
                    // The queue path passes eventId where the other paths pass rewardId, and it is
                    // the only path that uses eventSessionId.
                    processPointOnlyPayment(
                        requiredPayment.mallId.toInt(),
                        credentials.credential,
                        requiredPayment.qty,
                        eventId,
                        requiredPayment.optionId,
                        eventSessionId
                    )
                } else {
                    processPointsPayment(
                        requiredPayment.mallId.toInt(),
                        credentials.credential,
                        requiredPayment.qty,
                        requiredPayment.rewardId,
                        requiredPayment.optionId
                    )
                }
            }

            is RequiredPayment.OfflinePayment -> {
                // Sends the same points redemption mutation as processPointsPayment and ignores
                // paymentMethodType.
                processOfflinePayment(
                    requiredPayment.mallId.toInt(),
                    credentials.credential,
                    requiredPayment.qty,
                    requiredPayment.rewardId,
                    requiredPayment.optionId
                )
            }

            is RequiredPayment.PointsAndCashPayment -> {
                // Points-and-cash accepts only the two direct payment types; any other type throws
                // a plain Exception, not a PaymentException.
                when (paymentMethodType) {
                    is PaymentMethodType.DirectPayment.WechatPay -> {
                        processWeChatPayment(
                            requiredPayment, credentials.credential
                        )
                    }

                    is PaymentMethodType.DirectPayment.CreditCardPayment -> {
                        processCreditCardPayment(
                            paymentMethodType, requiredPayment, credentials.credential
                        )
                    }

                    else -> {
                        throw Exception("unknown PaymentMethodType:$paymentMethodType")
                    }
                }
            }
        }
    }

    /**
     * Charges the cash part by card and returns the content for the card redirect; the cardId
     * given at construction is required only on this path.
     */
    private suspend fun processCreditCardPayment(
        directPayment: PaymentMethodType.DirectPayment.CreditCardPayment,
        cambPoint: RequiredPayment.PointsAndCashPayment,
        verifiedPassword: String,
    ): InitPaymentResponse.CreditCard {
        val mPaymentRepository = paymentRepository
        val mMallId = cambPoint.mallId.toInt()
        // A null cardId throws before any request is sent.
        val mCardId = cardId ?: throw Exception("missing required data card id")
        val mDeviceBrowser = directPayment.cardPaymentParam.deviceBrowser
        // The when over DevicePlatform covers every platform, and Huawei is sent as ANDROID.
        val mDeviceType =
            when (mPaymentRepository.appConfig.deviceConfig.type) {
                DevicePlatform.Huawei, DevicePlatform.Android -> GqlKsDeviceType.ANDROID
                DevicePlatform.Ios -> GqlKsDeviceType.IOS
            }
        // The cash part is always sent in HKD with redeemType POINTS_AND_CASH, alongside the
        // points value from the same RequiredPayment.
        val mRedeemOption =
            RedeemOptionInput(
                amount = cambPoint.cash,
                currency = GqlCurrency.HKD,
                optionId = cambPoint.optionId,
                point = cambPoint.point,
                redeemType = GqlRedeemType.POINTS_AND_CASH
            )
        val ksCreditCardRewardRedeemInput =
            GqlKsCreditCardRewardRedeemInput(
                browser = mDeviceBrowser,
                cardId = mCardId,
                credential = verifiedPassword,
                deviceHeight = directPayment.cardPaymentParam.deviceHeight,
                deviceType = mDeviceType,
                deviceWidth = directPayment.cardPaymentParam.deviceWidth,
                mallId = mMallId,
                qty = cambPoint.qty,
                redeemOption = mRedeemOption,
                rewardId = cambPoint.rewardId
            )

        val response = mPaymentRepository.sendMutation(
            RedeemRewardByCreditCardMutation(ksCreditCardRewardRedeemInput)
        )
        // Runs before throwApiResponseException so that the listed KS error codes surface as their
        // own PaymentException types.
        checkResponseErrors(response)

        val responseData = response.throwApiResponseException("redeemRewardByCreditCardFromApi")
            .ksRewardRedeem.redeemRewardByCreditCard
        // Ten failure codes become AuthenticateFail and LMS_API_ERROR becomes InvalidPassword;
        // only OTHER and SUCCESS go on to read the redirect content.
        return when (responseData.result) {
            GqlKsStatusResponseCode.API_AUTHENTICATION_ERROR,
            GqlKsStatusResponseCode.AUTHENTICATION_FAIL,
            GqlKsStatusResponseCode.CHARGE_PAYMENT_FAIL,
            GqlKsStatusResponseCode.LMS_UPDATE_REWARD_FAIL_BUT_CHARGED,
            GqlKsStatusResponseCode.PARAMETER_ERROR,
            GqlKsStatusResponseCode.PAYMENT_CANCELLED,
            GqlKsStatusResponseCode.PAYMENT_GATEWAY_FAIL,
            GqlKsStatusResponseCode.PAYMENT_TIMEOUT,
            GqlKsStatusResponseCode.UNKNOWN_INTERNAL_SERVER_ERROR,
            GqlKsStatusResponseCode.UNKNOWN__,
                -> {
                throw PaymentException.AuthenticateFail
            }

            GqlKsStatusResponseCode.LMS_API_ERROR -> {
                throw PaymentException.InvalidPassword
            }

            GqlKsStatusResponseCode.OTHER,
            GqlKsStatusResponseCode.SUCCESS,
                -> {
                // A null or empty redirectHtmlContent throws InvalidPassword even when the result
                // code was SUCCESS.
                val paymentUrl = responseData.redirectHtmlContent
                if (paymentUrl.isNullOrEmpty()) {
                    throw PaymentException.InvalidPassword
                } else {
                    return InitPaymentResponse.CreditCard(paymentUrl)
                }
            }

        }
    }

    /**
     * Returns RewardPaymentResult(true) whenever neither error check throws; the redemption
     * payload is read only to trigger throwApiResponseException.
     */
    private suspend fun processOfflinePayment(
        mallId: Int,
        password: String,
        qty: Int,
        rewardId: String,
        optionId: Int,
    ): InitPaymentResponse.RewardPaymentResult {
        val paymentRepository = paymentRepository
        // The arguments are positional, so they rely on the input type's parameter order of
        // mallId, optionId, password, qty, rewardId.
        val redeemPaymentRequest = GqlKsBonusPointRewardRedeemInput(
            mallId, optionId, password, qty, rewardId,
        )

        val apiRequest = RedeemRewardByPointMutation(redeemPaymentRequest)
        val response = paymentRepository.sendMutation(apiRequest)
        checkResponseErrors(response)
        response.throwApiResponseException("redeemRewardByPointFromApi").ksRewardRedeem.redeemRewardByBonusPoint

        return InitPaymentResponse.RewardPaymentResult(true)
    }

    /**
     * Joins a redemption queue with points instead of redeeming at once; every enqueue outcome is
     * returned as a status rather than thrown.
     */
    private suspend fun processPointOnlyPayment(
        mallId: Int,
        password: String,
        qty: Int,
        eventId: String,
        optionId: Int,
        eventSessionId: String?,
    ): InitPaymentResponse.PointOnlyPayment {
        val paymentRepository = paymentRepository

        // presentIfNotNull sends a null eventSessionId as Absent, which leaves the field out of
        // the request instead of sending null.
        val redeemPaymentRequest = GqlKsBonusPointEnqueueInput(
            eventSessionId = Optional.presentIfNotNull(eventSessionId),
            mallId = mallId,
            optionId = optionId,
            password = password,
            qty = qty,
            rewardId = eventId
        )

        val response = paymentRepository.sendMutation(
            RedeemRewardByPointQueueMutation(redeemPaymentRequest)
        )
        checkResponseErrors(response)
        val responseData = response.throwApiResponseException("redeemRewardByPointFromApi")
            .ksRewardRedeem.enqueueByBonusPoint
        var status: RedemptionEnqueueStatus
        // The when covers all four enqueue results, and each branch assigns status, which is why
        // the uninitialised var is allowed.
        when (responseData.result) {
            GqlRewardRedemptionEnqueueResult.IN_OTHER_QUEUE -> {
                // Each queued item maps to a RewardInQueueEntity; reward types other than EVENT
                // and REWARD give a null RewardType.
                val rewardList = responseData.queuingList.map { item ->
                    RewardInQueueEntity(
                        item.rewardId,
                        item.rewardName,
                        when (item.rewardType) {
                            GqlRewardUsageType.EVENT -> RewardType.Event
                            GqlRewardUsageType.REWARD -> RewardType.Reward
                            else -> null
                        }
                    )
                }
                status = RedemptionEnqueueStatus.InOtherQueue(rewardList)
            }

            GqlRewardRedemptionEnqueueResult.QUEUE_FULL -> {
                status = RedemptionEnqueueStatus.QueueFull
            }

            GqlRewardRedemptionEnqueueResult.SUCCESS -> {
                status = RedemptionEnqueueStatus.JoinedIn
            }

            GqlRewardRedemptionEnqueueResult.UNKNOWN__ -> {
                status = RedemptionEnqueueStatus.Unknown
            }
        }

        // QueueFull, InOtherQueue and Unknown come back as normal results, so the caller has to
        // inspect the status to learn whether the user joined.
        return InitPaymentResponse.PointOnlyPayment(
            eventId,
            status
        )
    }

    /**
     * Redeems right away with points through the same mutation as processOfflinePayment, returning
     * true whenever no exception is thrown.
     */
    private suspend fun processPointsPayment(
        mallId: Int,
        password: String,
        qty: Int,
        rewardId: String,
        optionId: Int,
    ): InitPaymentResponse.RewardPaymentResult {
        val paymentRepository = paymentRepository

        val redeemPaymentRequest = GqlKsBonusPointRewardRedeemInput(
            mallId, optionId, password, qty, rewardId,
        )
        val apiRequest = RedeemRewardByPointMutation(redeemPaymentRequest)
        val response = paymentRepository.sendMutation(apiRequest)
        checkResponseErrors(response)
        response.throwApiResponseException("redeemRewardByPointFromApi").ksRewardRedeem.redeemRewardByBonusPoint

        return InitPaymentResponse.RewardPaymentResult(true)
    }

    /**
     * Starts a WeChat Pay charge for the cash part and returns the parameters the app needs to
     * open the WeChat payment.
     */
    private suspend fun processWeChatPayment(
        cambPoint: RequiredPayment.PointsAndCashPayment,
        verifiedPassword: String,
    ): InitPaymentResponse.WeChatPay {
        val mPaymentRepository = paymentRepository
        val mMallId = cambPoint.mallId.toInt()
        val mDeviceType =
            when (mPaymentRepository.appConfig.deviceConfig.type) {
                DevicePlatform.Huawei, DevicePlatform.Android -> GqlKsDeviceType.ANDROID
                DevicePlatform.Ios -> GqlKsDeviceType.IOS
            }
        // The device id comes from memberDataLogic and is created on first request, so this call
        // can have the side effect of creating it.
        val mDeviceId = mPaymentRepository.memberDataLogic.getOrCreateDeviceId()
        val mRedeemOption =
            RedeemOptionInput(
                amount = cambPoint.cash,
                currency = GqlCurrency.HKD,
                optionId = cambPoint.optionId,
                point = cambPoint.point,
                redeemType = GqlRedeemType.POINTS_AND_CASH
            )

        val ksWeChatPayRewardRedeemRequest =
            GqlKsWechatPayRewardRedeemInput(
                credential = verifiedPassword,
                deviceId = mDeviceId,
                deviceType = mDeviceType,
                mallId = mMallId,
                qty = cambPoint.qty,
                redeemOption = mRedeemOption,
                rewardId = cambPoint.rewardId
            )

        val response = mPaymentRepository.sendMutation(
            RedeemRewardByWeChatMutation(ksWeChatPayRewardRedeemRequest)
        )
        checkResponseErrors(response)
        // Uses the same result mapping as the credit card path: ten failure codes give
        // AuthenticateFail, LMS_API_ERROR gives InvalidPassword, and OTHER or SUCCESS continue.
        val responseData = response.throwApiResponseException("redeemRewardByCreditCardFromApi")
            .ksRewardRedeem.redeemRewardByWechatPay

        return when (responseData.result) {
            GqlKsStatusResponseCode.API_AUTHENTICATION_ERROR,
            GqlKsStatusResponseCode.AUTHENTICATION_FAIL,
            GqlKsStatusResponseCode.CHARGE_PAYMENT_FAIL,
            GqlKsStatusResponseCode.LMS_UPDATE_REWARD_FAIL_BUT_CHARGED,
            GqlKsStatusResponseCode.PARAMETER_ERROR,
            GqlKsStatusResponseCode.PAYMENT_CANCELLED,
            GqlKsStatusResponseCode.PAYMENT_GATEWAY_FAIL,
            GqlKsStatusResponseCode.PAYMENT_TIMEOUT,
            GqlKsStatusResponseCode.UNKNOWN_INTERNAL_SERVER_ERROR,
            GqlKsStatusResponseCode.UNKNOWN__,
                -> {
                throw PaymentException.AuthenticateFail
            }

            GqlKsStatusResponseCode.LMS_API_ERROR -> {
                throw PaymentException.InvalidPassword
            }

            GqlKsStatusResponseCode.OTHER,
            GqlKsStatusResponseCode.SUCCESS,
                -> {
                // Saved before the response is built so that pollingPaymentStatus can later query
                // this order; a null orderReferenceNo here makes that polling throw.
                mWeChatPaymentOrderReferenceNo = responseData.orderReferenceNo
                // Copies the signing fields from the mutation result into the response one field
                // at a time.
                InitPaymentResponse.WeChatPay(
                    packageName = responseData.`package`,
                    appId = responseData.`package`,
                    sign = responseData.sign,
                    partnerId = responseData.partnerId,
                    prepayId = responseData.prepayId,
                    nonce = responseData.noncestr,
                    timestamp = responseData.timestamp,
                )
            }

        }
    }
}
