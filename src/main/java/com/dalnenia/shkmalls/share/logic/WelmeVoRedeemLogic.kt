package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.ConvertWelmeVoMutation
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.WelmeVoRepository
import com.dalnenia.shkmalls.share.repository.tnc.UrlRepository
import app.ga.GaEntranceComponent
import app.gql.input.WelmeVoConvertWelmeVoInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import org.koin.core.component.inject
import app.points.PaymentQrCode

/**
 * Constructing this logic is what sets the analytics entrance, before any call below can run.
 */
class WelmeVoRedeemLogic(entrance: String) : GaEntranceComponent() {
    init {
        gaEntranceDataStore.entrance = entrance
    }

    private val memberRepository by inject<WelmeVoRepository>()
    private val urlRepository by inject<UrlRepository>()
    private val userLogic by inject<UserLogic>()

    suspend fun fetchPaymentQRcode(welmeVo: Int): PaymentQrCode {
        // A failed response is thrown as an exception tagged "fetchPaymentQRCode" rather than
        // returned.
        val response = memberRepository
            .sendMutation(ConvertWelmeVoMutation(WelmeVoConvertWelmeVoInput(welmeVo)))
            .throwApiResponseException("fetchPaymentQRCode")
        val promotionData = response.memberWelmeVo.convertWelmeVo
        return PaymentQrCode(
            promotionData.convertId,
            promotionData.qrcode,
            promotionData.welmeVo,
            promotionData.remainingValidSeconds
        )
    }

    /**
     * Emits null whenever the user is null; a newer user emission cancels any unfinished mapping.
     */
    val pointBalanceFlow: Flow<Int?>
        get() = userLogic.userState().userFlow.mapLatest { it?.pointBalance }

    val welmeVoFlow: Flow<Int?>
        get() = userLogic.userState().userFlow.mapLatest { it?.welmeVo }

    companion object
}
