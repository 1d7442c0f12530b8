/*
 * Packs six single-argument callbacks into one class, chosen by a case id with a target whose type
 * depends on the case. Cases 0 to 2 turn UI events into view model actions, case 3 fills in an
 * install block with a logger and a level, case 4 reacts to a failure on a scope, and any other id
 * ends a job; every case returns the unit value.
 */
package app.ads.ui;

import app.advertise.Reward;

import app.reward3.BaseRewardViewModel;

import app.reward3.RewardLandingViewModelImpl;

import app.campaign2.ClickRedeemLocation;

import app.campaign2.RewardsViewModel;

import app.campaign.viewmodel.FilterStateBase;

import app.campaign.viewmodel.SwitchUpcoming;

import app.di3.HttpClientLogger3;

import cf.E_2;

import Df.v0_2;

import rf.l_2;

import ze.i_2;

import ze.e_2;

import pe.a_2;

public final class MultiCaseHandler implements l_2 {
    // Selects which of the merged lambda bodies runs.
    public final int caseId;
    public final Object target;

    public MultiCaseHandler(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object m(Object obj) {
        E_2 unit = E_2.a;
        switch (this.caseId) {
            // Case 0 sends a reward-detail action with false as its second flag, unlike the banner
            // path, which passes true.
            case 0:
                Reward reward = (Reward) obj;
                BaseRewardViewModel.Action.ClickRewardDetail clickRewardDetail = new BaseRewardViewModel.Action.ClickRewardDetail(reward.rewardId, false);
                RewardLandingViewModelImpl rewardLandingViewModelImpl = (RewardLandingViewModelImpl) ((BaseRewardViewModel) this.target);
                rewardLandingViewModelImpl.handleInput(clickRewardDetail);
                return unit;
            case 1:
                String str = (String) obj;
                // A null location string is ignored rather than sent as an action.
                if (str != null) {
                    ClickRedeemLocation clickRedeemLocation = new ClickRedeemLocation(str);
                    RewardsViewModel rewardsViewModel = (RewardsViewModel) this.target;
                    rewardsViewModel.onAction(clickRedeemLocation);
                }
                return unit;
            case 2:
                // Unboxing means a null argument throws NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SwitchUpcoming switchUpcoming = new SwitchUpcoming(booleanValue);
                FilterStateBase filterStateBase = (FilterStateBase) this.target;
                filterStateBase.onAction(switchUpcoming);
                return unit;
            case 3:
                i_2 install = (i_2) obj;
                // The block's c field receives a logger built around the target, and its e field
                // is set to ALL.
                install.c = new HttpClientLogger3((cf.j_2) this.target);
                install.e = e_2.ALL;
                return unit;
            case 4:
                Throwable th = (Throwable) obj;
                // Only a non-null throwable triggers the call on the scope; normal completion does
                // nothing here.
                if (th != null) {
                    ((a_2) this.target).C.a(Ge.b_2.e);
                }
                return unit;
            // Any id above 4 ends the target job and ignores the argument.
            default:
                ((v0_2) this.target).v();
                return unit;
        }
    }

    public MultiCaseHandler(a_2 scope, Fe.c_2 engine) {
        // Fixes the case at 4 with the scope as target; the engine argument is not kept.
        this.caseId = 4;
        this.target = scope;
    }
}
