/*
 * Backs the point-dollar redeem screen. It converts an amount of point dollars into a payment QR
 * code through a GraphQL mutation, and it exposes the user's point balance and point-dollar
 * balance as flows from the user data store. It also checks an entered amount against that
 * balance. The constructor writes the entrance token into the analytics entrance store, and
 * previousPageName reads it back as text.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.ConvertWelmeVoMutation
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.MemberPointRepository
import com.dalnenia.shkmalls.share.repository.tnc.UrlRepository
import app.ga.GaEntranceComponent
import app.gql.input.GqlWelmeVoConvertWelmeVoInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import org.koin.core.component.inject
import app.points.PaymentQRcode
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemOutput.RedeemWarning
import kotlinx.coroutines.flow.map

class WelmeVoRedeemLogic(entrance: String) : GaEntranceComponent() {
    init {
        // Set in init so the token is in the entrance store from construction onward.
        getGaEntranceDataStore().token = entrance
    }

    private val memberRepository by inject<MemberPointRepository>()
    val urlRepository by inject<UrlRepository>()
    private val userLogic by inject<UserLogic>()

    suspend fun fetchPaymentQRcode(welmeVo: Int): PaymentQRcode {
        val response = memberRepository
            .sendMutation(ConvertWelmeVoMutation(GqlWelmeVoConvertWelmeVoInput(welmeVo)))
            .throwApiResponseException("fetchPaymentQRCode")
        val promotionData = response.memberWelmeVo.convertWelmeVo
        // Built from the mutation's convertWelmeVo payload: the conversion id, the QR code, the
        // converted amount and its remaining validity in seconds.
        return PaymentQRcode(
            promotionData.convertId,
            promotionData.qrcode,
            promotionData.welmeVo,
            promotionData.remainingValidSeconds
        )
    }

    /**
     * mapLatest emits again on each user update. A null user gives null.
     */
    val pointBalanceFlow: Flow<Int?>
        get() = userLogic.userDataStore.user.mapLatest { it?.pointBalance }

    val welmeVoFlow: Flow<Int?>
        get() = userLogic.userDataStore.user.mapLatest { it?.welmeVo }

    /** The analytics entrance this redeem flow was opened from. */
    val previousPageName: String get() = getGaEntranceText().orEmpty()

    /**
     * The warning for an amount of point dollars: below the minimum of 10 first, then more than the
     * user's point dollars; null when the amount can be redeemed.
     */
    fun getRedeemWarning(welmeVo: Int): Flow<RedeemWarning?> = welmeVoFlow.map { balance ->
        when {
            // For example, 8 with a balance of 50 gives IsLessThan10, and 20 with a balance of 15
            // gives IsInsufficientPoint. A null balance counts as 0, so any amount of 10 or more
            // is then insufficient.
            welmeVo < 10 -> RedeemWarning.IsLessThan10("equivalent point dollar is less than 10")
            welmeVo > (balance ?: 0) -> RedeemWarning.IsInsufficientPoint("equivalent point dollar is less than redeem value")
            else -> null
        }
    }

    companion object
}
