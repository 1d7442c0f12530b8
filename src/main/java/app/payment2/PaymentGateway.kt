/*
 * Turns payment parameters into gateway payment requests. Each pay method runs a GraphQL call
 * through a repository resolved once from the scope, takes `transactionPayment` out of the
 * response, and returns null when that result sets `canRetry`. MPGS card results become a 3DS
 * redirect URL or raw HTML through `buildAcsRedirectUrl`. A missing payload throws
 * `FrontEndException` with a code for each method, except UnionPay, which returns null.
 */
package app.payment2

import app.addcard.DeferredAction
import app.config3.BuildConfig
import app.errors.FrontEndException
import app.errors.PaymentStatus
import app.flow2.newUrlBuilder
import app.flow2.requireData
import app.gql.input.DevicePlatform
import app.gql.input.MpgsPaymentType
import app.graphql.PaymentGatewayTransactionUnionPayMutation
import app.graphql.PaymentWeChatMutation
import app.http.HttpUrlBuilder
import app.payment.PaymentParams
import app.payment.PaymentRequest
import app.repository.ParkingRepository
import app.scope.ScopeBase
import app.ui.page.ServiceLazyAction
import org.koin.core.scope.Scope

class PaymentGateway : ScopeBase() {

    private class PaymentScopeProvider(
        private val scope: Scope
    ) : Function0<Any> {
        override fun invoke(): Any {
            return scope.get<HomeEvent>()
        }
    }

    val scopeLazy = lazy(DeferredAction(7, this))

    /**
     * Reading `scopeLazy.value` creates the scope on first use, so `gatewayLazy` and
     * `buildAcsRedirectUrl` both go through this scope.
     */
    override fun getScope(): Scope = scopeLazy.value

    /**
     * The synchronized lazy lets concurrent callers share one repository lookup, done on first
     * access.
     */
    val gatewayLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getScope().get<ParkingRepository>() }

    /**
     * With both `acsUrl` and `cReq`, returns gateway domain plus
     * `/web/gateway/mpgs/mpgs3dsAuth?cReq=…&acsUrl=…`. Otherwise returns `html`, or an empty
     * string when `html` is null too.
     */
    fun buildAcsRedirectUrl(acsUrl: String?, cReq: String?, html: String?): String {
        // If only one of the two values is present, the URL is not built and the HTML fallback
        // applies.
        return if (acsUrl != null && cReq != null) {
            val urlBuilder: HttpUrlBuilder =
                newUrlBuilder(getScope().get<BuildConfig>().thirdPartyDomain.gatewayDomain)
            urlBuilder.addPathSegment("web")
            urlBuilder.addPathSegment("gateway")
            urlBuilder.addPathSegment("mpgs")
            urlBuilder.addPathSegment("mpgs3dsAuth")
            urlBuilder.addQueryParameter("cReq", cReq)
            urlBuilder.addQueryParameter("acsUrl", acsUrl)
            urlBuilder.build().toString()
        } else {
            html ?: ""
        }
    }

    /**
     * Amex and VM differ only in payment type, response key and error code: 1012 here, 1013 for
     * VM.
     */
    suspend fun payMpgsAmex(params: PaymentParams.CardParams.AmexParams): PaymentRequest.MpgsRequest? {
        val result = gatewayLazy.value.requestChargeToken(
            params.orderId,
            MpgsPaymentType.MPGS_AMEX,
            params.cardId,
            params.browser,
            params.screenWidth,
            params.screenHeight
        ).requireData("transactionMPGSAMEXPayment").payment.transactionPayment

        // `canRetry` is checked before `mpgs`, so null tells the caller to retry even if an MPGS
        // payload came back.
        if (result.canRetry) {
            return null
        }

        val mpgs = result.mpgs ?: throw FrontEndException(
            "mpgs amex result exception",
            PaymentStatus.PaymentCode1012
        )

        return with(mpgs) {
            val urlOrHtml = buildAcsRedirectUrl(acsUrl, cReq, html)
            // The order id comes from the gateway result, not from `params`.
            PaymentRequest.MpgsRequest(result.orderId, urlOrHtml)
        }
    }

    suspend fun payMpgsVm(params: PaymentParams.CardParams.VmParams): PaymentRequest.MpgsRequest? {
        val result = gatewayLazy.value.requestChargeToken(
            params.orderId,
            MpgsPaymentType.MPGS_VM,
            params.cardId,
            params.browser,
            params.screenWidth,
            params.screenHeight
        ).requireData("transactionMPGSVMPayment").payment.transactionPayment

        if (result.canRetry) {
            return null
        }

        val mpgs = result.mpgs ?: throw FrontEndException(
            "mpgs vm result exception",
            PaymentStatus.PaymentCode1013
        )

        return with(mpgs) {
            val urlOrHtml = buildAcsRedirectUrl(acsUrl, cReq, html)
            PaymentRequest.MpgsRequest(result.orderId, urlOrHtml)
        }
    }

    suspend fun payUnion(params: PaymentParams.UnionPayParams): PaymentRequest.UnionPayRequest? {
        val data = gatewayLazy.value.executeMutation(
            PaymentGatewayTransactionUnionPayMutation(
                params.orderId,
                params.cardId
            )
        ).requireData("processUnionPayment")

        // The UnionPay response is unwrapped the same way as the MPGS responses.
        val result = data.payment.transactionPayment

        if (result.canRetry) {
            return null
        }

        // A missing `unionPay` payload gives null instead of throwing, so the caller sees the same
        // null as for `canRetry`.
        return with(result.unionPay) {
            if (null == this) {
                null
            } else {
                // Reuses the caller's order id and carries only the `success` flag.
                PaymentRequest.UnionPayRequest(params.orderId, success)
            }
        }
    }

    suspend fun payWeChat(params: PaymentParams.WeChatParams): PaymentRequest.WeChatRequest? {
        // Map the configured device platform by position; the third one is reported as Android too
        val platform = when (gatewayLazy.value.config.value.deviceConfig.platform.ordinal) {
            0 -> DevicePlatform.ANDROID
            1 -> DevicePlatform.IOS
            2 -> DevicePlatform.ANDROID
            else -> throw NoWhenBranchMatchedException()
        }.rawValue.lowercase()
        val job = gatewayLazy.value.executeMutation(PaymentWeChatMutation(params.orderId, platform))
        val result = job.requireData("transactionWeChatPayment").payment.transactionPayment

        if (result.canRetry) {
            return null
        }

        // A missing `wechat` payload throws code 1014. Otherwise the fields pass through
        // unchanged, with the caller's order id.
        return when (val wechat = result.wechat) {
            null -> {
                throw FrontEndException("wechat result exception", PaymentStatus.PaymentCode1014)
            }
            else -> {
                PaymentRequest.WeChatRequest(
                    params.orderId,
                    wechat.appid,
                    wechat.noncestr,
                    wechat.partnerid,
                    wechat.pkg,
                    wechat.prepayid,
                    wechat.sign,
                    wechat.timestamp
                )
            }
        }
    }

    init {
        lazy(ServiceLazyAction(9, this))
    }
}
