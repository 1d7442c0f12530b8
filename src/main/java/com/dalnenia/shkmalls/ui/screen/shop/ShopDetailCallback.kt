/*
 * Turns a one-argument callback into a shop detail view model action chosen by the fixed kind. The
 * argument's expected type depends on kind, and a value of the wrong type fails its cast with a
 * ClassCastException.
 */
package com.dalnenia.shkmalls.ui.screen.shop

import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel

// kind 0: open an image, 1: open a reward, otherwise: year-round offer click
class ShopDetailCallback(
    private val viewModel: ShopDetailViewModel,
    private val kind: Int,
)
    : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        when (kind) {
        0 -> {
            viewModel.navigate(ShopDetailViewModel.ShopDetailNavigation.ViewImage(value as String))
        }

        1 -> {
            // Only the reward's id is passed on, not the whole reward.
            viewModel.navigate(ShopDetailViewModel.ShopDetailNavigation.RewardDetail((value as Reward).rewardId))
        }

        else -> {
            value as Int
            viewModel.createInput(ShopDetailViewModel.ShopDetailInput.ClickYearRoundOffer)
        }

    }
    }
}
