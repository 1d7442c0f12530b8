/*
 * Handles selection of a shop entry. For a non-null shop whose id field tested in invoke is
 * non-null, it dispatches a ClickQueueAction to the view model and stores the shop in
 * selectedShop; any other shop is ignored.
 */
package app.mall.directory3;

import app.config3.Shop;
import app.mall.directory.ClickQueueAction;
import app.mall.directory.ShopViewModel;

import androidx.compose.runtime.p0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopItemSelectHandler implements Function1 {
    public final ShopViewModel viewModel;
    public final p0_2<Shop> selectedShop;

    public ShopItemSelectHandler(ShopViewModel viewModel, p0_2<Shop> selectedShop) {
        this.viewModel = viewModel;
        this.selectedShop = selectedShop;
    }

    @Override
    public final Object invoke(Object obj) {
        Shop shop = (Shop) obj;
        Intrinsics.checkNotNullParameter(shop, "shopItem");
        // Only shops with a queue id can be queued for
        if (shop.eatEasyShopId != null) {
            ClickQueueAction clickQueueAction = new ClickQueueAction(shop);
            ShopViewModel shopViewModel = this.viewModel;
            shopViewModel.dispatch(clickQueueAction);
            // selectedShop is set only on this path and after the dispatch, so selecting a shop
            // whose id is null leaves it unchanged.
            this.selectedShop.setValue(shop);
        }
        return Unit.INSTANCE;
    }
}
