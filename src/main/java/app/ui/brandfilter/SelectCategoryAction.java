/*
 * Runs when a category row is tapped. It stores the row's category id in the state shared with the
 * list, so the selected flag follows that row. It then sends ClearSearch to the view model.
 */
package app.ui.brandfilter;

import androidx.compose.runtime.MutableState;

import app.viewmodel.brand.BrandListViewModel;
import app.viewmodel.brand.BrandListViewModelImpl;

import brand.BrandListFilterCategoryListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectCategoryAction implements Function0 {
    public final BrandListFilterCategoryListItem category;
    public final BrandListViewModel viewModel;
    public final MutableState<Integer> selectedCategoryId;

    public SelectCategoryAction(BrandListFilterCategoryListItem category, BrandListViewModel viewModel, MutableState<Integer> selectedCategoryId) {
        this.category = category;
        this.viewModel = viewModel;
        this.selectedCategoryId = selectedCategoryId;
    }

    @Override
    public final Object invoke() {
        BrandListFilterCategoryListItem brandListFilterCategoryListItem = this.category;
        // The id, which may be null, is written before the view model is called. The view model
        // must be a BrandListViewModelImpl for the cast, and by that point the id is already
        // stored.
        this.selectedCategoryId.setValue(brandListFilterCategoryListItem.id);
        ((BrandListViewModelImpl) this.viewModel).onAction(BrandListViewModel.SearchIntent.ClearSearch.INSTANCE);
        return Unit.INSTANCE;
    }
}
