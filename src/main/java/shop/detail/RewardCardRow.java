/*
 * Renders one reward within a row scope as a RewardCard, adding AppDimens.horizontalPadding to the
 * modifier the caller passes in. The card's Function1 is a RouteAction built around viewModel and
 * stored in the composer. Unlike the list items, this has no skip check and draws on every call.
 */
package shop.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.layout.box.RowScope;
import app.rewards.RewardCardRowData;
import app.home.RouteAction;
import app.shop.detail.BaseViewModel;
import app.theme.AppDimens;
import app.ui.base.RewardComposables;

import java.io.Serializable;

import lang.Unit;
import lang.functions.Function1;
import lang.functions.Function5;
import lang.intrinsics.Intrinsics;

public final class RewardCardRow
    implements Function5<RowScope, RewardCardRowData, Modifier, Composer, Integer, Unit> {
  public final BaseViewModel viewModel;

  public RewardCardRow(BaseViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
    // Untyped bridge; the arguments are cast in declared order and the last must be a Number.
    invoke((RowScope) p0, (RewardCardRowData) p1, (Modifier) p2, (Composer) p3, ((Number) p4).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(RowScope $this$sameHeightColumnRow, RewardCardRowData reward, Modifier modifier, Composer composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$sameHeightColumnRow, "$this$sameHeightColumnRow");
    // The row scope, reward and modifier must all be non-null, or checkNotNullParameter throws.
    Intrinsics.checkNotNullParameter(reward, "reward");
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    Modifier modifier2 =
        androidx.compose.foundation.layout.g_2.j(modifier, 0.0F,
            0.0F, 0.0F, AppDimens.horizontalPadding, 7);
    composer.L(5004770);
    BaseViewModel viewModel2 = viewModel;
    boolean changed = composer.n(viewModel2);
    Object value$iv = composer.i();
    if (changed || value$iv == Composer.Companion.a) {
      // A new RouteAction is built only when the view model changes or the slot holds the
      // Composer.Companion.a marker.
      Object rememberedValue = new RouteAction(viewModel2, 3);
      composer.A(rememberedValue);
      value$iv = rememberedValue;
    }
    composer.z();
    RewardComposables.RewardCard(modifier2, reward, false, false, false, (Function1) value$iv, null,
        composer, $changed & 0x70 | 0x6c00, 68);
  }
}
