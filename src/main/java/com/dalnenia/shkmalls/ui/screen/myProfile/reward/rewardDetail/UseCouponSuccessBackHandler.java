/*
 * Zero-argument callback for the coupon success screen that sends the Back navigation to the view
 * model. It casts the view model to UseCouponSuccessViewModelImpl before calling navigate and
 * returns Unit. The type is stored at construction and only picks which branch runs.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail;

import kotlin.jvm.functions.Function0;

import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.UseCouponSuccessViewModel;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.UseCouponSuccessViewModelImpl;

import kotlin.Unit;

public final class UseCouponSuccessBackHandler implements Function0<Unit> {
    /**
     * Values 0, 1 and 2 each have a branch of their own; any other value shares the fallthrough
     * branch.
     */
    public final int type;
    public final UseCouponSuccessViewModel viewModel;

    /**
     * Nothing checks the view model's runtime class here; the cast happens only when invoke runs.
     */
    public UseCouponSuccessBackHandler(UseCouponSuccessViewModel useCouponSuccessViewModel, int i) {
        this.type = i;
        this.viewModel = useCouponSuccessViewModel;
    }

    // Every type navigates back.
    @Override
    public final Unit invoke() {
        int i = this.type;
        // Type 0 branch.
        if (i == 0) {
            // The cast on the next line throws ClassCastException if a different
            // UseCouponSuccessViewModel implementation was passed in; the same holds in every
            // branch.
            UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation.Back back = UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation.Back.INSTANCE;
            ((UseCouponSuccessViewModelImpl) this.viewModel).navigate(back);
            return Unit.INSTANCE;
        }
        // Type 1 branch.
        if (i == 1) {
            UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation.Back back = UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation.Back.INSTANCE;
            ((UseCouponSuccessViewModelImpl) this.viewModel).navigate(back);
            return Unit.INSTANCE;
        }
        // Any type other than 0, 1 or 2 lands here, for example 5 or -1.
        if (i != 2) {
            UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation.Back back = UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation.Back.INSTANCE;
            ((UseCouponSuccessViewModelImpl) this.viewModel).navigate(back);
            return Unit.INSTANCE;
        }
        // Only type 2 reaches this point, because every other value has already returned.
        UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation.Back back = UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation.Back.INSTANCE;
        ((UseCouponSuccessViewModelImpl) this.viewModel).navigate(back);
        return Unit.INSTANCE;
    }
}
