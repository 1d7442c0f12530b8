/*
 * Models WeChat Pay requests as a sealed type, so every variant must produce the SDK's PayReq that
 * the app then hands to the WeChat API.
 */
package com.dalnenia.shkmalls.utils.wechat

import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * WeChat Pay request builder
 */

sealed interface WeChatRequest {
    fun createPayReq(): PayReq

    data class PaymentRequest(
        val appId: String,
        val partnerId: String,
        val prepayId: String,
        val packageValue: String,
        val nonceStr: String,
        val timeStamp: String,
        val sign: String
    ) : WeChatRequest {
        /**
         * The labels are required because PayReq has fields with the same names; an unlabelled
         * appId = appId inside apply would assign the PayReq field to itself and leave it unset.
         */
        override fun createPayReq(): PayReq = PayReq().apply {
            this@apply.appId = this@PaymentRequest.appId
            this@apply.partnerId = this@PaymentRequest.partnerId
            this@apply.prepayId = this@PaymentRequest.prepayId
            this@apply.packageValue = this@PaymentRequest.packageValue
            this@apply.nonceStr = this@PaymentRequest.nonceStr
            this@apply.timeStamp = this@PaymentRequest.timeStamp
            this@apply.sign = this@PaymentRequest.sign
        }
    }
}
