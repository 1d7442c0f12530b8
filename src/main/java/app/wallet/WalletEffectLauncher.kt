/*
 * Bridges view model flows into Compose state: two coroutines copy each effect into card and each
 * result into load, then a pending visibility flag sends the Loaded action once.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import app.cards.model.CardManagementViewModel
import app.cards.model.CardManagementViewModel.CardState
import app.cards.model.WalletCardListViewModelImpl
import app.cards.state.CardStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun WalletEffectLauncher(
    scope: CoroutineScope,
    screenState: WalletState,
    viewModel: CardManagementViewModel,
    card: MutableState<CardStateHolder?>,
    load: MutableState<CardState?>
) {

    scope.launch {
        viewModel.observeEffects().collect {
            card.value = it
        }
    }

    scope.launch {
        viewModel.observeResults().collect {
            load.value = it
        }
    }
    // Resetting the flag after sending keeps a later call from repeating the Loaded action; the
    // cast throws for other view model types.
    if (screenState.isVisible.value) {
        (viewModel as WalletCardListViewModelImpl).onAction(CardState.Loaded)
        screenState.isVisible.value = false
    }
}
