/*
 * Suspends while emitting the given command state into the view model's fetchRequests.
 */
package app.cards.model

import app.cards.model.CardListViewModel.CommandState

internal suspend fun createInputCoroutine2(
    `$this`: MyWalletCardListViewModelImpl,
    reqState: CommandState,
) { `$this`.fetchRequests.emit(reqState)
}
