/*
 * Turns a banner tap, delivered through a two-argument callback, into a reward-detail action
 * handled by the reward landing view model.
 */
package app.ads.ui;

import app.reward3.BaseRewardViewModel;

import app.reward3.RewardLandingViewModelImpl;

import app.config3.RewardBanner;

import app.config3.Banner;

import cf.E_2;

import rf.p_2;

public final class BannerLoadedHandler implements p_2 {
    public final BaseRewardViewModel viewModel;

    public BannerLoadedHandler(BaseRewardViewModel baseRewardViewModel) {
        this.viewModel = baseRewardViewModel;
    }

    @Override
    public final Object k(Object indexArg, Object bannerArg) {
        // The index argument is never read; a banner that is not a RewardBanner, or a view model
        // that is not a RewardLandingViewModelImpl, fails the casts with ClassCastException.
        Banner banner = (Banner) bannerArg;
        BaseRewardViewModel.Action.ClickRewardDetail clickRewardDetail = new BaseRewardViewModel.Action.ClickRewardDetail(((RewardBanner) banner).rewardId, true);
        RewardLandingViewModelImpl rewardLandingViewModelImpl = (RewardLandingViewModelImpl) this.viewModel;
        rewardLandingViewModelImpl.handleInput(clickRewardDetail);
        return E_2.a;
    }
}
