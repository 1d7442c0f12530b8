/*
 * Draws the contact section of a lazy list. It gets a title string from
 * MallIntrinsicMeasure.mallTitle, called with bottomSpacing and a string resource id, and shows it
 * in a full-width text. After a section spacer comes a shadowed NewOfferCard showing the title,
 * primary and secondary text of contactInfo. The card's Function1 wraps viewModel and is stored in
 * the composer. It is rebuilt only when composer.n reports a different view model or nothing has
 * been stored yet, so later passes reuse one instance.
 */
package shop.detail;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.layout.spacer.SpacerKt;
import app.location.ComposeModifiersKt;
import app.mall.ui.MallIntrinsicMeasure;
import app.settings.ui.TextComposables;
import app.shop.contact.ContactInfo;
import app.shop.detail.BaseViewModel;
import app.shop.functions.ViewModelFunction;
import app.theme.AppDimens;
import app.ui.base.NewOfferCardKt;

import lang.Unit;
import lang.functions.Function1;
import lang.functions.Function3;
import lang.intrinsics.Intrinsics;

import ui.lazy.LazyItemScope;

public final class ContactInfoItem implements Function3 {
  public final ContactInfo contactInfo;
  public final BaseViewModel viewModel;

  public ContactInfoItem(ContactInfo contactInfo, BaseViewModel viewModel) {
    this.contactInfo = contactInfo;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    // Untyped bridge; a third argument that is not a Number fails with ClassCastException.
    invoke((LazyItemScope) p0, (Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(LazyItemScope $this$item, Composer composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$item, "$this$item");
    // Same gate as the other list items: the content is drawn unless the masked change bits equal
    // 16 and composer.C() is true. In that case only composer.f() runs.
    if ((($changed & 0x11) != 16) || !composer.C()) {
      Modifier.Companion a = Modifier.Companion.g;
      float bottomSpacing = AppDimens.bottomSpacing;
      // bottomSpacing is read once and used both here and for the card below, so changing it moves
      // both.
      String stringResource = MallIntrinsicMeasure.mallTitle(a, bottomSpacing, composer, 2131953392, composer);
      FillElement fillMaxWidth$default = androidx.compose.foundation.layout.i_2.a;
      float horizontalPadding = AppDimens.horizontalPadding;
      TextComposables.showTextStyleUpper(
          androidx.compose.foundation.layout.g_2.h(fillMaxWidth$default, horizontalPadding, 0.0F, 2),
          stringResource, 0, 0, 0L, null, false, composer, 6, 124);
      SpacerKt.Spacer(composer, androidx.compose.foundation.layout.i_2.i(a, AppDimens.sectionSpacing));
      // The card's modifier reuses horizontalPadding twice together with bottomSpacing, then wraps
      // the result in defaultShadow.
      Modifier row$iv =
          ComposeModifiersKt.defaultShadow(androidx.compose.foundation.layout.g_2
              .j(fillMaxWidth$default, horizontalPadding, 0.0F,
                  horizontalPadding, bottomSpacing, 2));
      // contactInfo is dereferenced without a null check, so a null value throws
      // NullPointerException when the card is drawn.
      ContactInfo contactInfo2 = contactInfo;
      composer.L(5004770);
      BaseViewModel viewModel2 = viewModel;
      boolean changed = composer.n(viewModel2);
      Object value$iv = composer.i();
      if (changed || value$iv == Composer.Companion.a) {
        Object rememberedValue = new ViewModelFunction(4, viewModel2);
        composer.A(rememberedValue);
        value$iv = rememberedValue;
      }
      composer.z();
      NewOfferCardKt.NewOfferCard(row$iv, contactInfo2.title, contactInfo2.primaryText, contactInfo2.secondaryText,
          null, null, (Function1) value$iv, composer, 0, 48);
      return;
    }
    composer.f();
  }
}
