/*
 * Handles failures from the biometric confirm flow as the catch stage of ConfirmPaymentFlatMap1.
 * Password failures mark the view model's password state invalid and log an analytics event.
 * Redemption failures become RedemptionError values on errorEvents. Any other error is parsed and
 * turned into a PaymentFail navigation. Nothing is emitted downstream from here, so the flow ends
 * after handling.
 */
package app.payment3

import app.analytics4.PaymentEvent
import app.analytics4.RewardRedeemEvent
import app.payment.PaymentException
import app.payment.model.PasswordStatus

class BiometricConfirmErrorHandler(
    private val viewModel: ConfirmPaymentViewModelImpl,
) {
    suspend operator fun invoke(error: Throwable) {
        // The specific PaymentException cases come before else, so only exceptions outside those
        // listed reach the generic failure path.
        when (error) {
            is PaymentException.InvalidPassword -> {
                // Both password exception types end in the same InvalidPassword state and the same
                // event; they differ only in which step comes first.
                viewModel.passwordState.value = PasswordStatus.InvalidPassword
                emitInvalidPasswordEvent()
            }
            is PaymentException.IncorrectPassword -> {
                emitInvalidPasswordEvent()
                viewModel.passwordState.value = PasswordStatus.InvalidPassword
            }
            is PaymentException.RedemptionRequirementNotFulfilled -> {
                // Each redemption error is a new instance, so repeated failures of the same kind
                // each produce their own event.
                viewModel.errorEvents.emit(RedemptionError.NotFulfillRedemptionRequirement())
            }
            is PaymentException.OutOfStock -> {
                viewModel.errorEvents.emit(RedemptionError.OutOfStock())
            }
            is PaymentException.NotEnoughPoint -> {
                viewModel.errorEvents.emit(RedemptionError.MemberNotEnoughPoint())
            }
            else -> {
                // parseError gives back the error list and a trace id, which travel together into
                // the failure event.
                val (errors, traceId) = viewModel.parseError(error)

                viewModel.navigate(
                    CardPaymentEvent.PaymentFail(
                        error.message ?: "process payment fail with unknown exception",
                        traceId,
                        errors,
                    ),
                )
            }
        }
    }

    // Registers the analytics event matching the current redeem type; skipped when no type is set.
    private fun emitInvalidPasswordEvent() {
        val rewardRedeemType = viewModel.rewardRedeemType ?: return
        // The two branches send the same snapshot of view-model state and differ only in the event
        // family: reward redeem for WeChat, payment for Web.
        when (rewardRedeemType) {
            RewardRedeemType.WeChat ->
                viewModel.register(
                    RewardRedeemEvent.ConfirmPaymentLoginPwInvalidError(
                        viewModel.eventParams.value,
                        viewModel.selectedMethod.value,
                        viewModel.rewardState.value,
                        viewModel.confirmEnabled.value,
                        viewModel.service.userPhone,
                    ),
                )
            RewardRedeemType.Web ->
                viewModel.register(
                    PaymentEvent.ConfirmPaymentLoginPwInvalidError(
                        viewModel.eventParams.value,
                        viewModel.selectedMethod.value,
                        viewModel.rewardState.value,
                        viewModel.confirmEnabled.value,
                        viewModel.service.userPhone,
                    ),
                )
        }
    }
}
