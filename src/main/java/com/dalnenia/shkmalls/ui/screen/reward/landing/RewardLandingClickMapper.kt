/*
 * Turns one untyped click callback into a typed view-model input, chosen by an integer kind fixed
 * at construction. An instance can be passed wherever an (Any?) -> Unit handler is expected. Each
 * call casts the view model to RewardLandingViewModelImpl and casts the payload to the type its
 * kind needs.
 */
package com.dalnenia.shkmalls.ui.screen.reward.landing

import app.reward.model.DetailAction
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModelImpl

class RewardLandingClickMapper(
    private val viewModel: RewardLandingViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            // Kind 0 expects a Reward and always reports the click as not recommended.
            0 -> (viewModel as RewardLandingViewModelImpl).createInput(
                RewardLandingViewModel.RewardLandingInput.ClickRewardDetail(
                    rewardId = (data as Reward).rewardId,
                    isRecommended = false,
                ),
            )
            // Kind 1 also expects a Reward and sends its rewardId as the event id.
            1 -> (viewModel as RewardLandingViewModelImpl).createInput(
                RewardLandingViewModel.RewardLandingInput.ClickEventDetail(
                    eventId = (data as Reward).rewardId,
                ),
            )
            2 -> (viewModel as RewardLandingViewModelImpl).createInput(
                RewardLandingViewModel.RewardLandingInput.ClickRewardCategory(
                    categoryId = data as String? ?: "",
                ),
            )
            else -> (viewModel as RewardLandingViewModelImpl).createInput(
                RewardLandingViewModel.RewardLandingInput.ClickExploreReward(
                    type = data as DetailAction,
                ),
            )
        }
    }
}
