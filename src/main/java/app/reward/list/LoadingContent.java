/*
 * Fills the full-page loading box of the reward list with one of three states, chosen from the
 * brand list and the loading flag. With no brands and no load running it shows a no-result
 * message. With brands and no load running it shows a scrolling list whose items come from a
 * remembered ParkingNavContent. While loading it emits only an empty group. The brand list,
 * loading flag and refresh state are shared Compose state read on each composition, so a change to
 * them recomposes this body.
 */
package app.reward.list;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.brandpage.ParkingNavContent;
import app.reward.viewmodel.RewardListViewModelBase;
import app.theme.AppDimens;
import app.ui.noresult.NoResultContent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingContent implements Function3 {
   public final PaddingValues contentPadding;
   public final LazyListState searchBarState;
   public final MutableState brandsState;
   public final RewardListViewModelBase viewModel;
   public final MutableState loadingState;
   public final State<Boolean> isRefreshing;

   public LoadingContent(PaddingValues contentPadding, LazyListState searchBarState, MutableState brandsState, RewardListViewModelBase viewModel, MutableState loadingState, State isRefreshing) {
      this.contentPadding = contentPadding;
      this.searchBarState = searchBarState;
      this.brandsState = brandsState;
      this.viewModel = viewModel;
      this.loadingState = loadingState;
      this.isRefreshing = isRefreshing;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      BoxScope $this$FullPageBlockLoadingBox = (BoxScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter($this$FullPageBlockLoadingBox, "$this$FullPageBlockLoadingBox");
      // The body is skipped only when the flags mark the inputs unchanged and the composer allows
      // skipping; otherwise the branch is chosen again.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         MutableState brands = this.brandsState;
         List brandList = (List)brands.getValue();
         MutableState loading = this.loadingState;
         // A null list counts as empty, so a missing list with loading false still lands on the
         // no-result message.
         if ((brandList == null || brandList.isEmpty()) && !(Boolean)loading.getValue()) {
            // Nothing loaded and not loading: show the empty result message.
            composer.startReplaceGroup(1729355270);
            float topPadding = AppDimens.sectionSpacing;
            NoResultContent.Content(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0F, topPadding, 0.0F, 0.0F, 13), C0.m_2.q(2131953205, composer), C0.m_2.q(2131953204, composer), PainterResources_androidKt.painterResource(2131231211, composer, 6), composer, 6);
            composer.endReplaceGroup();
         } else if (!(Boolean)loading.getValue()) {
            composer.startReplaceGroup(1729905923);
            Modifier modifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.i_2.c, this.contentPadding);
            float spacing = AppDimens.contentSpacing;
            app.layout.box.N0_2 listPadding = new app.layout.box.N0_2(spacing, spacing, spacing, spacing);
            composer.startReplaceGroup(-1746271574);
            RewardListViewModelBase model = this.viewModel;
            // The item content is rebuilt only when the brands state object or the view model
            // changes; a change to the value inside brandsState alone keeps the same remembered
            // instance.
            boolean invalid = composer.changedInstance(brands);
            invalid = invalid | composer.changed(model);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
               remembered = new ParkingNavContent(brands, model, this.isRefreshing, 1);
               composer.updateRememberedValue(remembered);
            }

            Function1 content = (Function1)remembered;
            composer.endReplaceGroup();
            d0.b_2.a(modifier, this.searchBarState, listPadding, false, null, null, null, false, null, content, composer, 384, 504);
            composer.endReplaceGroup();
         } else {
            // The loading branch still opens and closes its own replace group, so each of the
            // three branches keeps a distinct group key.
            composer.startReplaceGroup(1732506389);
            composer.endReplaceGroup();
         }
      }
      return Unit.INSTANCE;
   }
}
