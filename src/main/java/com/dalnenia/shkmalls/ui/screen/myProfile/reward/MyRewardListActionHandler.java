/*
 * Adapts a reward-list view model to a Kotlin Function0 so it can be passed as a zero-argument
 * callback. The type given at construction decides which singleton event invoke passes to
 * createInput.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward;

import kotlin.jvm.functions.Function0;

import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel;

import kotlin.Unit;

public final class MyRewardListActionHandler implements Function0<Unit> {
    /**
     * Only the value 0 is matched; for example, type 1 or -1 both send Confirm.
     */
    public final int type;
    public final MyRewardListMallViewModel viewModel;

    public MyRewardListActionHandler(MyRewardListMallViewModel myRewardListMallViewModel, int i) {
        this.type = i;
        this.viewModel = myRewardListMallViewModel;
    }

    // Type 0 resets the reward filter, any other type confirms it.
    @Override
    public final Unit invoke() {
        switch (this.type) {
            case 0:
                {
                    this.viewModel.createInput(MyRewardListMallViewModel.MyRewardListEvent.Reset.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.viewModel.createInput(MyRewardListMallViewModel.MyRewardListEvent.Confirm.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
