/*
 * Maps a (reward id, bookmarked) callback onto bookmark actions. True sends AddRewardBookmark and
 * false sends RemoveRewardBookmark, both for the same id.
 */
package app.bookmark2;

import app.viewmodel.BookmarkViewModel;
import app.viewmodel.BookmarkViewModelImpl;

import cf.E_2;

public final class RewardSelectionHandler implements rf.p_2 {
    public final BookmarkViewModel $viewModel;

    public RewardSelectionHandler(BookmarkViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public final Object k(Object rewardIdArg, Object bookmarkedArg) {
        String rewardId = (String) rewardIdArg;
        // Unboxing throws NullPointerException if bookmarkedArg is null.
        boolean bookmarked = (Boolean) bookmarkedArg;
        sf.l_2.f(rewardId, "rewardId");
        BookmarkViewModel viewModel = this.$viewModel;
        if (bookmarked) {
            // Both branches cast to BookmarkViewModelImpl, so any other BookmarkViewModel
            // implementation throws ClassCastException here.
            BookmarkViewModel.BookmarkAction.AddRewardBookmark add = new BookmarkViewModel.BookmarkAction.AddRewardBookmark(rewardId);
            ((BookmarkViewModelImpl) viewModel).onBookmarkAction(add);
        } else {
            BookmarkViewModel.BookmarkAction.RemoveRewardBookmark remove = new BookmarkViewModel.BookmarkAction.RemoveRewardBookmark(rewardId);
            ((BookmarkViewModelImpl) viewModel).onBookmarkAction(remove);
        }
        return E_2.a;
    }
}
