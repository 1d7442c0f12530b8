/*
 * Zero-argument callback that asks the reward detail view model to navigate. The type fixed at
 * construction chooses between the Back and ScanQRCode destinations. The view model is held as the
 * interface but cast to MyRewardDetailViewModelImpl before navigate is called.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail;

import kotlin.jvm.functions.Function0;

import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModel;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModelImpl;

import kotlin.Unit;

public final class MyRewardDetailNavHandler implements Function0<Unit> {
    /**
     * Only 0 selects Back; every other value selects ScanQRCode.
     */
    public final int type;
    public final MyRewardDetailViewModel viewModel;

    public MyRewardDetailNavHandler(MyRewardDetailViewModel myRewardDetailViewModel, int i) {
        this.type = i;
        this.viewModel = myRewardDetailViewModel;
    }

    // Type 0 navigates back, any other type opens the QR code scanner.
    @Override
    public final Unit invoke() {
        // Each branch's cast throws ClassCastException if a MyRewardDetailViewModel other than
        // MyRewardDetailViewModelImpl was supplied.
        switch (this.type) {
            case 0:
                {
                    ((MyRewardDetailViewModelImpl) this.viewModel).navigate(MyRewardDetailViewModel.MyRewardDetailViewModelNavigation.Back.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((MyRewardDetailViewModelImpl) this.viewModel).navigate(MyRewardDetailViewModel.MyRewardDetailViewModelNavigation.ScanQRCode.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
