/*
 * Defines the shared contract for a payment-confirmation view model: the state and event flows a
 * screen observes, and the sealed types for the events it sends and the results it gets back. A
 * concrete subclass must supply every abstract flow. Screen input is modelled as
 * ConfirmPaymentInput events such as UpdateInput, PasswordConfirm or BiometricConfirm. Outcomes go
 * out through navigate as ConfirmPaymentNavigation targets, through error as Output.Error values,
 * and through loading as paired show and dismiss states.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import payment.WidgetState
import app.reward.model.RewardInQueueEntity
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.payment.InitPaymentResponse
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class ConfirmPaymentViewModel : BaseKMMViewModel() {

    /**
     * A plain Flow rather than a StateFlow, so it holds no current value and collectors see only
     * targets emitted while they are collecting.
     */
    abstract val navigate: Flow<ConfirmPaymentNavigation>

    abstract val error: Flow<Output.Error>
    /**
     * Nullable, so the state can hold no loading value at all; its non-null values are the show
     * and dismiss objects of ConfirmPaymentLoading.
     */
    abstract val loading: StateFlow<ConfirmPaymentLoading?>

    abstract val passwordInputState: StateFlow<WidgetState?>

    abstract val isReadyToConfirm: StateFlow<Boolean>
    abstract val hasBiometricProfile: StateFlow<Boolean>

    sealed interface ConfirmPaymentNavigation: Input.Navigation {
        // Carries a list of reward ids, not a single id, together with the enqueue status.
        data class OpenForQueue(val rewardId: List<String>, val status: RedemptionEnqueueStatus) : ConfirmPaymentNavigation

        data class PaymentSuccess(val successData: Any? = null) : ConfirmPaymentNavigation
        data class PaymentBrowser(val redirectUrl: String) : ConfirmPaymentNavigation
        data class OpenWeChatPay(val wechatPayInfo: InitPaymentResponse.WeChatPay) : ConfirmPaymentNavigation
        // errors and traceId are nullable, matching the same fields in CreditCardPaymentResult.
        data class PaymentFail(val errorMessage: String, val errors: List<String>?, val traceId: String?) : ConfirmPaymentNavigation
        data class BackWithInQueuingReward(
            val inQueuingRewards: List<RewardInQueueEntity>,
            val status: RedemptionEnqueueStatus = RedemptionEnqueueStatus.JoinedIn
        ) : ConfirmPaymentNavigation
        object Exit : ConfirmPaymentNavigation
        object NativeBiometricPrompt : ConfirmPaymentNavigation
    }

    sealed interface ConfirmPaymentInput: Input.Event {
        data class UpdateInput(val input: String): ConfirmPaymentInput
        /**
         * The nullable Boolean allows three cases: true, false, or null.
         */
        data class Fetch(val isNativeBiometricAvailable: Boolean?) : ConfirmPaymentInput
        object PaymentVerified : ConfirmPaymentInput
        object PollPaymentStatus : ConfirmPaymentInput

        object Close : ConfirmPaymentInput

        object PasswordConfirm: ConfirmPaymentInput
        object ProceedBiometric: ConfirmPaymentInput
        object BiometricConfirm: ConfirmPaymentInput

        data class CreditCardPaymentResult(
            val isSuccess: Boolean,
            val message: String?,
            val errors: List<String>?,
            val traceId: String?
        ) : ConfirmPaymentInput
    }

    sealed interface ConfirmPaymentOutput: Output.Error {
        /**
         * The constructor parameter message is not stored as a property here; each data subclass
         * declares its own message property and passes it up.
         */
        sealed class ConfirmPaymentWarning(message: String): ConfirmPaymentOutput {
            data class InvalidInputWarning(val message: String): ConfirmPaymentWarning(message)
        }

        sealed class ConfirmPaymentError(message: String): ConfirmPaymentOutput {
            data class MemberNotEnoughPoint(val message: String): ConfirmPaymentError(message)
            data class InvalidPasswordFiveTimes(val message: String): ConfirmPaymentError(message)
            data class NotFulfillRedemptionRequirement(val message: String): ConfirmPaymentError(message)
            data class OutOfStock(val message: String): ConfirmPaymentError(message)
        }
    }

    /**
     * The objects come in show and dismiss pairs for three separate indicators: block, button and
     * BioButton.
     */
    sealed interface ConfirmPaymentLoading: Output.Loading {
        object BlockLoadingShow : ConfirmPaymentLoading
        object BlockLoadingDismiss : ConfirmPaymentLoading

        object ButtonLoadingShow : ConfirmPaymentLoading
        object ButtonLoadingDismiss : ConfirmPaymentLoading

        object BioButtonLoadingShow : ConfirmPaymentLoading
        object BioButtonLoadingDismiss : ConfirmPaymentLoading
    }

}
