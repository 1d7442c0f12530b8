/*
 * Handles clicks on a shop entry. It rejects a null shop, wraps the shop in a ClickShopAction,
 * dispatches that to the view model captured at construction and returns Unit.
 */
package app.mall.directory3;

import app.config3.Shop;
import app.mall.directory.ClickShopAction;
import app.mall.directory.ShopViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopItemClickHandler implements Function1 {
    public final ShopViewModel viewModel;

    public ShopItemClickHandler(ShopViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Shop shop = (Shop) obj;
        // A null argument fails here, before anything is dispatched.
        Intrinsics.checkNotNullParameter(shop, "shopItem");
        ClickShopAction clickShopAction = new ClickShopAction(shop);
        ShopViewModel shopViewModel = this.viewModel;
        shopViewModel.dispatch(clickShopAction);
        return Unit.INSTANCE;
    }
}
