/*
 * Clears the redeem screen warning by emitting null into _warningState.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

internal suspend fun RedeemWelmeVoViewModelImpl.emitNoWarning() {
    _warningState.emit(null)
}
