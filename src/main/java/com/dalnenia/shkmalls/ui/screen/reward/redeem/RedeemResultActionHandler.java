/*
 * Handles the buttons on the redeem result screen as a Kotlin Function0 returning Unit. Most
 * branches report an input to the view model and then navigate. Close goes to reward detail, view
 * my rewards goes to the rewards or coupons destination, and the default goes back to the reward
 * list. Case 1 navigates to reward detail without sending an input.
 */
package com.dalnenia.shkmalls.ui.screen.reward.redeem;

import com.dalnenia.shkmalls.share.viewmodel.payment.RedeemResultViewModel;
import com.dalnenia.shkmalls.share.viewmodel.payment.RedeemResultViewModelImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RedeemResultActionHandler implements Function0<Unit> {
    /**
     * 0 is close plus detail, 1 is detail only and 2 is my rewards. Every other value takes the
     * back-to-list branch.
     */
    public final int caseIndex;
    public final RedeemResultViewModel viewModel;

    public RedeemResultActionHandler(RedeemResultViewModel redeemResultViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = redeemResultViewModel;
    }

    @Override
    public final Unit invoke() {
        int i = this.caseIndex;
        RedeemResultViewModel redeemResultViewModel = this.viewModel;
        switch (i) {
            case 0:
                RedeemResultViewModelImpl redeemResultViewModelImpl = (RedeemResultViewModelImpl) redeemResultViewModel;
                // In each two-step branch the input call comes before navigate, so the view model
                // receives the input first.
                redeemResultViewModelImpl.createInput(RedeemResultViewModel.RedeemResultInput.ClickClose.INSTANCE);
                redeemResultViewModelImpl.navigate(RedeemResultViewModel.RedeemResultNavigation.RewardDetail.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((RedeemResultViewModelImpl) redeemResultViewModel).navigate(RedeemResultViewModel.RedeemResultNavigation.RewardDetail.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                RedeemResultViewModelImpl redeemResultViewModelImpl2 = (RedeemResultViewModelImpl) redeemResultViewModel;
                redeemResultViewModelImpl2.createInput(RedeemResultViewModel.RedeemResultInput.ViewMyRewards.INSTANCE);
                redeemResultViewModelImpl2.navigate(RedeemResultViewModel.RedeemResultNavigation.MyRewardOrCoupons.INSTANCE);
                return Unit.INSTANCE;
            default:
                RedeemResultViewModelImpl redeemResultViewModelImpl3 = (RedeemResultViewModelImpl) redeemResultViewModel;
                redeemResultViewModelImpl3.createInput(RedeemResultViewModel.RedeemResultInput.BackToList.INSTANCE);
                redeemResultViewModelImpl3.navigate(RedeemResultViewModel.RedeemResultNavigation.RewardList.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
