/*
 * Records an analytics click for the given card state, flagging whether the card list is
 * non-empty, then emits that state on the view model's uiEvents.
 */
package app.cards.model

import app.analytics4.AnalyticsEvent.MyWalletClickAddCard
import app.analytics4.AnalyticsEvent.MyWalletClickBackButton
import app.cards.model.CardListViewModel.CardState

internal suspend fun navigateCardListCoroutine(
    state: CardState,
    `$this`: MyWalletCardListViewModelImpl,
) {
    when (state) {
        CardState.Loaded -> `$this`.trackEvent(MyWalletClickAddCard(`$this`.cardList.value.isNotEmpty()))
        CardState.Empty -> `$this`.trackEvent(MyWalletClickBackButton(`$this`.cardList.value.isNotEmpty()))
    }
    `$this`.uiEvents.emit(state)
}
