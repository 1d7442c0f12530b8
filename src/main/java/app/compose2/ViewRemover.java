/*
 * No-argument callback whose kind chooses the action. Kinds 0 and 1 and the default pass a value
 * taken from view to the owner function. Kind 2 removes view, as a ComposeView, from the owner
 * fragment's frameLayout.
 */
package app.compose2;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.campaign3.CampaignReceiptItem;

import app.result.ApiErrorEvent;

import app.rewards.RewardHistory;

import com.dalnenia.shkmalls.fragment.MainV2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewRemover implements Function0 {
   public final Object view;
   public final Object owner;
   public final int kind;

   public ViewRemover(Object owner, int kind, Object view) {
      this.kind = kind;
      this.owner = owner;
      this.view = view;
   }

   public Object invoke() {
      switch (this.kind) {
         case 0:
            ApiErrorEvent event = (ApiErrorEvent) this.view;
            ((Function1) this.owner).invoke(event);
            return Unit.INSTANCE;

         case 1:
            // Only the receipt's transactionId reaches the function, not the receipt itself.
            String transactionId = ((CampaignReceiptItem) this.view).transactionId;
            ((Function1) this.owner).invoke(transactionId);
            return Unit.INSTANCE;

         case 2:
            ViewGroup container = ((MainV2Fragment) this.owner).frameLayout;
            // When frameLayout is null, nothing is removed and the call still returns Unit.
            if (container != null) {
               container.removeView((ComposeView) this.view);
            }

            return Unit.INSTANCE;

         default:
            RewardHistory.RewardHistoryPromo promo = (RewardHistory.RewardHistoryPromo) this.view;
            ((Function1) this.owner).invoke(promo);
            return Unit.INSTANCE;
      }
   }
}
