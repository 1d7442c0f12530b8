/*
 * Asks the view model to choose its default redeem option. The argument must be a
 * RewardDetailViewModelImpl, or the cast throws.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardDetail

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModelImpl

internal fun selectDefaultRedeemOption(viewModel: RewardDetailViewModel) {
    (viewModel as RewardDetailViewModelImpl).createInput(
        RewardDetailViewModel.RewardDetailInput.SelectDefaultRedeemOption
    )
}
