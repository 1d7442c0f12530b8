/*
 * Fills a lazy column with one item per shop, each drawn by ShopListItemContent. It then appends
 * one spacer item when isLoadingMore or isSheetOpen holds true.
 */
package app.mall.directory3;

import L0.g1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import app.mall.directory2.ShopViewModelBase;

import java.util.List;

public final class ShopListContent implements rf.l_2 {
    public final p0_2 selectionEnabled;
    public final ShopViewModelBase viewModel;
    public final p0_2 shopsState;
    public final u1_2 isLoadingMore;
    public final u1_2 isSheetOpen;

    public ShopListContent(p0_2 shopsState, ShopViewModelBase shopViewModelBase, p0_2 selectionEnabled, u1_2 isLoadingMore, u1_2 isSheetOpen) {
        this.shopsState = shopsState;
        this.viewModel = shopViewModelBase;
        this.selectionEnabled = selectionEnabled;
        this.isLoadingMore = isLoadingMore;
        this.isSheetOpen = isSheetOpen;
    }

    @Override
    public final Object m(Object obj) {
        d0.B_2 lazyColumn = (d0.B_2) obj;
        sf.l_2.f(lazyColumn, "$this$LazyColumn");
        p0_2 shops = this.shopsState;
        // The list is read once here, so item count, content type and item lookups all use this
        // snapshot. An empty list adds no shop items but can still add the spacer.
        List list = (List) shops.getValue();
        int size = list.size();
        E1.x_2 contentType = new E1.x_2(1, list);
        ShopListItemContent itemContent = new ShopListItemContent(list, this.viewModel, this.selectionEnabled, shops);
        lazyColumn.b(size, null, contentType, new A0.d_2(-1091073711, itemContent, true));
        // Returns early only when both flags are false. For example, false and false give no
        // spacer, while false and true give one.
        if (!((Boolean) this.isLoadingMore.getValue()).booleanValue() && !((Boolean) this.isSheetOpen.getValue()).booleanValue()) {
            return cf.E_2.a;
        }
        g1_2.b(lazyColumn, null, MallDirectoryComposables.spacerItemContent, 3);
        return cf.E_2.a;
    }
}
