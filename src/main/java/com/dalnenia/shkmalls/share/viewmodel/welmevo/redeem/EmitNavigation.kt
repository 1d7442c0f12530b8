/*
 * Emits the given navigation event on the view model's navigationFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

internal suspend fun RedeemWelmeVoViewModelImpl.emitNavigation(navigationFlow:RedeemWelmeVoViewModel.RedeemWelmeVoViewModelNavigation){
    // The parameter shadows the property, so this. is needed to reach the view model's flow.
    this.navigationFlow.emit(navigationFlow)
}
