/*
 * Sorts a payment failure by its exception type. Password failures set the password input state to
 * InvalidPassword. Business-rule failures become typed errors on errorFlow, and any other
 * throwable becomes a PaymentFail navigation carrying parsed errors and a trace id. Analytics
 * events are built from the shared view-model state (log event maps, required payment, WeChat
 * selection, biometric profile and soldaTo) and picked by rewardRedeemType. The collector argument
 * is never used; all output goes through impl's flows and sendEvent.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import inputstate.PasswordInputState
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.share.helper.firebase.EventsRedeemEvent
import com.dalnenia.shkmalls.share.helper.firebase.RewardRedeemEvent
import com.dalnenia.shkmalls.share.logic.payment.BaseConfirmPayment.Companion.PaymentException
import com.dalnenia.shkmalls.share.logic.payment.ConfirmPaymentLogic
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel.ConfirmPaymentNavigation
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel.ConfirmPaymentOutput
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel.ConfirmPaymentOutput.ConfirmPaymentError
import kotlinx.coroutines.flow.FlowCollector

/** Maps a failed payment to UI state, error output and analytics events. */
class BiometricConfirmFailureHandler(
  private val impl: ConfirmPaymentViewModelImpl,
) {
  /**
   * Branches are tested in order, so a throwable matching more than one type takes the first
   * branch; types not listed fall through to the general navigation branch.
   */
  suspend operator fun invoke(
    collector: FlowCollector<Any>,
    throwable: Throwable,
  ) {
    // No event is logged when the redeem type is unknown.
    fun sendLoginPwInvalidError() {
      // Reward and Event build parallel event classes with the same arguments, so both need the
      // same changes.
      when (impl.rewardRedeemType) {
        RewardRedeemType.Reward -> RewardRedeemEvent.ConfirmPaymentLoginPwInvalidError(
          impl.logEventMaps.value,
          impl._requiredPayment.value,
          impl._isSelectedWeChat.value,
          impl._hasBiometricProfile.value,
          impl.logic.soldaTo,
        )

        RewardRedeemType.Event -> EventsRedeemEvent.ConfirmPaymentLoginPwInvalidError(
          impl.logEventMaps.value,
          impl._requiredPayment.value,
          impl._isSelectedWeChat.value,
          impl._hasBiometricProfile.value,
          impl.logic.soldaTo,
        )

        // A null redeem type yields null here, and the safe call below then skips sendEvent.
        null -> null
      }?.let { impl.sendEvent(it) }
    }

    when (throwable) {
      is PaymentException.AuthenticateFail -> {
        impl._passwordInputState.emit(PasswordInputState.InvalidPassword)
        sendLoginPwInvalidError()
      }

      is ConfirmPaymentLogic.InvalidInputException -> {
        // Invalid input only marks the password field and logs no event, unlike the two password
        // exceptions around it.
        impl._passwordInputState.emit(PasswordInputState.InvalidPassword)
      }

      is PaymentException.InvalidPassword -> {
        // Here the event is sent before the state is emitted, the reverse of the AuthenticateFail
        // branch.
        sendLoginPwInvalidError()
        impl._passwordInputState.emit(PasswordInputState.InvalidPassword)
      }

      is PaymentException.InvalidPasswordMultipleTimes -> {
        // Repeated wrong passwords go to errorFlow rather than to the password field state, and
        // they log their own event type instead of the login-password-invalid one.
        impl.errorFlow.emit(
          ConfirmPaymentOutput.ConfirmPaymentError.InvalidPasswordFiveTimes("Invalid pw five times"),
        )
        when (impl.rewardRedeemType) {
          RewardRedeemType.Reward -> RewardRedeemEvent.ConfirmPaymentInvalidPwFiveTimes(
            impl.logEventMaps.value,
            impl._requiredPayment.value,
            impl._isSelectedWeChat.value,
            impl._hasBiometricProfile.value,
            impl.logic.soldaTo,
          )

          RewardRedeemType.Event -> EventsRedeemEvent.ConfirmPaymentInvalidPwFiveTimes(
            impl.logEventMaps.value,
            impl._requiredPayment.value,
            impl._isSelectedWeChat.value,
            impl._hasBiometricProfile.value,
            impl.logic.soldaTo,
          )

          null -> null
        }?.let { impl.sendEvent(it) }
      }

      is PaymentException.NotFulfillRedemptionRequirement -> {
        // Each of these three business errors emits only its typed error, with no analytics event
        // and no navigation.
        impl.errorFlow.emit(
          ConfirmPaymentError.NotFulfillRedemptionRequirement("KS error NotFulfillRedemptionRequirement"),
        )
      }

      is PaymentException.InsufficientInventory -> {
        impl.errorFlow.emit(
          ConfirmPaymentError.OutOfStock("KS error InsufficientInventory"),
        )
      }

      is PaymentException.MemberPointNotEnough -> {
        impl.errorFlow.emit(
          ConfirmPaymentError.MemberNotEnoughPoint("KS error MemberPointNotEnough"),
        )
      }

      else -> {
        // toGeneralErrorPair splits the throwable into an error list and a trace id; if the
        // message is null, a fixed fallback text is used.
        val (errors, traceId) = impl.toGeneralErrorPair(throwable)
        impl.emitNavigation(
          ConfirmPaymentNavigation.PaymentFail(
            throwable.message ?: "process payment fail with unknown exception",
            errors,
            traceId,
          ),
        )
      }
    }
  }
}
