/*
 * Renders one search result inside a same-height column row as a RewardCard with extra spacing on
 * the caller's modifier. Reward clicks go to an EventHandler and brand clicks to a
 * BrandSelectHandler. Both wrap the same view model and are each remembered in their own replace
 * group, so each is rebuilt only when the view model changes.
 */
package app.reward.list;

import app.advertise.Reward;
import app.payment.ui2.EventHandler;
import app.reward.viewmodel.RewardListViewModelBase;
import app.theme.AppDimens;
import app.ui.base.RewardComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.layout.box.T0_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultColumn implements Function5 {
   public final RewardListViewModelBase viewModel;

   public SearchResultColumn(RewardListViewModelBase viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scopeArg, Object resultArg, Object modifierArg, Object composerArg, Object changedArg) {
      T0_2 $this$sameHeightColumnRow = (T0_2)scopeArg;
      Reward searchRewardResult = (Reward)resultArg;
      Modifier modifier = (Modifier)modifierArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // All three inputs must be non-null; a null scope, reward or modifier throws here before
      // anything is composed.
      Intrinsics.checkNotNullParameter($this$sameHeightColumnRow, "$this$sameHeightColumnRow");
      Intrinsics.checkNotNullParameter(searchRewardResult, "searchRewardResult");
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Modifier paddedModifier = androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, 0.0F, 0.0F, AppDimens.contentSpacing, 7);
      composer.startReplaceGroup(5004770);
      RewardListViewModelBase model = this.viewModel;
      boolean modelChanged = composer.changed(model);
      Object remembered = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // The click handler is recreated only when the view model changes, so a recomposition with
      // the same model passes the same instance to RewardCard.
      if (modelChanged || remembered == empty) {
         remembered = new EventHandler(3, model);
         composer.updateRememberedValue(remembered);
      }

      Function1 onRewardClick = (Function1)remembered;
      composer.endReplaceGroup();
      // A second group with the same key holds the brand handler; the two groups are visited in
      // this order on every composition, so each slot keeps its own handler.
      composer.startReplaceGroup(5004770);
      boolean modelChangedAgain = composer.changed(model);
      remembered = composer.rememberedValue();
      if (modelChangedAgain || remembered == empty) {
         remembered = new BrandSelectHandler(model);
         composer.updateRememberedValue(remembered);
      }

      Function2 onBrandClick = (Function2)remembered;
      composer.endReplaceGroup();
      RewardComposables.RewardCard(paddedModifier, searchRewardResult, false, false, true, onRewardClick, onBrandClick, composer, changed & 112 | 27648, 4);
      return Unit.INSTANCE;
   }
}
