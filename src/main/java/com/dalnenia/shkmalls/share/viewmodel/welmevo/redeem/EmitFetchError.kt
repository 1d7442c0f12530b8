/*
 * Turns a failure into an output error tagged fetchPaymentQRcode and emits it on errorFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import analytics.toOutputError

internal suspend fun RedeemWelmeVoViewModelImpl.emitFetchError(error: Throwable){
    errorFlow.emit(error.toOutputError("fetchPaymentQRcode", screenName, errorMapper))
}
