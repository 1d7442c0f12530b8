/*
 * Turns one untyped selection callback into view model inputs, with the integer fixed at
 * construction deciding how the item is read. Items are cast before use, so an item of the wrong
 * class throws ClassCastException. A drawer item of the wrong subtype sends nothing. Every input
 * goes through a cast to RewardEventDetailViewModelImpl, so other implementations fail.
 */
package com.dalnenia.shkmalls.ui.screen.reward.eventDetail

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModelImpl
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionOptionDrawerItem
import app.reward.model.RedemptionOption

/**
 * [type] selects the input sent: 0 mall logo click, 1 time slot, 2 redemption option,
 * any other value date.
 */
class RewardEventDetailSelectionCallback(
    private val viewModel: RewardEventDetailViewModel,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (type) {
            // The item is not read in this case, so a null item is fine.
            0 -> {
                (viewModel as RewardEventDetailViewModelImpl).createInput(
                    RewardEventDetailViewModel.RewardEventDetailInput.MallLogoClicked
                )
            }

            1 -> {
                // A null item makes this cast throw, because the target type is non-null. A drawer
                // item of another subtype passes the cast but is then skipped by the check below.
                val time = item as RedemptionOptionDrawerItem
                if (time is RedemptionOptionDrawerItem.RedemptionOptionTimeSlotDrawerItem) {
                    (viewModel as RewardEventDetailViewModelImpl).createInput(
                        RewardEventDetailViewModel.RewardEventDetailInput.SelectRewardEventTimeSlot(
                            time.id
                        )
                    )
                }
            }

            2 -> {
                // Only the option id is forwarded, not the whole option.
                val selectedOption = item as RedemptionOption
                (viewModel as RewardEventDetailViewModelImpl).createInput(
                    RewardEventDetailViewModel.RewardEventDetailInput.SelectRewardEventRedemptionOption(
                        selectedOption.optionId
                    )
                )
            }

            else -> {
                // Any type outside 0 to 2, for example 3 or -1, lands here and needs a date drawer
                // item. Otherwise nothing is sent.
                val date = item as RedemptionOptionDrawerItem
                if (date is RedemptionOptionDrawerItem.RedemptionOptionDateDrawerItem) {
                    (viewModel as RewardEventDetailViewModelImpl).createInput(
                        RewardEventDetailViewModel.RewardEventDetailInput.SelectRewardEventDate(
                            date.id
                        )
                    )
                }
            }
        }
    }
}
