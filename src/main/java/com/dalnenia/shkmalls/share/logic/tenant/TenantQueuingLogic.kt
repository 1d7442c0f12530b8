/*
 * Polls a payment gateway over GraphQL until a payment settles or a transaction request gives a
 * usable result. fetchPaymentStatus repeats one payment query at the foreground polling interval
 * and maps its status code to a result. fetchQueuingResult picks a process function by transaction
 * type and calls it repeatedly; each call sends one transaction request and returns null when the
 * server marks it retryable, so the loop waits and resends. The MPGS functions turn their payload
 * into a 3DS authentication URL through build3dsAuthUrl, while WeChat and UnionPay return their
 * payload fields directly. Both loops end early only when the coroutine stops being active.
 */
package com.dalnenia.shkmalls.share.logic.tenant

import app.config.BuildConfig
import app.datastore2.DevicePlatform
import app.gql.input.GqlJDPaymentQueryPaymentV1Input
import com.dalnenia.shkmalls.share.PaymentGatewayPaymentQuery
import com.dalnenia.shkmalls.share.PaymentGatewayTransactionUnionPayMutation
import com.dalnenia.shkmalls.share.PaymentGatewayTransactionWeChatMutation
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.logic.payment.PaymentStatusQueuingResult
import com.dalnenia.shkmalls.share.logic.payment.PaymentTransactionQueuingResult
import com.dalnenia.shkmalls.share.logic.payment.PaymentTransactionType
import com.dalnenia.shkmalls.share.repository.PaymentRepository
import com.dalnenia.shkmalls.share.type.GqlKsDeviceType
import com.dalnenia.shkmalls.share.type.GqlPaymentGatewayPaymentMethod
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import errors.MissingDataException

class TenantQueuingLogic : KoinComponent {
    /**
     * The only member state, so concurrent polls on one instance share nothing but the repository.
     */
    private val paymentRepository: PaymentRepository by inject()

    /**
     * There is no attempt cap: codes 0..2 sleep one interval and query again, so the caller must
     * cancel the coroutine to stop a payment that stays pending.
     */
    suspend fun fetchPaymentStatus(transactionId: String): PaymentStatusQueuingResult {
        val paymentStatusInterval = Constant.Polling.foregroundIntervalMillis
        while (currentCoroutineContext().isActive) {
            val paymentStatusResponse =
                paymentRepository.sendQuery(
                    PaymentGatewayPaymentQuery(
                        GqlJDPaymentQueryPaymentV1Input(orderId = transactionId)
                    )
                )
            val paymentStatus =
                paymentStatusResponse.throwApiResponseException("fetchPaymentStatus").jdPayment.queryPaymentV1.status
            // 10 = succeeded, 3 = failed, 0..2 = still pending
            when (paymentStatus) {
                10 -> return PaymentStatusQueuingResult.Success
                3 -> return PaymentStatusQueuingResult.Failure
                in 0..2 -> delay(paymentStatusInterval)
                else -> return PaymentStatusQueuingResult.OtherStatus(paymentStatus)
            }
        }
        // Reached only when the loop check sees an inactive coroutine; a cancellation during delay
        // throws CancellationException instead of falling through here.
        return PaymentStatusQueuingResult.OtherStatus(null)
    }

    /**
     * Returns the first non-null result, or null only if the coroutine becomes inactive before one
     * arrives. Each retry resends the full transaction request rather than querying an earlier
     * one.
     */
    suspend fun fetchQueuingResult(type: PaymentTransactionType): PaymentTransactionQueuingResult? {
        val queuingResultInterval = Constant.Polling.foregroundIntervalMillis
        var finalResult: PaymentTransactionQueuingResult? = null
        var keepPolling = true
        while (keepPolling && currentCoroutineContext().isActive) {
            val transactionResult = when (type) {
                is PaymentTransactionType.WeChat -> processWeChat(type)
                is PaymentTransactionType.MPGS -> when (type) {
                    is PaymentTransactionType.MPGS.AMEX -> processMpgsAmex(type)
                    is PaymentTransactionType.MPGS.VM -> processMpgsVm(type)
                }

                is PaymentTransactionType.UnionPay -> processUnionPay(type)
            }
            if (transactionResult != null) {
                finalResult = transactionResult
                keepPolling = false
            }
            // Skipping the delay once a result exists lets a first-try success return without
            // waiting an interval.
            if (keepPolling) delay(queuingResultInterval)
        }
        return finalResult
    }

    /**
     * Both acsUrl and cReq are needed for the gateway URL; if either is null the server-supplied
     * html is returned as is, or an empty string when html is null too. For example, acsUrl set
     * but cReq null falls back to html.
     */
    fun build3dsAuthUrl(acsUrl: String?, cReq: String?, html: String?): String {
        return if (acsUrl == null || cReq == null) {
            html ?: ""
        } else {
            // Produces the gateway domain with path web/gateway/mpgs/mpgs3dsAuth, carrying cReq
            // then acsUrl as query parameters encoded by the builder.
            get<BuildConfig>().thirdPartyDomain.gatewayDomain.toUriBuilder()
                .appendPath("web").appendPath("gateway").appendPath("mpgs")
                .appendPath("mpgs3dsAuth").appendQueryParameter("cReq", cReq)
                .appendQueryParameter("acsUrl", acsUrl).build().toString()
        }
    }

