/*
 * Click callback for reward cards. It casts its argument to RewardHistoryReward, wraps it in a
 * ClickRewardHistoryAction and passes that to the view model's onAction.
 */
package app.ui.feed;

import app.rewards.RewardHistory.RewardHistoryReward;
import app.rewards.list.ClickRewardHistoryAction;
import app.rewards.list.RewardHistoryViewModel;

import cf.E_2;

import rf.l_2;

public final class OnItemClickHandler implements l_2 {
   public final RewardHistoryViewModel viewModel;

   public OnItemClickHandler(RewardHistoryViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object m(Object value) {
      // A value of any other type fails here with ClassCastException, before the sf.l_2.f check.
      RewardHistoryReward it = (RewardHistoryReward)value;
      sf.l_2.f(it, "it");
      ClickRewardHistoryAction action = new ClickRewardHistoryAction(it);
      this.viewModel.onAction(action);
      return E_2.a;
   }
}
