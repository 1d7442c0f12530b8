/*
 * Closing action for the search sheet: b calls sheetState.s(false), then sends the current query
 * and the current name to the view model as two inputs, in that order.
 */
package app.residential;

import androidx.compose.runtime.MutableState;

import residential.ResidentialViewModel;
import residential.ResidentialViewModelImpl;

public final class SearchSheetAction implements rf.a_2 {

    public final J0.m_2 sheetState;
    public final ResidentialViewModel searchViewModel;
    public final MutableState searchQueryState;
    public final MutableState nameState;

    public SearchSheetAction(J0.m_2 sheetState, ResidentialViewModel searchViewModel, MutableState searchQueryState, MutableState nameState) {
        this.sheetState = sheetState;
        this.searchViewModel = searchViewModel;
        this.searchQueryState = searchQueryState;
        this.nameState = nameState;
    }

    @Override
    public final Object b() {
        this.sheetState.s(false);
        ResidentialViewModel.Action.InputQuery inputQuery = new ResidentialViewModel.Action.InputQuery((String) this.searchQueryState.getValue(), false);
        // searchViewModel is cast to ResidentialViewModelImpl, so another implementation fails
        // with ClassCastException before any input is sent; both inputs carry false as their
        // second argument.
        ResidentialViewModelImpl viewModel = (ResidentialViewModelImpl) this.searchViewModel;
        viewModel.handleInput(inputQuery);
        viewModel.handleInput(new ResidentialViewModel.Action.InputName((String) this.nameState.getValue(), false));
        return cf.E_2.a;
    }
}
