package app.reward.detail

import app.advertise.User

/**
 * Side effect when the user changes: publishes the user's point balance, or null without a user.
 */
class UserIdSyncLambda(private val viewModel: RewardEventDetailViewModelImpl) {

    suspend fun invoke(user: User?) {
        // A null user clears the balance instead of keeping the previous one.
        viewModel.pointBalanceState.value = user?.pointBalance
    }
}
