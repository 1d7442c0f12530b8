/*
 * Marks each redemption option with whether the current user's points cover it, then publishes the
 * default-selected option to the view model.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.logic.reward.RewardDetailShareLogic
import app.reward.model.RedemptionOption

private class RedemptionOptionListUpdater(private val viewModel: RewardEventDetailViewModelImpl) {
    suspend operator fun invoke(
        it: List<RedemptionOption>?,
        user: User?
    ): List<RedemptionOption>? {
        // A null list returns null at once, before anything is emitted.
        val options = it ?: return null
        val logic: RewardDetailShareLogic = viewModel.rewardDetailShareLogic
        // The balance comes from logic.userLogic.getUser(), not the user parameter; with no user,
        // options are kept unchanged. Example: balance 500 and point 600 give hasEnoughPoint
        // false.
        val updatedOptions = logic.userLogic.getUser()?.let { user ->
            options.map { opt ->
                opt.copy(hasEnoughPoint = user.pointBalance >= opt.point)
            }
        } ?: options

        val selectedOption = updatedOptions.firstOrNull { it.isDefaultSelected }
            ?.copy(isDefaultSelected = true)
        // Null is emitted when no option is flagged as default.
        viewModel._selectedRedemptionOption.emit(selectedOption)
        return updatedOptions
    }
}
