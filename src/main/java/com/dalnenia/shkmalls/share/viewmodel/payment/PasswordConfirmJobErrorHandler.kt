/*
 * Maps failures from the password-confirm payment step onto user-facing output.
 * handlePasswordConfirmError picks one branch per exception type. Wrong-password cases set the
 * password input state to InvalidPassword. Five wrong passwords, unmet redemption requirements,
 * low stock and too few points are emitted on errorFlow. Anything else becomes a PaymentFail
 * navigation. The two sender helpers log analytics events, choosing the reward or event variant
 * from rewardRedeemType and reading the current flow values for their parameters.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import store.BarCodeImageUpdater
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.share.helper.firebase.EventsRedeemEvent
import com.dalnenia.shkmalls.share.helper.firebase.RewardRedeemEvent
import com.dalnenia.shkmalls.share.logic.payment.BaseConfirmPayment
import com.dalnenia.shkmalls.share.logic.payment.ConfirmPaymentLogic

/**
 * Exception types are checked in the order listed. The first matching branch handles the
 * exception, and nothing is rethrown.
 */
private suspend fun ConfirmPaymentViewModelImpl.handlePasswordConfirmError(exception: Throwable) {
    // Anything unmatched falls to else, which turns the exception into an error string and code
    // through toGeneralErrorPair and navigates to PaymentFail, using a fallback message when
    // exception.message is null.
    when (exception) {
        is BaseConfirmPayment.Companion.PaymentException.AuthenticateFail -> {
            // Here the input state is updated before the analytics event, while the
            // InvalidPassword branch logs first. InvalidInputException only flags the field and
            // sends no event.
            _passwordInputState.emit(BarCodeImageUpdater.InvalidPassword)
            sendLoginPwInvalidError()
        }

        is ConfirmPaymentLogic.InvalidInputException ->
            _passwordInputState.emit(BarCodeImageUpdater.InvalidPassword)

        is BaseConfirmPayment.Companion.PaymentException.InvalidPassword -> {
            sendLoginPwInvalidError()
            _passwordInputState.emit(BarCodeImageUpdater.InvalidPassword)
        }

        is BaseConfirmPayment.Companion.PaymentException.InvalidPasswordMultipleTimes -> {
            // The five-times case emits an error output instead of an input state, then logs its
            // own analytics event.
            errorFlow.emit(
                ConfirmPaymentViewModel.ConfirmPaymentOutput.ConfirmPaymentError.InvalidPasswordFiveTimes(
                    "Invalid pw five times"
                )
            )
            sendFiveTimesError()
        }

        is BaseConfirmPayment.Companion.PaymentException.NotFulfillRedemptionRequirement -> {
            // This branch and the two below only emit an error on errorFlow and send no analytics
            // event.
            errorFlow.emit(
                ConfirmPaymentViewModel.ConfirmPaymentOutput.ConfirmPaymentError.NotFulfillRedemptionRequirement(
                    "KS error NotFulfillRedemptionRequirement",
                )
            )
        }

        is BaseConfirmPayment.Companion.PaymentException.InsufficientInventory -> {
            errorFlow.emit(
                ConfirmPaymentViewModel.ConfirmPaymentOutput.ConfirmPaymentError.OutOfStock(
                    "KS error InsufficientInventory",
                )
            )
        }

        is BaseConfirmPayment.Companion.PaymentException.MemberPointNotEnough -> {
            errorFlow.emit(
                ConfirmPaymentViewModel.ConfirmPaymentOutput.ConfirmPaymentError.MemberNotEnoughPoint(
                    "KS error MemberPointNotEnough",
                )
            )
        }

        else -> toGeneralErrorPair(exception).let { (errStr, code) ->
            emitNavigation(
                ConfirmPaymentViewModel.ConfirmPaymentNavigation.PaymentFail(
                    exception.message ?: "process payment fail with unknown exception",
                    errStr, code
                )
            )
        }
    }
}

/**
 * Sends the login-password-invalid analytics event in its Reward or Event variant. It passes the
 * current log map, required payment, WeChat selection, biometric availability and soldaTo.
 */
private fun ConfirmPaymentViewModelImpl.sendLoginPwInvalidError() {
    // Without a redeem type, no event is sent.
    val redeemType = this.rewardRedeemType ?: return
    when (redeemType) {
        RewardRedeemType.Reward -> sendEvent(
            RewardRedeemEvent.ConfirmPaymentLoginPwInvalidError(
                params = logEventMaps.value as Map<String, String>,
                requiredPayment = _requiredPayment.value as RequiredPayment,
                isWeChatSelected = _isSelectedWeChat.value as Boolean,
                isAuthAvailable = _hasBiometricProfile.value as Boolean,
                soldaTo = logic.soldaTo
            )
        )

        RewardRedeemType.Event -> sendEvent(
            EventsRedeemEvent.ConfirmPaymentLoginPwInvalidError(
                params = logEventMaps.value as Map<String, String>,
                requiredPayment = _requiredPayment.value as RequiredPayment,
                isWeChatSelected = _isSelectedWeChat.value as Boolean,
                isAuthAvailable = _hasBiometricProfile.value as Boolean,
                soldaTo = logic.soldaTo
            )
        )
    }
}

/**
 * Same shape as sendLoginPwInvalidError, but sends the invalid-password-five-times event.
 */
private fun ConfirmPaymentViewModelImpl.sendFiveTimesError() {
    val redeemType = this.rewardRedeemType ?: return
    when (redeemType) {
        RewardRedeemType.Reward -> sendEvent(
            RewardRedeemEvent.ConfirmPaymentInvalidPwFiveTimes(
                params = logEventMaps.value as Map<String, String>,
                requiredPayment = _requiredPayment.value as RequiredPayment,
                isWeChatSelected = _isSelectedWeChat.value as Boolean,
                isAuthAvailable = _hasBiometricProfile.value as Boolean,
                soldaTo = logic.soldaTo,
            )
        )

        RewardRedeemType.Event -> sendEvent(
            EventsRedeemEvent.ConfirmPaymentInvalidPwFiveTimes(
                params = logEventMaps.value as Map<String, String>,
                requiredPayment = _requiredPayment.value as RequiredPayment,
                isWeChatSelected = _isSelectedWeChat.value as Boolean,
                isAuthAvailable = _hasBiometricProfile.value as Boolean,
                soldaTo = logic.soldaTo,
            )
        )
    }
}
