/*
 * Handles a tap on a reward category by turning it into a name with toCategoryName, sending that
 * name to the list view model as a ClickCategory input, and then writing the same name into the
 * screen's categoryName state.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll;

import kotlin.jvm.functions.Function0;

import com.dalnenia.shkmalls.extensions.RewardCategoryUtilsKt;
import com.dalnenia.shkmalls.share.data.reward.RewardCategory;
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel;
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModelImpl;

import kotlin.Unit;

public final class CategorySelectHandler implements Function0<Unit> {
    public final RewardListViewModel viewModel;
    public final RewardCategory category;
    public final RewardListCategoryState categoryState;

    public CategorySelectHandler(RewardListViewModel viewModel, RewardCategory category, RewardListCategoryState categoryState) {
        this.viewModel = viewModel;
        this.category = category;
        this.categoryState = categoryState;
    }

    @Override
    public Unit invoke() {
        RewardListViewModel.RewardListInput.ClickCategory input =
                new RewardListViewModel.RewardListInput.ClickCategory(RewardCategoryUtilsKt.toCategoryName(category));
        ((RewardListViewModelImpl) viewModel).createInput(input);
        // The name is computed a second time, so the view model input and the local state agree
        // only if toCategoryName gives the same result for both calls; the state changes after the
        // input is sent.
        categoryState.getCategoryName().setValue(RewardCategoryUtilsKt.toCategoryName(category));
        return Unit.INSTANCE;
    }
}
