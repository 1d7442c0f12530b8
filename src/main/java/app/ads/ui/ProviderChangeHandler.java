/*
 * Handles a section item tap given as an id and a section kind, sending a brand-detail action to
 * the reward landing view model only for membership sections.
 */
package app.ads.ui;

import app.reward3.BaseRewardViewModel;

import app.reward3.RewardLandingViewModelImpl;

import app.advertise.SectionKind;

import cf.E_2;

import rf.p_2;

public final class ProviderChangeHandler implements p_2 {
    public final BaseRewardViewModel viewModel;

    public ProviderChangeHandler(BaseRewardViewModel baseRewardViewModel) {
        this.viewModel = baseRewardViewModel;
    }

    @Override
    public final Object k(Object idArg, Object typeArg) {
        int intValue = ((Integer) idArg).intValue();
        SectionKind providerType = (SectionKind) typeArg;
        // Any other kind is ignored and the unit value is still returned; equals is called on the
        // argument, so a null kind throws NullPointerException, as does a null id on unboxing.
        if (providerType.equals(SectionKind.MembershipSection.INSTANCE)) {
            BaseRewardViewModel.Action.ClickBrandDetail clickBrandDetail = new BaseRewardViewModel.Action.ClickBrandDetail(intValue);
            RewardLandingViewModelImpl rewardLandingViewModelImpl = (RewardLandingViewModelImpl) this.viewModel;
            rewardLandingViewModelImpl.handleInput(clickBrandDetail);
        }
        return E_2.a;
    }
}
