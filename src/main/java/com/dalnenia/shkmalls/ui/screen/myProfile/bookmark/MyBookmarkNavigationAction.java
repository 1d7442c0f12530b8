/*
 * Zero-argument callback that sends a bookmark-screen navigation event to the view model. The
 * variant fixed at construction picks the destination: 0 goes back, and any other value goes to
 * ExploreReward.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.bookmark;

import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class MyBookmarkNavigationAction implements NoArgAction {
    public final int variant;
    public final MyBookmarkViewModel viewModel;

    public MyBookmarkNavigationAction(MyBookmarkViewModel myBookmarkViewModel, int variant) {
        this.variant = variant;
        this.viewModel = myBookmarkViewModel;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // Both branches cast the view model to MyBookmarkViewModelImpl before calling navigate, so
        // any other MyBookmarkViewModel implementation throws ClassCastException on invoke.
        switch (this.variant) {
            case 0:
                ((MyBookmarkViewModelImpl)this.viewModel).navigate(MyBookmarkViewModel.MyBookmarkNavigation.Back.INSTANCE);
                return Unit.INSTANCE;
            // Every variant other than 0, including negatives, lands here.
            default:
                ((MyBookmarkViewModelImpl)this.viewModel).navigate(MyBookmarkViewModel.MyBookmarkNavigation.ExploreReward.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
