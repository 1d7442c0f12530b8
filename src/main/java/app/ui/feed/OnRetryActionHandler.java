/*
 * Click callback for event cards. It casts its argument to RewardHistoryEvent, wraps it in a
 * ClickRewardHistoryAction and sends it to the view model's onAction.
 */
package app.ui.feed;

import app.rewards.RewardHistory.RewardHistoryEvent;
import app.rewards.list.ClickRewardHistoryAction;
import app.rewards.list.RewardHistoryViewModel;

import cf.E_2;

import rf.l_2;

public final class OnRetryActionHandler implements l_2 {
   public final RewardHistoryViewModel viewModel;

   public OnRetryActionHandler(RewardHistoryViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object m(Object value) {
      // A value of any other type fails here with ClassCastException, before the sf.l_2.f check.
      RewardHistoryEvent it = (RewardHistoryEvent)value;
      sf.l_2.f(it, "it");
      ClickRewardHistoryAction action = new ClickRewardHistoryAction(it);
      this.viewModel.onAction(action);
      return E_2.a;
   }
}
