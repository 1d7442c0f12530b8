/*
 * Turns a numeric card index into a SetCardAsDefault command for the wallet card list view model.
 */
package app.wallet;

import app.cards.model.CardManagementViewModel;
import app.cards.model.WalletCardListViewModelImpl;

import cf.Unit;

import rf.Function1;

public final class EventHandler implements Function1 {
    public final CardManagementViewModel viewModel;

    public EventHandler(CardManagementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object id) {
        // Any Number is accepted and intValue narrows it; the viewModel cast throws
        // ClassCastException if another CardManagementViewModel implementation is passed.
        int index = ((Number) id).intValue();
        ((WalletCardListViewModelImpl) this.viewModel).onInput(new CardManagementViewModel.CardCommand.SetCardAsDefault(index));
        return Unit.INSTANCE;
    }
}
