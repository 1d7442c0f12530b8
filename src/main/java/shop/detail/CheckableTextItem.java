/*
 * Draws one lazy-list item: a spacer as tall as AppDimens.itemSpacing, then an OptionalItem
 * labelled from a string resource. The OptionalItem gets the Boolean read from
 * isCheckedState$delegate and a Function0 built around viewModel. That EffectSupplier callback is
 * stored in the composer and rebuilt only when composer.n reports a different view model or the
 * slot still holds the Composer.Companion.a marker.
 */
package shop.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.Modifier;

import app.layout.spacer.SpacerKt;
import app.parking.contactless.EffectSupplier;
import app.shop.detail.BaseViewModel;
import app.theme.AppDimens;
import app.ui.base.OptionalItemKt;

import lang.Unit;
import lang.functions.Function0;
import lang.functions.Function3;
import lang.intrinsics.Intrinsics;

import ui.lazy.LazyItemScope;
import ui.res.StringResourcesKt;

public final class CheckableTextItem implements Function3 {
  public final BaseViewModel viewModel;
  public final p0_2 isCheckedState$delegate;

  public CheckableTextItem(p0_2 isCheckedState$delegate, BaseViewModel viewModel) {
    this.viewModel = viewModel;
    this.isCheckedState$delegate = isCheckedState$delegate;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    // Untyped bridge: the arguments are cast in order, so a non-Number third argument fails with
    // ClassCastException.
    invoke((LazyItemScope) p0, (Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(LazyItemScope $this$item, Composer composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$item, "$this$item");
    // The body runs unless ($changed & 0x11) is 16 and composer.C() is true. For example, $changed
    // 0x10 gives 16 and defers to C(), while 0x11 gives 17 and always draws.
    if ((($changed & 0x11) != 16) || !composer.C()) {
      Modifier.Companion a = Modifier.Companion.g;
      SpacerKt.Spacer(composer, androidx.compose.foundation.layout.i_2.i(a, AppDimens.itemSpacing));
      // Unboxing means a null state value throws NullPointerException here.
      boolean isChecked = (Boolean) isCheckedState$delegate.getValue();
      String string = StringResourcesKt.stringResource(2131953389, composer);
      composer.L(5004770);
      BaseViewModel viewModel2 = viewModel;
      boolean changed = composer.n(viewModel2);
      Object value$iv = composer.i();
      if (changed || value$iv == Composer.Companion.a) {
        Object rememberedValue = new EffectSupplier(4, viewModel2);
        composer.A(rememberedValue);
        value$iv = rememberedValue;
      }
      composer.z();
      OptionalItemKt.OptionalItem(6, composer, a, string, (Function0) value$iv, isChecked);
      return;
    }
    composer.f();
  }
}
