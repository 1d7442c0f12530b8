package app.mall3;

import app.config3.Shop;
import app.functions.Function0;
import app.kotlin.Unit;
import app.mall.MallBaseViewModel;
import app.mall.PribeZaViewModelImpl;

/**
 * Click callback for one shop row. It sends ClickShop with the captured shop, and the view model
 * must be a PribeZaViewModelImpl or the cast throws.
 */
public final class ItemClickAction implements Function0 {
    public final Shop $item;
    public final MallBaseViewModel $viewModel;

    public ItemClickAction(MallBaseViewModel mallBaseViewModel, Shop shop) {
        this.$viewModel = mallBaseViewModel;
        this.$item = shop;
    }

    @Override
    public final Object invoke() {
        MallBaseViewModel.Input.ClickShop clickShop = new MallBaseViewModel.Input.ClickShop(this.$item);
        ((PribeZaViewModelImpl) this.$viewModel).handleInput(clickShop);
        return Unit.INSTANCE;
    }
}
