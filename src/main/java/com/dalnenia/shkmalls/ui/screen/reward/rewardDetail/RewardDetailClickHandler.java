/*
 * Turns a click on the reward detail screen into one view-model call, chosen by the action code
 * fixed at construction. Each branch casts the stored view model to RewardDetailViewModelImpl and
 * passes it a singleton input object, so repeated clicks of one kind send the same instance. Only
 * the login branch also requests navigation, and codes outside 0 to 5 send the same Back input as
 * 5.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardDetail;

import kotlin.jvm.functions.Function0;

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel;
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModelImpl;

import kotlin.Unit;

/**
 * No-argument action for RewardDetailScreen click callbacks (e.g. redeem, login, redeem qty).
 */
public final class RewardDetailClickHandler implements Function0<Unit> {

    /**
     * Must be a RewardDetailViewModelImpl when clicked, since every branch casts it and another
     * implementation throws ClassCastException.
     */
    public final RewardDetailViewModel viewModel;
    /**
     * Final and read on each invoke, so one handler instance keeps mapping to the same input for
     * its whole life.
     */
    public final int action;

    public RewardDetailClickHandler(RewardDetailViewModel viewModel, int action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public Unit invoke() {
        switch (action) {
            case 0: { // redeem
                RewardDetailViewModel.RewardDetailInput.ClickRedeem input =
                        RewardDetailViewModel.RewardDetailInput.ClickRedeem.INSTANCE;
                ((RewardDetailViewModelImpl) viewModel).createInput(input);
                return Unit.INSTANCE;
            }
            // The Login navigation is requested before the ClickLogin input is sent, so the view
            // model receives them in that order; swapping the two calls changes it.
            case 1: { // login
                ((RewardDetailViewModelImpl) viewModel).navigate(RewardDetailViewModel.RewardDetailNavigation.Login.INSTANCE);
                RewardDetailViewModelImpl impl = (RewardDetailViewModelImpl) viewModel;
                impl.createInput(RewardDetailViewModel.RewardDetailInput.ClickLogin.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: { // loginLater
                RewardDetailViewModel.RewardDetailInput.ClickLoginLater input =
                        RewardDetailViewModel.RewardDetailInput.ClickLoginLater.INSTANCE;
                ((RewardDetailViewModelImpl) viewModel).createInput(input);
                return Unit.INSTANCE;
            }
            case 3: { // addRedeemQty
                RewardDetailViewModel.RewardDetailInput.AddRedeemQty input =
                        RewardDetailViewModel.RewardDetailInput.AddRedeemQty.INSTANCE;
                ((RewardDetailViewModelImpl) viewModel).createInput(input);
                return Unit.INSTANCE;
            }
            case 4: { // reduceRedeemQty
                RewardDetailViewModel.RewardDetailInput.ReduceRedeemQty input =
                        RewardDetailViewModel.RewardDetailInput.ReduceRedeemQty.INSTANCE;
                ((RewardDetailViewModelImpl) viewModel).createInput(input);
                return Unit.INSTANCE;
            }
            case 5: { // back
                RewardDetailViewModel.RewardDetailInput.Back input =
                        RewardDetailViewModel.RewardDetailInput.Back.INSTANCE;
                ((RewardDetailViewModelImpl) viewModel).createInput(input);
                return Unit.INSTANCE;
            }
            // Reached by any code other than 0 to 5, for example 6 or -1, which then sends Back
            // exactly as code 5 does.
            default: { // back
                RewardDetailViewModel.RewardDetailInput.Back input =
                        RewardDetailViewModel.RewardDetailInput.Back.INSTANCE;
                ((RewardDetailViewModelImpl) viewModel).createInput(input);
                return Unit.INSTANCE;
            }
        }
    }
}
