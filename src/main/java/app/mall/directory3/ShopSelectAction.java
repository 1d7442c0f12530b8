/*
 * Click callback that sends ClickShop for the shop captured at construction, whichever shop it is
 * given.
 */
package app.mall.directory3;

import app.config3.Shop;
import app.mall.directory2.MallDirectorySearchViewModelImpl;
import app.mall.directory2.ShopViewModelBase;

public final class ShopSelectAction implements rf.l_2 {
    public final ShopViewModelBase viewModel;
    public final Shop shop;

    public ShopSelectAction(ShopViewModelBase shopViewModelBase, Shop shop) {
        this.viewModel = shopViewModelBase;
        this.shop = shop;
    }

    @Override
    public final Object m(Object obj) {
        Shop it = (Shop) obj;
        // The argument is only cast and passed to sf.l_2.f. The view model must be a
        // MallDirectorySearchViewModelImpl, or the cast on the next line throws
        // ClassCastException.
        sf.l_2.f(it, "it");
        ((MallDirectorySearchViewModelImpl) this.viewModel).handleInput(new ShopViewModelBase.ShopAction.ClickShop(this.shop));
        return cf.E_2.a;
    }
}
