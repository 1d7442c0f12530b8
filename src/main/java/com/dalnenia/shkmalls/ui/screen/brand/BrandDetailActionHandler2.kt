/*
 * Routes a brand-detail UI event to the view model. The action is chosen by the fixed actionIndex
 * given at construction, and the untyped payload is cast to whatever that action needs. Each
 * branch does one of two things on BrandDetailViewModelImpl: it sends a BrandDetailInput through
 * createInput, or it sends a BrandDetailNavigation through navigate.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModelImpl
import app.loyalty.TelneRa

class BrandDetailActionHandler2(
    private val viewModel: BrandDetailViewModel,
    private val actionIndex: Int
) : (Any?) -> Unit {
    /**
     * The view model must be a BrandDetailViewModelImpl, and data must match the branch's expected
     * type. Otherwise the casts throw ClassCastException; for example, actionIndex 0 with a Reward
     * payload fails. Any index outside 0 to 5, such as 9, navigates to ShopDetail with the payload
     * cast to Int.
     */
    override fun invoke(data: Any?) {
        when (actionIndex) {
            0 -> {
                (viewModel as BrandDetailViewModelImpl).createInput(
                    BrandDetailViewModel.BrandDetailInput.ClickShop(
                        data as Shop
                    )
                )
            }

            // Indexes 1 and 3 behave identically: both open the reward detail for the Reward's
            // rewardId.
            1 -> {
                (viewModel as BrandDetailViewModelImpl).navigate(
                    BrandDetailViewModel.BrandDetailNavigation.RewardDetail(
                        (data as Reward).rewardId
                    )
                )
            }

            2 -> {
                data as Int
                (viewModel as BrandDetailViewModelImpl).createInput(
                    BrandDetailViewModel.BrandDetailInput.ClickOfferBanner
                )
            }

            3 -> {
                (viewModel as BrandDetailViewModelImpl).navigate(
                    BrandDetailViewModel.BrandDetailNavigation.RewardDetail(
                        (data as Reward).rewardId
                    )
                )
            }

            // A null payload makes this branch do nothing, while a payload of 7 sends
            // ClickPartnerNewBanner(7).
            4 -> (data as Int?)?.let {
                (viewModel as BrandDetailViewModelImpl).createInput(
                    BrandDetailViewModel.BrandDetailInput.ClickPartnerNewBanner(it)
                )
            }

            // The payload must be a TelneRa instance; it is wrapped unchanged in ClickTelneRa.
            5 -> (viewModel as BrandDetailViewModelImpl).createInput(
                BrandDetailViewModel.BrandDetailInput.ClickTelneRa(
                    data as TelneRa
                )
            )

            else -> {
                (viewModel as BrandDetailViewModelImpl).navigate(
                    BrandDetailViewModel.BrandDetailNavigation.ShopDetail(
                        data as Int
                    )
                )
            }
        }
    }
}
