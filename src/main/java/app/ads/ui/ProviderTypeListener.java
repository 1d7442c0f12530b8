/*
 * Reacts to a tap carrying an integer id and a section kind; only a membership section leads to a
 * brand-detail action on the reward landing view model.
 */
package app.ads.ui;

import app.reward3.BaseRewardViewModel;

import app.reward3.RewardLandingViewModelImpl;

import app.advertise.SectionKind;

import cf.E_2;

import rf.p_2;

public final class ProviderTypeListener implements p_2 {
    public final BaseRewardViewModel viewModel;

    public ProviderTypeListener(BaseRewardViewModel baseRewardViewModel) {
        this.viewModel = baseRewardViewModel;
    }

    @Override
    public final Object k(Object idArg, Object typeArg) {
        int intValue = ((Integer) idArg).intValue();
        SectionKind providerType = (SectionKind) typeArg;
        // Non-membership kinds fall through with no action; a null kind or null id throws, from
        // the equals call or the unboxing.
        if (providerType.equals(SectionKind.MembershipSection.INSTANCE)) {
            BaseRewardViewModel.Action.ClickBrandDetail clickBrandDetail = new BaseRewardViewModel.Action.ClickBrandDetail(intValue);
            RewardLandingViewModelImpl rewardLandingViewModelImpl = (RewardLandingViewModelImpl) this.viewModel;
            rewardLandingViewModelImpl.handleInput(clickBrandDetail);
        }
        return E_2.a;
    }
}
