/*
 * Feeds the SelectDefaultRedeemOption input into the view model through emitInput.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

private suspend fun RewardDetailViewModelImpl.emitSelectDefaultRedeemOption() =
    emitInput(RewardDetailViewModel.RewardDetailInput.SelectDefaultRedeemOption)
