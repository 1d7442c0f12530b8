/*
 * Publishes the user's point balance, or null when no user is given.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.data.home.User

private suspend fun RewardDetailViewModelImpl.emitUserPointBalance(it: User?) {
    _pointBalance.emit(it?.pointBalance)
}
