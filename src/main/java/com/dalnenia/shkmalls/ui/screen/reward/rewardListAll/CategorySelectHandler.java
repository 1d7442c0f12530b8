package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.extensions.RewardCategoryUtils;
import com.dalnenia.shkmalls.share.data.reward.RewardCategory;
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel;
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModelImpl;

import kotlin.Unit;

public final class CategorySelectHandler implements NoArgAction {
    public final RewardListViewModel viewModel;
    public final RewardCategory category;
    public final RewardListCategoryState categoryState;

    public CategorySelectHandler(RewardListViewModel viewModel, RewardCategory category, RewardListCategoryState categoryState) {
        this.viewModel = viewModel;
        this.category = category;
        this.categoryState = categoryState;
    }

    @Override
    public Object invoke() {
        // The view model gets the category name first, and then the same name is mirrored into the
        // local categoryState. Both values come from toCategoryName on the same category.
        RewardListViewModel.RewardListInput.ClickCategory input =
                new RewardListViewModel.RewardListInput.ClickCategory(RewardCategoryUtils.toCategoryName(category));
        ((RewardListViewModelImpl) viewModel).createInput(input);
        categoryState.categoryName.setValue(RewardCategoryUtils.toCategoryName(category));
        return Unit.INSTANCE;
    }
}
