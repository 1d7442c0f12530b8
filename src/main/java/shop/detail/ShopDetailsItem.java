/*
 * Builds the header item of a shop detail list from twelve state holders plus an activity and a
 * request code. In order it shows a banner image, a shop header, a list of shop actions and a
 * loading indicator. It ends with two icon rows, one with the subtitle and one with an
 * HTML-formatted badge text. Each click callback is stored in the composer and rebuilt only when a
 * value it captures changes. The two rows emit layout nodes directly, and the second reuses
 * factory and setter objects declared for the first.
 */
package shop.detail;

import android.app.Activity;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.Modifier;

import app.banner.BannerComposables;
import app.banner.ShopHeaderKt;
import app.fonts.ComposeUpdater;
import app.layout.box.Arrangement;
import app.layout.box.MeasuredLayout;
import app.layout.box.RowColumnMeasure;
import app.layout.box.RowScopeInstance;
import app.layout.spacer.SpacerKt;
import app.location.AnnotatedStringKt;
import app.location.HtmlUtils;
import app.overscroll.IconButtonHelper;
import app.restaurant.state.Category;
import app.settings.ui.TextComposables;
import app.shop.actions.BannerClickAction;
import app.shop.callbacks.ViewModelCallback;
import app.shop.detail.BaseViewModel;
import app.theme.AppDimens;
import app.theme.AppStyles;
import app.ui.base.InfoItemComposables;
import app.ui.base.LoadingIndicatorKt;
import app.viewmodel.user.UserDataKoinHolder;

import compose.ComposeRecomposer;

import java.util.List;

import lang.Unit;
import lang.collections.Lists;
import lang.functions.Function0;
import lang.functions.Function1;
import lang.functions.Function3;
import lang.intrinsics.Intrinsics;

import mall.ShopAction;

import ui.common.AlignmentSet;
import ui.common.BiasAlignmentSet;
import ui.common.ComposerGroups;
import ui.lazy.LazyItemScope;
import ui.node.ComposeNode;
import ui.node.UiLayoutNode;
import ui.painter.PainterResources;
import ui.runtime.ComposerUtils;
import ui.text.OtpAnnotatedText;

public final class ShopDetailsItem implements Function3 {
  /**
   * Every state holder is read with getValue() on each drawing pass. The exception is
   * queueState$delegate, which is never read here and only handed to the action click handler.
   */
  public final p0_2 addressState$delegate;
  public final Activity activity;
  public final p0_2 badgeTextState$delegate;
  public final p0_2 hoursState$delegate;
  public final p0_2 isEnabledState$delegate;
  public final p0_2 isOpenState$delegate;
  public final p0_2 isVipState$delegate;
  public final p0_2 phoneState$delegate;
  public final p0_2 quantityState$delegate;
  /**
   * requestCode goes unchanged into ShopActionClickHandler and is one of the keys that decide when
   * that handler is rebuilt.
   */
  public final int requestCode;
  public final p0_2 shopTypeState$delegate;
  public final p0_2 subtitleState$delegate;
  public final p0_2 titleState$delegate;
  public final p0_2 queueState$delegate;
  public final BaseViewModel viewModel;

