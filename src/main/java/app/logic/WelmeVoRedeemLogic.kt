/*
 * Stores the given analytics entrance at construction. It converts an amount into a payment QR
 * code through a mutation, and it exposes a flow that loads the WelmeVo setting whenever the
 * member account state reports a logged-in user.
 */
package app.logic

import app.flow2.ResponseUtils
import app.gql.input.WelmeVoConvertWelmeVoInput
import app.graphql.ConvertWelmeVoMutation
import app.points.PaymentQrCode
import app.repository.QueueingRepositoryBase
import app.scope.ContextScope
import application.LazyKoinComponent
import ixberix.GaEntranceDataStore
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.component.get
import org.koin.core.component.inject

class WelmeVoRedeemLogic(entrance: String?) : ContextScope() {

    private val paymentService by inject<QueueingRepositoryBase>();
    private val pointService by inject<LazyKoinComponent>();
    private val memberService by inject<MemberAccountService>()

    init {
        // Runs once for each instance, so a null entrance is passed on to the data store as it is.
        get<GaEntranceDataStore>().setGAEntrance(entrance);
    }

    /**
     * mani is passed unchanged as the only field of the conversion input.
     */
    suspend fun fetchPaymentQRcode(mani: Int): PaymentQrCode {
        val data =
            paymentService.mutate<ConvertWelmeVoMutation.Data>(
                ConvertWelmeVoMutation(
                    WelmeVoConvertWelmeVoInput(mani)
                )
            ).requireData("fetchPaymentQRCode")

        val paymentObj = data.memberWelmeVo.convertWelmeVo;

        // Copies four fields of the mutation result into the QR code model.
        return PaymentQrCode(
            welmeVo = paymentObj.welmeVo,
            remainingValidSeconds = paymentObj.remainingValidSeconds,
            convertId = paymentObj.convertId,
            qrcode = paymentObj.qrcode,
        )
    }

    /**
     * transformLatest cancels a setting fetch that is still running when a new account state
     * arrives, so only the latest state emits. A NotLoggedIn state emits nothing.
     */
    fun getWelmeVoFlow() = memberService.userStore.flow.transformLatest {

        when (it) {
            is MemberAccountState.UserLoggedIn ->
                emit(service<AppConfigService>().fetchWelmeVoSetting());

            is MemberAccountState.NotLoggedIn -> {}
        }
    }
}
