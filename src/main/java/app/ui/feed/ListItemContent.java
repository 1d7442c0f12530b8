/*
 * Draws one reward history row. It takes the item scope and index, fetches the RewardHistory at
 * that index and chooses a card by its runtime type. Rewards go to RewardCard with
 * OnItemClickHandler, promos to PromoCard with OnSecondaryActionHandler, and events to EventCard
 * with OnRetryActionHandler. Each handler forwards the tapped item to the shared view model as a
 * ClickRewardHistoryAction. Any other type throws through WhenBranchErrors.noBranchMatched.
 */
package app.ui.feed;

import app.location.ComposeModifiersKt;

import app.redeem2.RewardHistoryCardsKt;

import app.rewards.RewardHistory;
import app.rewards.RewardHistory.RewardHistoryEvent;
import app.rewards.RewardHistory.RewardHistoryPromo;
import app.rewards.RewardHistory.RewardHistoryReward;
import app.rewards.list.RewardHistoryViewModel;

import app.theme.AppDimens;

import app.util.WhenBranchErrors;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.ui.e_2;

import cf.E_2;

import d0.c_2;

import java.util.List;

import rf.l_2;
import rf.r_2;

import sf.m_2;

public final class ListItemContent extends m_2 implements r_2 {
   public final List items;
   public final RewardHistoryViewModel viewModel;

   public ListItemContent(List items, RewardHistoryViewModel viewModel) {
      this.items = items;
      this.viewModel = viewModel;
      super(4);
   }

   @Override
   public final Object r(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      c_2 scope = (c_2)scopeArg;
      int index = ((Number)indexArg).intValue();
      j_2 composer = (j_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty;
      // dirty gathers two bits per argument. If bits 6 of changed are clear, composer.K(scope)
      // adds 4 when true or 2 when false. For example, changed 0 with K false gives 2.
      if((changed & 6) == 0) {
         dirty = (composer.K(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Index uses bits 48 the same way: composer.k(index) adds 32 when true and 16 when false.
      // Continuing the example with k false, dirty becomes 2 | 16 = 18.
      if((changed & 48) == 0) {
         dirty |= composer.k(index) ? 32 : 16;
      }

      // 147 is 128 + 16 + 2 + 1 and 146 is 128 + 16 + 2. With dirty 18, 18 & 147 is 18, which is
      // not 146, so the second argument to composer.w is true. When w returns false, composer.f()
      // runs instead of drawing.
      if(composer.w(dirty & 1, (dirty & 147) != 146)) {
         // An out-of-range index makes List.get throw, so the row count given to the list must be
         // this list's size.
         RewardHistory historyItem = (RewardHistory)this.items.get(index);
         composer.L(-275415430);
         e_2 cardModifier = ComposeModifiersKt.defaultShadowable(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.a, AppDimens.contentPadding));
         boolean isReward = historyItem instanceof RewardHistoryReward;
         // empty is the j_2.a_2.a marker returned by composer.i() when nothing is stored. All
         // three branches below compare against it.
         j_2$a_2$a empty = j_2.a_2.a;
         RewardHistoryViewModel viewModel = this.viewModel;
         // Each history entry type has its own card.
         if(isReward) {
            composer.L(-275170717);
            RewardHistoryReward reward = (RewardHistoryReward)historyItem;
            // The click handler is rebuilt only when composer.n(viewModel) is true or nothing is
            // stored; otherwise the stored OnItemClickHandler is reused. The promo and event
            // branches follow the same pattern.
            composer.L(5004770);
            boolean viewModelChanged = composer.n(viewModel);
            Object remembered = composer.i();
            if(viewModelChanged || remembered == empty) {
               remembered = new OnItemClickHandler(viewModel);
               composer.A(remembered);
            }

            l_2 onClick = (l_2)remembered;
            composer.z();
            RewardHistoryCardsKt.RewardCard(cardModifier, reward, onClick, composer, 0);
            // This z closes the branch group opened by L(-275170717). The outer group from
            // L(-275415430) is closed after the whole if chain.
            composer.z();
         } else if(historyItem instanceof RewardHistoryPromo) {
            composer.L(-274398848);
            RewardHistoryPromo promo = (RewardHistoryPromo)historyItem;
            composer.L(5004770);
            boolean viewModelChanged = composer.n(viewModel);
            Object remembered = composer.i();
            if(viewModelChanged || remembered == empty) {
               remembered = new OnSecondaryActionHandler(viewModel);
               composer.A(remembered);
            }

            l_2 onClick = (l_2)remembered;
            composer.z();
            RewardHistoryCardsKt.PromoCard(cardModifier, promo, onClick, composer, 0);
            composer.z();
         } else {
            // A null entry also reaches this throw, because instanceof is false for null in every
            // branch.
            if(!(historyItem instanceof RewardHistoryEvent)) {
               throw WhenBranchErrors.noBranchMatched(1930785194, composer);
            }

            composer.L(-273624220);
            RewardHistoryEvent event = (RewardHistoryEvent)historyItem;
            composer.L(5004770);
            boolean viewModelChanged = composer.n(viewModel);
            Object remembered = composer.i();
            if(viewModelChanged || remembered == empty) {
               remembered = new OnRetryActionHandler(viewModel);
               composer.A(remembered);
            }

            l_2 onClick = (l_2)remembered;
            composer.z();
            RewardHistoryCardsKt.EventCard(cardModifier, event, onClick, composer, 0);
            composer.z();
         }

         composer.z();
      } else {
         composer.f();
      }

      return E_2.a;
   }
}
