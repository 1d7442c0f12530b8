package com.dalnenia.shkmalls.ui.screen.reward.rewardDetail;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel;
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModelImpl;

import kotlin.Unit;

/**
 * Click callback that asks for the opposite of the bookmark flag read from bookmarkState. Every
 * action code does the same thing, and viewModel must be RewardDetailViewModelImpl.
 */
public final class BookmarkClickHandler implements Function0<Unit> {
    public final RewardDetailViewModel viewModel;
    public final State bookmarkState;
    public final int action;

    public BookmarkClickHandler(RewardDetailViewModel viewModel, State bookmarkState, int action) {
        this.viewModel = viewModel;
        this.bookmarkState = bookmarkState;
        this.action = action;
    }

    @Override
    public Unit invoke() {
        switch (action) {
            case 0: { // toggle bookmark
                // A null flag counts as not bookmarked. The flag is read when the click happens, not
                // when the handler is built, so each
                // click negates the latest state value.
                RewardDetailViewModel.RewardDetailInput.ClickBookmarkReward input =
                        new RewardDetailViewModel.RewardDetailInput.ClickBookmarkReward(!Boolean.TRUE.equals(bookmarkState.getValue()));
                ((RewardDetailViewModelImpl) viewModel).createInput(input);
                return Unit.INSTANCE;
            }
            default: { // same as case 0
                RewardDetailViewModel.RewardDetailInput.ClickBookmarkReward input =
                        new RewardDetailViewModel.RewardDetailInput.ClickBookmarkReward(!Boolean.TRUE.equals(bookmarkState.getValue()));
                ((RewardDetailViewModelImpl) viewModel).createInput(input);
                return Unit.INSTANCE;
            }
        }
    }
}
