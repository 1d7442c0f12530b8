/*
 * Publishes the user's point balance to the view model, or null without a user.
 */
package app.reward3

import app.advertise.User

class UserPointsSuspend(private val viewModel: RewardDetailViewModelImpl) {
    suspend fun invoke(x: User?) {
        viewModel.pointBalanceState.emit(x?.pointBalance)
    }
}
