/*
 * Maps an action code to one input for the reward list view model and sends it through
 * RewardListViewModelImpl.createInput. Each input is a singleton, and only three distinct inputs
 * can result: Back, ClickSort and ClickFilter.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel;
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModelImpl;

import kotlin.Unit;

/**
 * NoArgAction for reward list click callbacks (back, sort, filter).
 */
public final class RewardListClickHandler implements NoArgAction {

    /**
     * Cast to RewardListViewModelImpl in every branch, so a view model of another implementation
     * throws ClassCastException on the first click.
     */
    public final RewardListViewModel viewModel;
    /**
     * Fixed at construction and read on each click; a handler never changes which input it sends.
     */
    public final int action;

    public RewardListClickHandler(RewardListViewModel viewModel, int action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (action) {
            case 0: { // back
                RewardListViewModel.RewardListInput.Back input =
                        RewardListViewModel.RewardListInput.Back.INSTANCE;
                ((RewardListViewModelImpl) viewModel).createInput(input);
                return Unit.INSTANCE;
            }
            case 1: { // sort
                RewardListViewModel.RewardListInput.ClickSort input =
                        RewardListViewModel.RewardListInput.ClickSort.INSTANCE;
                ((RewardListViewModelImpl) viewModel).createInput(input);
                return Unit.INSTANCE;
            }
            case 2: { // filter
                RewardListViewModel.RewardListInput.ClickFilter input =
                        RewardListViewModel.RewardListInput.ClickFilter.INSTANCE;
                ((RewardListViewModelImpl) viewModel).createInput(input);
                return Unit.INSTANCE;
            }
            // Codes 1 and 3 send the identical ClickSort singleton, so the view model cannot tell
            // them apart.
            case 3: { // sort
                RewardListViewModel.RewardListInput.ClickSort input =
                        RewardListViewModel.RewardListInput.ClickSort.INSTANCE;
                ((RewardListViewModelImpl) viewModel).createInput(input);
                return Unit.INSTANCE;
            }
            // Any code other than 0 to 3, negatives included, sends ClickFilter, the same input as
            // code 2.
            default: { // filter
                RewardListViewModel.RewardListInput.ClickFilter input =
                        RewardListViewModel.RewardListInput.ClickFilter.INSTANCE;
                ((RewardListViewModelImpl) viewModel).createInput(input);
                return Unit.INSTANCE;
            }
        }
    }
}