    /**
     * One AMEX attempt: null when the server allows a retry, otherwise a 3DS URL paired with the
     * order id from the response.
     */
    suspend fun processMpgsAmex(amex: PaymentTransactionType.MPGS.AMEX): PaymentTransactionQueuingResult.MPGS? {
        val paymentResponse =
            paymentRepository.transactionMPGSPayment(
                amex.orderId,
                GqlPaymentGatewayPaymentMethod.MPGS_AMEX,
                amex.browser,
                amex.cardId,
                amex.screenWidth,
                amex.screenHeight
            )
        val payment =
            paymentResponse.throwApiResponseException("transactionMPGSAMEXPayment").jdPayment.transactionPaymentV1
        // Checked before the mpgs payload, so a retryable answer without a payload is not treated
        // as an error.
        if (payment.canRetry) return null
        val mpgsPayment = payment.mpgs ?: throw MissingDataException(
            msg = "mpgs amex result exception",
            errorCode = PaymentSectionErrorCode.TransactionAMEXException
        )
        val url = build3dsAuthUrl(
            mpgsPayment.acsUrl,
            mpgsPayment.cReq,
            mpgsPayment.html
        )
        return PaymentTransactionQueuingResult.MPGS(
            payment.orderId, url
        )
    }

    /**
     * Same flow as processMpgsAmex but with the VM payment method and the VM error code when the
     * payload is absent.
     */
    suspend fun processMpgsVm(vm: PaymentTransactionType.MPGS.VM): PaymentTransactionQueuingResult.MPGS? {
        val paymentResponse =
            paymentRepository.transactionMPGSPayment(
                vm.orderId,
                GqlPaymentGatewayPaymentMethod.MPGS_VM,
                vm.browser,
                vm.cardId,
                vm.screenWidth,
                vm.screenHeight
            )
        val payment =
            paymentResponse.throwApiResponseException("transactionMPGSVMPayment").jdPayment.transactionPaymentV1
        if (payment.canRetry) return null
        val mpgsPayment = payment.mpgs ?: throw MissingDataException(
            msg = "mpgs vm result exception",
            errorCode = PaymentSectionErrorCode.TransactionVMException
        )
        val url = build3dsAuthUrl(
            mpgsPayment.acsUrl,
            mpgsPayment.cReq,
            mpgsPayment.html
        )
        return PaymentTransactionQueuingResult.MPGS(
            payment.orderId, url
        )
    }

    /**
     * Unlike the MPGS and WeChat functions, a missing unionPay payload returns null rather than
     * throwing, so fetchQueuingResult keeps polling in that case as well as on canRetry.
     */
    suspend fun processUnionPay(payment: PaymentTransactionType.UnionPay): PaymentTransactionQueuingResult.UnionPay? {
        val paymentResponse =
            paymentRepository.sendMutation(
                PaymentGatewayTransactionUnionPayMutation(
                    oderId = payment.orderId,
                    method = GqlPaymentGatewayPaymentMethod.UNIONPAY,
                    cardId = payment.cardId
                )
            )
        val unionPayment =
            paymentResponse.throwApiResponseException("processUnionPayment").jdPayment.transactionPaymentV1
        return if (unionPayment.canRetry) null else unionPayment.unionPay?.let {
            PaymentTransactionQueuingResult.UnionPay(payment.orderId, it.success)
        }
    }

    suspend fun processWeChat(payment: PaymentTransactionType.WeChat): PaymentTransactionQueuingResult.WeChat? {
        val orderId = payment.orderId
        // Huawei devices are reported as Android; the enum raw value is lowercased before being
        // sent as the device string.
        val device = when (paymentRepository.appConfig.deviceConfig.type) {
            DevicePlatform.Android, DevicePlatform.Huawei -> GqlKsDeviceType.ANDROID
            DevicePlatform.Ios -> GqlKsDeviceType.IOS
        }.rawValue.lowercase()
        val paymentResponse =
            paymentRepository.sendMutation(
                PaymentGatewayTransactionWeChatMutation(
                    orderId = orderId,
                    method = GqlPaymentGatewayPaymentMethod.WECHAT,
                    device = device
                )
            )
        val wechatPayment =
            paymentResponse.throwApiResponseException("transactionWeChatPayment").jdPayment.transactionPaymentV1
        // A retryable answer returns before the wechat payload is read, so only a final answer
        // without it throws.
        if (wechatPayment.canRetry) return null
        val wechat = wechatPayment.wechat ?: throw MissingDataException(
            msg = "wechat result exception",
            errorCode = PaymentSectionErrorCode.TransactionWeChatException
        )
        // The order id comes from the request, not the response as in the MPGS functions; the
        // remaining fields are copied one to one from the wechat payload.
        return PaymentTransactionQueuingResult.WeChat(
            orderId = payment.orderId,
            appid = wechat.appid,
            noncestr = wechat.noncestr,
            partnerid = wechat.partnerid,
            pkg = wechat.pkg,
            prepayid = wechat.prepayid,
            sign = wechat.sign,
            timestamp = wechat.timestamp,
        )
    }
}
