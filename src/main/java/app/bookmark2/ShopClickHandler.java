/*
 * Forwards a shop id callback to the view model as an OpenShop bookmark action.
 */
package app.bookmark2;

import app.viewmodel.BookmarkViewModel;
import app.viewmodel.BookmarkViewModelImpl;

import cf.E_2;

public final class ShopClickHandler implements rf.l_2 {
    public final BookmarkViewModel $viewModel;

    public ShopClickHandler(BookmarkViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public final Object m(Object shopIdArg) {
        // Any Number is accepted. A long id beyond int range is narrowed by intValue(), and a null
        // argument throws NullPointerException.
        int shopId = ((Number) shopIdArg).intValue();
        BookmarkViewModel.BookmarkAction.OpenShop open = new BookmarkViewModel.BookmarkAction.OpenShop(shopId);
        ((BookmarkViewModelImpl) $viewModel).onBookmarkAction(open);
        return E_2.a;
    }
}
