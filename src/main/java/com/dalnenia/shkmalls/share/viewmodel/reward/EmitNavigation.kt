/*
 * Sends a navigation event through the view model's own navigation property; the explicit this
 * distinguishes it from the parameter.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

private suspend fun RewardDetailViewModelImpl.emitNavigation(navigation: RewardDetailViewModel.RewardDetailNavigation) {
    this.navigation.emit(navigation)
}
