/*
 * Resets the card selection, flips the action-click flag and asks the view model to show the
 * add-card flow.
 */
package app.wallet;

import app.cards.model.CardManagementViewModel;
import app.cards.model.WalletCardListViewModelImpl;

import androidx.compose.runtime.MutableState;

import cf.Unit;

import rf.Function0;

import sf.ObjectRef;

public final class RetryClickHandler implements Function0 {
    public final ObjectRef selectedIndex;
    public final CardManagementViewModel viewModel;
    public final MutableState onActionClick;

    public RetryClickHandler(ObjectRef selectedIndex, CardManagementViewModel viewModel, MutableState onActionClick) {
        this.selectedIndex = selectedIndex;
        this.viewModel = viewModel;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object invoke() {
        // Null here undoes any index that PageSelectHandler stored in the same ref.
        this.selectedIndex.element = null;
        MutableState state = this.onActionClick;
        // The flag is toggled rather than set, so true becomes false and false becomes true; the
        // unboxing throws if the state holds null.
        boolean toggled = !((Boolean) state.getValue()).booleanValue();
        state.setValue(toggled);
        ((WalletCardListViewModelImpl) this.viewModel).onInput(CardManagementViewModel.CardCommand.ShowAddCard.INSTANCE);
        return Unit.INSTANCE;
    }
}