  /**
   * The parameter order differs from the field order, so callers must follow this constructor's
   * order, not the field list.
   */
  public ShopDetailsItem(BaseViewModel viewModel, p0_2 quantityState,
      p0_2 queueState, Activity activity, int requestCode,
      p0_2 titleState, p0_2 addressState,
      p0_2 phoneState, p0_2 isOpenState,
      p0_2 isEnabledState, p0_2 hoursState,
      p0_2 isVipState, p0_2 shopTypeState,
      p0_2 subtitleState, p0_2 badgeTextState) {
    this.viewModel = viewModel;
    this.quantityState$delegate = quantityState;
    this.queueState$delegate = queueState;
    this.activity = activity;
    this.requestCode = requestCode;
    this.titleState$delegate = titleState;
    this.addressState$delegate = addressState;
    this.phoneState$delegate = phoneState;
    this.isOpenState$delegate = isOpenState;
    this.isEnabledState$delegate = isEnabledState;
    this.hoursState$delegate = hoursState;
    this.isVipState$delegate = isVipState;
    this.shopTypeState$delegate = shopTypeState;
    this.subtitleState$delegate = subtitleState;
    this.badgeTextState$delegate = badgeTextState;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    // Untyped bridge; a third argument that is not a Number fails with ClassCastException.
    invoke((LazyItemScope) p0, (Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(LazyItemScope $this$item, Composer composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$item, "$this$item");
    // The content is drawn unless ($changed & 0x11) is 16 and composer.C() is true. For example,
    // 0x10 gives 16 and defers to C(), while 0x01 gives 1 and always draws.
    if ((($changed & 0x11) != 16) || !composer.C()) {
      Modifier.Companion a = Modifier.Companion.g;
      FillElement fillMaxWidth$default = androidx.compose.foundation.layout.i_2.a;
      // The title state supplies the string handed to the banner image.
      String shopTopImgUrl = (String) titleState$delegate.getValue();
      p0_2 quantityState = quantityState$delegate;
      // vipUser is true whenever the quantity state holds any Integer. A null gives false, while 0
      // or 3 give true, and a value of another type fails the cast.
      boolean vipUser = (Integer) quantityState.getValue() != null;
      composer.L(5004770);
      BaseViewModel viewModel2 = viewModel;
      boolean changed = composer.n(viewModel2);
      Object value$iv = composer.i();
      Composer.Companion.a it$iv = Composer.Companion.a;
      // onImageClick is rebuilt only when the view model changes or nothing has been stored yet.
      if (changed || value$iv == it$iv) {
        Object rememberedValue = new ViewModelCallback(7, viewModel2);
        composer.A(rememberedValue);
        value$iv = rememberedValue;
      }
      Function1 onImageClick = (Function1) value$iv;
      // The bitwise | runs both checks on every pass, so composer.n(viewModel2) is still called
      // when the quantity check already reports a change. A change in either value builds a new
      // BannerClickAction.
      boolean invalid$iv = ComposerGroups.startGroupAndChanged(composer, -1633490746, quantityState)
          | composer.n(viewModel2);
      Object value$iv1 = composer.i();
      if (invalid$iv || value$iv1 == it$iv) {
        Object rememberedValue1 = new BannerClickAction(quantityState, viewModel2);
        composer.A(rememberedValue1);
        value$iv1 = rememberedValue1;
      }
      Function0 onBannerClick = (Function0) value$iv1;
      composer.z();
      BannerComposables.BannerImage(fillMaxWidth$default, shopTopImgUrl, vipUser,
          onImageClick, onBannerClick, composer, 6);
      Modifier offsetModifier =
          androidx.compose.foundation.layout.f_2.c(fillMaxWidth$default, 0.0F, -8, 1);
      float horizontalPadding = AppDimens.horizontalPadding;
      ShopHeaderKt.ShopHeader(
          androidx.compose.foundation.layout.g_2.h(offsetModifier, horizontalPadding, 0.0F, 2),
          (String) addressState$delegate.getValue(),
          (String) phoneState$delegate.getValue(),
          (Boolean) isOpenState$delegate.getValue(),
          (Boolean) isEnabledState$delegate.getValue(),
          (String) hoursState$delegate.getValue(), composer, 6);
      float sectionSpacing = AppDimens.sectionSpacing;
      SpacerKt.Spacer(composer, androidx.compose.foundation.layout.i_2.i(a, sectionSpacing));
      Modifier horizontalPadding2 =
          androidx.compose.foundation.layout.g_2.h(fillMaxWidth$default, horizontalPadding, 0.0F, 2);
      ShopAction.Companion $this$getShopActions = ShopAction.Companion;
      // Unboxing means a null VIP state throws NullPointerException.
      boolean isVipShop = (Boolean) isVipState$delegate.getValue();
      // The user check runs on every pass, even when isVipShop is false and the result goes
      // unused. The && skips the category read when the user is not VIP.
      boolean vipGuluShop = UserDataKoinHolder.isVipUser().isVip()
          && (Category) shopTypeState$delegate.getValue() == Category.FOOD_GURU;
      $this$getShopActions.getClass();
      List shopActions;
      // A non-VIP shop gets phone call and location only. A VIP shop adds a third, queue action.
      // For example, a VIP shop with a VIP user and a FOOD_GURU type gives SHOP_VIP_GULU_QUEUE,
      // but with any other type gives SHOP_QUEUE.
      if (isVipShop) {
        ShopAction vipQueue;
        if (vipGuluShop) {
          vipQueue = ShopAction.SHOP_VIP_GULU_QUEUE;
        } else {
          vipQueue = ShopAction.SHOP_QUEUE;
        }
        shopActions = Lists.listOf(new ShopAction[]{
                ShopAction.SHOP_PHONE_CALL, ShopAction.SHOP_LOCATION, vipQueue
            });
      } else {
        shopActions = Lists.listOf(new ShopAction[]{
                ShopAction.SHOP_PHONE_CALL, ShopAction.SHOP_LOCATION
            });
      }
      composer.L(-1224400529);
      p0_2 queueState = queueState$delegate;
      // The handler captures four values, each checked with | so every check runs. A different
      // queue state holder, activity, view model or request code, the last compared with
      // composer.k as an int, builds a new ShopActionClickHandler.
      boolean changed2 = composer.K(queueState);
      Activity activity2 = activity;
      boolean changed3 = changed2 | composer.n(activity2);
      boolean changed4 = changed3 | composer.n(viewModel2);
      int requestCode2 = requestCode;
      boolean changed5 = changed4 | composer.k(requestCode2);
      Object value$iv2 = composer.i();
      if (changed5 || value$iv2 == it$iv) {
        Object rememberedValue2 =
            new ShopActionClickHandler(activity2, viewModel2, requestCode2, queueState);
        composer.A(rememberedValue2);
        value$iv2 = rememberedValue2;
      }
      Function1 onActionClick = (Function1) value$iv2;
      composer.z();
      InfoItemComposables.InfoItemList(horizontalPadding2, shopActions, false,
          onActionClick, composer, 6, 4);
      SpacerKt.Spacer(composer, androidx.compose.foundation.layout.i_2.i(a, sectionSpacing));
      // The loading indicator sits between two section spacers, below the action list.
      LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, composer,
          androidx.compose.foundation.layout.g_2.h(a, horizontalPadding, 0.0F, 2));
      SpacerKt.Spacer(composer, androidx.compose.foundation.layout.i_2.i(a, sectionSpacing));

      // Row: icon and subtitle
      Modifier row$iv =
          androidx.compose.foundation.layout.g_2.h(fillMaxWidth$default, horizontalPadding, 0.0F, 2);
      BiasAlignmentSet.VerticalBias verticalAlignment$iv = AlignmentSet.Defaults.centerVertically;
      Arrangement.Horizontal a3 = Arrangement.start;
      float itemSpacing = AppDimens.itemSpacing;
      // Children of this row are separated by itemSpacing and aligned with centerVertically.
      MeasuredLayout measurePolicy$iv = RowColumnMeasure.rowMeasurePolicy(
          Arrangement.spacedBy(itemSpacing), verticalAlignment$iv, composer, 54);
      int compositeKeyHash$iv = composer.D();
      CompositionLocalMap compositionLocalMap$iv = composer.r();
      // The key hash, composition locals and resolved modifier are captured before the node
      // starts, because they are written into it below.
      Modifier modifier$iv = androidx.compose.ui.c_2.c(composer, row$iv);
      ComposeNode.Companion.getClass();
      UiLayoutNode.ComposeNodeFactory factory$iv = ComposeNode.ComposeUiNodeCompanion.nodeFactory;
      // If reportInvalidApplier returns, throw null raises NullPointerException, so no node is
      // emitted without an Applier.
      if (!(composer.I() instanceof Applier)) {
        ComposerUtils.reportInvalidApplier();
        throw null;
      }
      composer.B();
      // A node is made from factory$iv only when composer.q() is true; otherwise composer.s() is
      // called and the factory goes unused.
      if (composer.q()) {
        composer.N(factory$iv);
      } else {
        composer.s();
      }
      // These setter objects, like factory$iv, are also used by the second row, so they must stay
      // declared above it.
      ComposeNode.ComposeUiNodeCompanion.ComposeNodeSetter Setter =
          ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy;
      ComposeUpdater.set(composer, measurePolicy$iv, Setter);
      ComposeNode.ComposeUiNodeCompanion.ComposeNodeDensity density$iv =
          ComposeNode.ComposeUiNodeCompanion.setLocalMap;
      ComposeUpdater.set(composer, compositionLocalMap$iv, density$iv);
      ComposeNode.ComposeUiNodeCompanion.CompositeKeyHashSetter setCompositeKeyHash$iv =
          ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
      // The key hash is written when composer.q() is true or when composer.i() returns something
      // other than compositeKeyHash$iv. For example, if both are 42 on a later pass, nothing is
      // written.
      if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKeyHash$iv)) {
        ComposeRecomposer.setIfNeeded(compositeKeyHash$iv, composer,
            compositeKeyHash$iv, setCompositeKeyHash$iv);
      }
      ComposeNode.ComposeUiNodeCompanion.ComposeNodeModifier set$iv =
          ComposeNode.ComposeUiNodeCompanion.setModifier;
      ComposeUpdater.set(composer, modifier$iv, set$iv);
      RowScopeInstance $this$RowRowKt = RowScopeInstance.INSTANCE;
      // The icon gets an empty content description, and its painter comes from a drawable resource
      // id.
      IconButtonHelper.showIcon(PainterResources.painterResource(2131231138, composer, 6),
          "", null, null, null, 0.0F, null, composer, 48, 124);
      String subtitle = (String) subtitleState$delegate.getValue();
      // Weight 1 with fill true gives the subtitle the width the icon leaves in the row.
      TextComposables.showTextFull($this$RowRowKt.weight(a, 1.0F, true), subtitle,
          0, null, null, null, 0, 0L, composer, 0, 252);
      // composer.H() pairs with the composer.B() above and must come before the spacer so that the
      // spacer is not placed inside the row.
      composer.H();
      // The gap between the two rows uses horizontalPadding as its height, not sectionSpacing.
      SpacerKt.Spacer(composer, androidx.compose.foundation.layout.i_2.i(a, horizontalPadding));

      // Row: icon and HTML badge text
      Modifier row$iv2 =
          androidx.compose.foundation.layout.g_2.h(fillMaxWidth$default, horizontalPadding, 0.0F, 2);
      // This row aligns its children to the top, unlike the vertically centred first row.
      BiasAlignmentSet.VerticalBias verticalAlignment$iv2 = AlignmentSet.Defaults.top;
      MeasuredLayout measurePolicy$iv2 = RowColumnMeasure.rowMeasurePolicy(
          Arrangement.spacedBy(itemSpacing), verticalAlignment$iv2, composer, 54);
      int compositeKeyHash$iv2 = composer.D();
      CompositionLocalMap compositionLocalMap$iv2 = composer.r();
      Modifier modifier$iv2 = androidx.compose.ui.c_2.c(composer, row$iv2);
      // Same applier guard as the first row: without an Applier the method throws before emitting
      // anything.
      if (!(composer.I() instanceof Applier)) {
        ComposerUtils.reportInvalidApplier();
        throw null;
      }
      composer.B();
      if (composer.q()) {
        composer.N(factory$iv);
      } else {
        composer.s();
      }
      ComposeUpdater.set(composer, measurePolicy$iv2, Setter);
      ComposeUpdater.set(composer, compositionLocalMap$iv2, density$iv);
      if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKeyHash$iv2)) {
        ComposeRecomposer.setIfNeeded(compositeKeyHash$iv2, composer,
            compositeKeyHash$iv2, setCompositeKeyHash$iv);
      }
      ComposeUpdater.set(composer, modifier$iv2, set$iv);
      IconButtonHelper.showIcon(PainterResources.painterResource(2131231231, composer, 6),
          "", null, null, null, 0.0F, null, composer, 48, 124);
      // The badge state holds HTML, which becomes a spannable and then annotated text styled with
      // AppStyles.annotatedTextStyle.
      OtpAnnotatedText badgeText = AnnotatedStringKt.toAnnotatedString(
          HtmlUtils.htmlToSpannable((String) badgeTextState$delegate.getValue()),
          AppStyles.annotatedTextStyle);
      TextComposables.showAnnotatedTextDefault($this$RowRowKt.weight(a, 1.0F, true),
          badgeText, 0, 0, 0L, composer, 0, 28);
      // Ends the second row's node, matching the composer.B() that opened it.
      composer.H();
      // bottomSpacing closes the item below the badge row.
      SpacerKt.Spacer(composer, androidx.compose.foundation.layout.i_2.i(a, AppDimens.bottomSpacing));
      return;
    }
    // Skipped pass: only composer.f() runs, and no state is read.
    composer.f();
  }
}
