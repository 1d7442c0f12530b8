/*
 * A no-argument click action for one reward theme: it asks the reward landing view model to show
 * every reward of that theme, then updates a shared title state.
 */
package app.ads.ui;

import androidx.compose.runtime.p0_2;

import app.reward3.BaseRewardViewModel;

import app.reward3.RewardLandingViewModelImpl;

import app.result.RewardTheme;

import cf.E_2;

import rf.a_2;

public final class SetValueAction implements a_2 {
    public final BaseRewardViewModel viewModel;
    public final RewardTheme rewardTheme;
    public final p0_2 titleState;

    public SetValueAction(BaseRewardViewModel baseRewardViewModel, RewardTheme rewardTheme, p0_2 mutableState) {
        this.viewModel = baseRewardViewModel;
        this.rewardTheme = rewardTheme;
        this.titleState = mutableState;
    }

    @Override
    public final Object b() {
        RewardTheme rewardTheme = this.rewardTheme;
        // The view model must be a RewardLandingViewModelImpl; any other implementation fails the
        // cast with ClassCastException.
        RewardLandingViewModelImpl rewardLandingViewModelImpl = (RewardLandingViewModelImpl) this.viewModel;
        BaseRewardViewModel.Action.SeeAllRewardTheme action = new BaseRewardViewModel.Action.SeeAllRewardTheme(rewardTheme.rewardThemeId);
        rewardLandingViewModelImpl.handleInput(action);
        // The title state receives the theme's nameHtml unchanged, and only after the action has
        // been sent.
        this.titleState.setValue(rewardTheme.nameHtml);
        return E_2.a;
    }
}
