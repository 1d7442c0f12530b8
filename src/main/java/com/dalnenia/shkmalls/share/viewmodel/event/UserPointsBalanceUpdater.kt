/*
 * Publishes the given user's point balance to the view model, or null when the user is null.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.data.home.User

private class UserPointsBalanceUpdater(private val viewModel: RewardEventDetailViewModelImpl) {
    suspend operator fun invoke(it: User?) {
        viewModel._myPointsBalance.emit(it?.pointBalance)
    }
}
