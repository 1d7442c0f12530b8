/*
 * Records a tapped card index and asks the view model to start deleting that card.
 */
package app.wallet;

import app.cards.model.CardManagementViewModel;
import app.cards.model.WalletCardListViewModelImpl;

import androidx.compose.runtime.MutableState;

import cf.Unit;

import rf.Function1;

import sf.ObjectRef;

public final class PageSelectHandler implements Function1 {
    public final ObjectRef<Integer> selectedIndex;
    public final CardManagementViewModel viewModel;
    public final MutableState<Boolean> onActionClick;

    public PageSelectHandler(ObjectRef<Integer> selectedIndex, CardManagementViewModel viewModel, MutableState<Boolean> onActionClick) {
        this.selectedIndex = selectedIndex;
        this.viewModel = viewModel;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Number) value).intValue();
        // The index goes into the shared ObjectRef and onActionClick is forced to true before
        // ClickDeleteCard is sent; RetryClickHandler later clears the same ref to null and flips
        // the flag instead of setting it.
        this.selectedIndex.element = index;
        this.onActionClick.setValue(true);
        ((WalletCardListViewModelImpl) this.viewModel).onInput(new CardManagementViewModel.CardCommand.ClickDeleteCard(index));
        return Unit.INSTANCE;
    }
}
