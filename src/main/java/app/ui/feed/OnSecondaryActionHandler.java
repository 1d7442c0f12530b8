/*
 * Click callback for promo cards. It casts its argument to RewardHistoryPromo, wraps it in a
 * ClickRewardHistoryAction and hands it to the view model's onAction.
 */
package app.ui.feed;

import app.rewards.RewardHistory.RewardHistoryPromo;
import app.rewards.list.ClickRewardHistoryAction;
import app.rewards.list.RewardHistoryViewModel;

import cf.E_2;

import rf.l_2;

public final class OnSecondaryActionHandler implements l_2 {
   public final RewardHistoryViewModel viewModel;

   public OnSecondaryActionHandler(RewardHistoryViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object m(Object value) {
      // A value of any other type fails here with ClassCastException, before the sf.l_2.f check.
      RewardHistoryPromo it = (RewardHistoryPromo)value;
      sf.l_2.f(it, "it");
      ClickRewardHistoryAction action = new ClickRewardHistoryAction(it);
      this.viewModel.onAction(action);
      return E_2.a;
   }
}
