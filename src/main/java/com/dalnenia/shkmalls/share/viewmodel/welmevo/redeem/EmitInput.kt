/*
 * Pushes one view-model input event onto inputFlow, suspending until it is accepted.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

internal suspend fun RedeemWelmeVoViewModelImpl.emitInput(input:RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput){
    inputFlow.emit(input)
}
