/*
 * Abstract reward-history view model bound to MyRewardHistoryLogic. It exposes the RewardHistory
 * entries as a StateFlow of a list.
 */
package app.rewards.list;

import myreward.MyRewardHistoryLogic;

import Gf.StateFlow;

import app.rewards.RewardHistory;

import java.util.List;

public abstract class RewardHistoryViewModel extends MyRewardListBaseViewModel<Object, MyRewardHistoryLogic> {
    public abstract StateFlow<List<RewardHistory>> getRewardHistoryList();
}
