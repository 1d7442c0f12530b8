/*
 * Turns a failed number-input update on the redeem screen into output: the two known point
 * exceptions each become a warning plus an analytics event, and any other throwable goes to
 * errorFlow as an output error tagged with screenName.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import analytics.toOutputError
import app.points.WelmeVoRedeemWarning
import com.dalnenia.shkmalls.share.helper.firebase.WelmeVoEvent
import com.dalnenia.shkmalls.share.logic.PaymentLogicException

internal suspend fun RedeemWelmeVoViewModelImpl.handleNumberInputError(throwable: Throwable) {
    // Only these two exception types are matched; everything else falls through to errorFlow with
    // a fixed message.
    when (throwable) {
        is PaymentLogicException.InsufficientPointException -> {
            // The warning carries the exception's message and is emitted before the analytics
            // event is sent.
            _warningState.emit(
                RedeemWelmeVoViewModel.RedeemOutput.RedeemWarning.IsInsufficientPoint(
                    throwable.message
                )
            )
            sendEvent(
                WelmeVoEvent.WelmeVoPointDollorError(
                    logic.eventParam(),
                    WelmeVoRedeemWarning.OverBalance
                )
            )
        }
        is PaymentLogicException.IsLessThanMinimumException -> {
            // Below-minimum input pairs the IsLessThan10 warning with the LessThanten event
            // reason.
            _warningState.emit(
                RedeemWelmeVoViewModel.RedeemOutput.RedeemWarning.IsLessThan10(
                    throwable.message
                )
            )
            sendEvent(
                WelmeVoEvent.WelmeVoPointDollorError(
                    logic.eventParam(),
                    WelmeVoRedeemWarning.LessThanten
                )
            )
        }
        else ->
            errorFlow.emit(
                throwable.toOutputError(
                    errorMessage = "unknown exception when update number input",
                    screenName = screenName,
                    errorMapper = errorMapper
                )
            )
    }
}
