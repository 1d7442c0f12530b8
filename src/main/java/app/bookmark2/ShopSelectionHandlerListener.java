/*
 * Maps a (shop id, bookmarked) callback onto shop bookmark actions. True sends AddShopBookmark and
 * false sends RemoveShopBookmark, both with the same id.
 */
package app.bookmark2;

import app.viewmodel.BookmarkViewModel;
import app.viewmodel.BookmarkViewModelImpl;

import cf.E_2;

public final class ShopSelectionHandlerListener implements rf.p_2 {
    public final BookmarkViewModel $viewModel;

    public ShopSelectionHandlerListener(BookmarkViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public final Object k(Object shopIdArg, Object bookmarkedArg) {
        // Both arguments are unboxed directly, so a null in either one throws
        // NullPointerException.
        int shopId = ((Number) shopIdArg).intValue();
        boolean bookmarked = (Boolean) bookmarkedArg;
        BookmarkViewModel viewModel = this.$viewModel;
        if (bookmarked) {
            // The view model is cast to BookmarkViewModelImpl in both branches, so other
            // implementations fail with ClassCastException.
            BookmarkViewModel.BookmarkAction.AddShopBookmark add = new BookmarkViewModel.BookmarkAction.AddShopBookmark(shopId);
            ((BookmarkViewModelImpl) viewModel).onBookmarkAction(add);
        } else {
            BookmarkViewModel.BookmarkAction.RemoveShopBookmark remove = new BookmarkViewModel.BookmarkAction.RemoveShopBookmark(shopId);
            ((BookmarkViewModelImpl) viewModel).onBookmarkAction(remove);
        }
        return E_2.a;
    }
}
