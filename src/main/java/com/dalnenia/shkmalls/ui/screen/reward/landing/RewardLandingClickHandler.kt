package com.dalnenia.shkmalls.ui.screen.reward.landing

import app.config.RewardBanner
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModel.RewardLandingInput
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModelImpl

/**
 * Click callback for the reward landing screen.
 *
 * For [kind] 0 and 1 the second argument is a [ProviderType]; a brand provider opens
 * the brand detail at the clicked index. For any other [kind] the second argument is
 * a reward banner whose reward detail is opened.
 */
internal class RewardLandingClickHandler(
    @JvmField val viewModel: RewardLandingViewModel,
    @JvmField val kind: Int,
) : (Int, Any) -> Unit {

    /**
     * Both casts throw ClassCastException if item does not match kind or viewModel is not
     * RewardLandingViewModelImpl.
     */
    override fun invoke(index: Int, item: Any) {
        when (kind) {
            0 -> {
                val providerType = item as ProviderType
                // Provider types other than Brand are ignored, so no input is sent.
                if (providerType == ProviderType.Brand) {
                    (viewModel as RewardLandingViewModelImpl).createInput(
                        RewardLandingInput.ClickBrandDetail(index)
                    )
                }
            }
            1 -> {
                val providerType = item as ProviderType
                if (providerType == ProviderType.Brand) {
                    (viewModel as RewardLandingViewModelImpl).createInput(
                        RewardLandingInput.ClickBrandDetail(index)
                    )
                }
            }
            else -> {
                // Reward detail input always passes true as its second argument.
                val reward = item as RewardBanner
                (viewModel as RewardLandingViewModelImpl).createInput(
                    RewardLandingInput.ClickRewardDetail(reward.rewardId, true)
                )
            }
        }
    }
}
