/*
 * Turns a tapped shop into a navigation event. invoke casts its argument to Shop and rejects null.
 * It wraps the shop in a ClickShopItemEvent inside a ClickShopItemNavigation, passes that to the
 * view model's onEvent and returns Unit.
 */
package restaurant;

import app.config3.Shop;
import app.shop.ticket.ClickShopItemNavigation;
import app.shop.ticket.MallViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteToggleAction implements Function1 {
    public final MallViewModel viewModel;

    public FavoriteToggleAction(MallViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        Shop shop = (Shop) p0;
        Intrinsics.checkNotNullParameter(shop, "it");
        ClickShopItemNavigation navigation = new ClickShopItemNavigation(new MallViewModel.Destination.ClickShopItemEvent(shop));
        viewModel.onEvent(navigation);
        return Unit.INSTANCE;
    }
}
