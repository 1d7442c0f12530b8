/*
 * Fills the list that BrandFilterScreen creates, reading loadState and categories each time it
 * runs. A ForgotPasswordErrorState yields one item drawn by HeaderItemContent, and an ErrorState
 * one item drawn by ProgressItemContent. A null state yields one BrandItemRow per category, and
 * any other state adds no items.
 */
package app.ui.brandfilter;

import androidx.compose.runtime.MutableState;

import app.restaurant.ui.ShopItemKeyLambda;
import app.state.BlockLoadState;
import app.viewmodel.brand.BrandListViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListContentBuilder implements Function1 {
    public final MutableState loadState;
    public final MutableState categories;
    public final BrandListViewModel viewModel;
    public final MutableState selectedCategoryId;

    public ListContentBuilder(MutableState loadState, MutableState categories, BrandListViewModel viewModel, MutableState selectedCategoryId) {
        this.loadState = loadState;
        this.categories = categories;
        this.viewModel = viewModel;
        this.selectedCategoryId = selectedCategoryId;
    }

    @Override
    public final Object invoke(Object obj) {
        d0.B_2 scope = (d0.B_2) obj;
        BlockLoadState blockLoadState = (BlockLoadState) loadState.getValue();
        // ForgotPasswordErrorState is tested before ErrorState, so a value that matches both
        // checks gets the detail box.
        if (blockLoadState instanceof BlockLoadState.ForgotPasswordErrorState) {
            HeaderItemContent headerItemContent = new HeaderItemContent((BlockLoadState.ForgotPasswordErrorState) blockLoadState);
            L0.g1_2.b(scope, null, new A0.d_2(-768377361, headerItemContent, true), 3);
        } else if (blockLoadState instanceof BlockLoadState.ErrorState) {
            ProgressItemContent progressItemContent = new ProgressItemContent((BlockLoadState.ErrorState) blockLoadState);
            L0.g1_2.b(scope, null, new A0.d_2(-309101224, progressItemContent, true), 3);
        } else if (blockLoadState == null) {
            // Only list the categories when nothing is loading or failed
            List items = (List) categories.getValue();
            // With no category list yet nothing is added and the list stays empty. With three
            // categories, three rows are added and row 0 shows the all-categories title.
            if (items != null) {
                // The same items list goes to the key lambda and to each BrandItemRow, so keys and
                // rows share the index range from 0 to size - 1.
                scope.b(items.size(), null, new ShopItemKeyLambda(items, 1), new A0.d_2(-1091073711, new BrandItemRow(items, viewModel, selectedCategoryId), true));
            }
        }
        return Unit.INSTANCE;
    }
}
