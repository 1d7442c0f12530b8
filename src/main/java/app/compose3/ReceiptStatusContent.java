/*
 * Draws a receipt card with Jetpack Compose. The card shows the merchant logo, name, date and
 * points, then a loading indicator, then one footer chosen by the receipt's approval state.
 * receiptStatus builds the card and dispatches on the ApprovalStatus subtype to
 * approvedPointsStatus, amountStatus, rejectedStatus, pendingStatus or pointsEarnedStatus, passing
 * each the full-width modifier and a changed value of 6. Every function runs in the same order:
 * open via composer.x with its own key, build a dirty mask from changed, and either skip or emit
 * its nodes in sequence. Last, each stores an object holding its arguments and changed on the
 * scope returned by X().
 */
package app.compose3;

import C.f0_2;

import C0.m_2;

import J0.L_2;

import K5.B_2;

import L0.W0_2;

import Q6.Q_2;

import V.U_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.content.ContentLambda;

import app.imaging.ImageSupport;

import app.location.DateFormatUtils;

import app.mall3.ComposableSwitch;

import app.navigation.ComponentKind;

import app.payment.ui2.ComposeDispatchLambda;

import app.profile.ApprovalStatus;
import app.profile.ReceiptStatus;

import app.residential.ForwardingContent;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.DefaultPadding;
import app.theme.ThemeColors;

import app.ui.base.DispatchWrapper2;
import app.ui.base.LoadingIndicatorKt;

import app.units.TextUnitHelper;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.d_2;
import app.layout.box.h;
import app.layout.box.q_2;
import app.layout.box.r_2;

import b1.K_2;

import d1.g_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import o0.D0_2;

/**
 * Holds only static composable functions and no fields, so every value comes in through the
 * parameters or the composer.
 */
public final class ReceiptStatusContent {
  /**
   * Footer for an approved receipt: a coloured dot, a label with the approval date taking the
   * spare width, then "+", the points icon and the formatted points at the row's end.
   */
  public static final void approvedPointsStatus(Modifier modifier, ApprovalStatus.Approved approvalStatus, Composer composer, int changed) {
    int dirty;
    ComposerImpl composerImpl = composer.x(-138813594);
    // When the caller leaves the 6 bits of changed clear, the modifier slot is filled from K: 4 if
    // it returns true, 2 otherwise. When those bits are already set, changed is kept as is.
    if ((changed & 6) == 0) {
      dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // Same scheme for the status slot one position up: 32 if n returns true, 16 if not. Bits the
    // caller already set in the 48 mask are left alone.
    if ((changed & 48) == 0) {
      dirty |= composerImpl.n(approvalStatus) ? 32 : 16;
    }
    // Worked case: both slots at their low value give dirty = 2 | 16 = 18, and 18 & 19 = 18. If
    // C() also holds, f() replaces the whole body. A 4 or 32 in either slot, or bit 1 set, changes
    // the result and the row is emitted.
    if ((dirty & 19) == 18 && composerImpl.C()) {
      composerImpl.f();
    } else {
      d_2.j start = d_2.a;
      // Row measure policy: children spaced by AppDimens.small, vertical alignment E0.e_2.a_2.k.
      S0_2 rowPolicy = R0_2.a(d_2.g(AppDimens.small), E0.e_2.a_2.k, composerImpl, 54);
      int keyHash = composerImpl.P;
      x0_2 localMap = composerImpl.R();
      Modifier rowModifier = ComposedModifierKt.c(composerImpl, modifier);
      d1.B_2.a constructor = g_2.a_2.b_5;
      composerImpl.B();
      // A new node is built from constructor only when O is set; otherwise s() is called instead.
      // Either way the row's policy, locals, key hash and modifier are then applied in that order.
      if (composerImpl.O) {
        composerImpl.N(constructor);
      } else {
        composerImpl.s();
      }
      B_2.c(composerImpl, rowPolicy, g_2.a_2.g_4);
      B_2.c(composerImpl, localMap, g_2.a_2.f_4);
      g_2.a_2.a setKeyHash = g_2.a_2.j;
      // The key-hash setter runs only when O is set or i() no longer equals keyHash, so an
      // unchanged hash is not written again.
      if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), keyHash)) {
        L0.S0_2.q(keyHash, composerImpl, keyHash, setKeyHash);
      }
      B_2.c(composerImpl, rowModifier, g_2.a_2.d_4);
      // The status dot is 6 units with the shape i0.e_2.a, the same shape value the card uses for
      // its logo.
      Modifier dotModifier = SizeKt.i(Modifier.Companion.g, 6);
      long statusColor = ThemeColors.statusApproved;
      h.a(BackgroundKt.b(dotModifier, statusColor, i0.e_2.a), composerImpl, 0);
      String string = m_2.q(R.string.status_approvedPointsEarnedDateTitle, composerImpl);
      Pf.l_2 date = approvalStatus.date;
      // When date is null, the single format argument is null rather than a formatted date. What
      // then shows depends on the resource's format specifier.
      String localDate = String.format(string, Arrays.copyOf(new Object[]{date != null ? DateFormatUtils.format(date) : null}, 1));
      float floatValue = 1.0f;
      if (!(floatValue > 0.0d)) {
        c0.a_2.a("invalid weight; must be greater than zero");
      }
      // Weight 1 with fill true lets the label take the row's remaining width, pushing the "+",
      // icon and points to the far end.
      TextComposables.labelText(new LayoutWeightElement(RangesKt.coerceAtMost(floatValue, Float.MAX_VALUE), true), localDate, 0, 0, statusColor, composerImpl, 24576, 12);
      long pointsColor = ThemeColors.pointsText;
      // "+", the ic_points icon and the number share pointsColor and appear in that order, so the
      // points read as a signed gain.
      TextComposables.valueText(null, "+", 0, 0, pointsColor, null, false, composerImpl, 24624, 109);
      U_2.a(j1.b_2.a(R.drawable.ic_points, composerImpl, 6), "icon_point", null, null, null, 0.0f, null, composerImpl, 48, 124);
      TextComposables.valueText(null, TextUnitHelper.formatPoints(approvalStatus.points), 0, 0, pointsColor, null, false, composerImpl, 24576, 109);
      // Matches the single B call above, ending the row before the scope is read.
      composerImpl.V(true);
    }
    // Only when X() returns a scope is the holder built from changed, modifier and the status
    // attached to it.
    RecomposeScopeImpl scope = composerImpl.X();
    if (scope != null) {
      scope.d = new ForwardingContent(changed, 1, modifier, approvalStatus);
    }
  }

  /**
   * Footer for a pending receipt: the dot and the pending-details text only.
   */
  public static final void pendingStatus(Modifier modifier, ApprovalStatus.Pending approvalStatus, Composer composer, int changed) {
    ComposerImpl composerImpl = composer.x(-266565952);
    // The status argument is never read in the body, so only the modifier slot enters the skip
    // test. Example: changed = 0 and K false give 2, 2 & 3 = 2, and the body is skipped if C()
    // holds.
    if ((((changed & 6) == 0 ? (composerImpl.K(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composerImpl.C()) {
      composerImpl.f();
    } else {
      d_2.j start = d_2.a;
      S0_2 rowPolicy = R0_2.a(d_2.g(AppDimens.small), E0.e_2.a_2.k, composerImpl, 54);
      int keyHash = composerImpl.P;
      x0_2 localMap = composerImpl.R();
      Modifier rowModifier = ComposedModifierKt.c(composerImpl, modifier);
      d1.B_2.a constructor = g_2.a_2.b_5;
      composerImpl.B();
      if (composerImpl.O) {
        composerImpl.N(constructor);
      } else {
        composerImpl.s();
      }
      B_2.c(composerImpl, rowPolicy, g_2.a_2.g_4);
      B_2.c(composerImpl, localMap, g_2.a_2.f_4);
      g_2.a_2.a setKeyHash = g_2.a_2.j;
      if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), keyHash)) {
        L0.S0_2.q(keyHash, composerImpl, keyHash, setKeyHash);
      }
      B_2.c(composerImpl, rowModifier, g_2.a_2.d_4);
      Modifier dotModifier = SizeKt.i(Modifier.Companion.g, 6);
      long statusColor = ThemeColors.statusPending;
      h.a(BackgroundKt.b(dotModifier, statusColor, i0.e_2.a), composerImpl, 0);
      String localDate = m_2.q(R.string.status_pendingDetails, composerImpl);
      float floatValue = 1.0f;
      if (!(floatValue > 0.0d)) {
        c0.a_2.a("invalid weight; must be greater than zero");
      }
      TextComposables.labelText(new LayoutWeightElement(RangesKt.coerceAtMost(floatValue, Float.MAX_VALUE), true), localDate, 0, 0, statusColor, composerImpl, 24576, 12);
      composerImpl.V(true);
    }
    RecomposeScopeImpl scope = composerImpl.X();
    if (scope != null) {
      scope.d = new ComposableSwitch(changed, 3, modifier, approvalStatus);
    }
  }

  /**
   * Footer for a rejected receipt: the dot and a title label, both in statusRejected colour. As in
   * pendingStatus, only the modifier affects skipping.
   */
  public static final void rejectedStatus(Modifier modifier, ApprovalStatus.Rejected approvalStatus, Composer composer, int changed) {
    ComposerImpl composerImpl = composer.x(1033484894);
    if ((((changed & 6) == 0 ? (composerImpl.K(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composerImpl.C()) {
      composerImpl.f();
    } else {
      // Uses arrangement d_2.e with no spacing. Instead, L_2.a places a node sized AppDimens.small
      // between the dot and the label.
      S0_2 rowPolicy = R0_2.a(d_2.e, E0.e_2.a_2.k, composerImpl, 54);
      int keyHash = composerImpl.P;
      x0_2 localMap = composerImpl.R();
      Modifier rowModifier = ComposedModifierKt.c(composerImpl, modifier);
      d1.B_2.a constructor = g_2.a_2.b_5;
      composerImpl.B();
      if (composerImpl.O) {
        composerImpl.N(constructor);
      } else {
        composerImpl.s();
      }
      B_2.c(composerImpl, rowPolicy, g_2.a_2.g_4);
      B_2.c(composerImpl, localMap, g_2.a_2.f_4);
      g_2.a_2.a setKeyHash = g_2.a_2.j;
      if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), keyHash)) {
        L0.S0_2.q(keyHash, composerImpl, keyHash, setKeyHash);
      }
      B_2.c(composerImpl, rowModifier, g_2.a_2.d_4);
      Modifier.Companion companion = Modifier.Companion.g;
      h.a(BackgroundKt.b(SizeKt.i(companion, 6), ThemeColors.statusRejected, i0.e_2.a), composerImpl, 0);
      L_2.a(composerImpl, SizeKt.i(companion, AppDimens.small));
      // The label has no weight here, so it takes only its text's width rather than filling the
      // row.
      TextComposables.labelText(companion, m_2.q(R.string.status_rejectedTitle, composerImpl), 0, 0, ThemeColors.statusRejected, composerImpl, 24582, 12);
      composerImpl.V(true);
    }
    RecomposeScopeImpl scope = composerImpl.X();
    if (scope != null) {
      scope.d = new ComposeDispatchLambda(changed, 2, modifier, approvalStatus);
    }
  }

  /**
   * Builds the whole receipt card. The outer column holds the logo-and-text row, a gap, the
   * loading indicator, another gap and the status footer.
   */
  public static final void receiptStatus(Modifier modifier, ReceiptStatus receiptStatus, Composer composer, int changed) {
    int dirty;
    ComposerImpl composerImpl = composer.x(331913727);
    if ((changed & 6) == 0) {
      dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= composerImpl.n(receiptStatus) ? 32 : 16;
    }
    if ((dirty & 19) == 18 && composerImpl.C()) {
      composerImpl.f();
    } else {
      // The card uses cardShape and cardBackground, with its content in a lambda keyed 286226300.
      // (dirty & 14) passes on only the modifier slot; receiptStatus reaches the content through
      // the lambda's capture.
      D0_2.a(modifier, DefaultPadding.shapes.cardShape, ThemeColors.cardBackground, 0L, null, 0, A0.e_2.c(286226300, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
          Composer innerComposer = (Composer) obj;
          // The content lambda runs its own skip test on the int it receives: low bits equal to 2
          // plus C() true mean f() is called and nothing is emitted.
          if ((((Number) obj2).intValue() & 3) == 2 && innerComposer.C()) {
            innerComposer.f();
          } else {
            Modifier.Companion companion = Modifier.Companion.g;
            FillElement fillWidth = SizeKt.a;
            float padding = AppDimens.medium;
            // The outer column fills the width and is inset by AppDimens.medium on all sides. The
            // same medium value is reused below as the row gap and a spacer size.
            Modifier paddedModifier = PaddingKt.f(fillWidth, padding);
            d_2.k top = d_2.c;
            E0.g_2.a_2 startAlignment = E0.e_2.a_2.m;
            r_2 columnPolicy = q_2.a(top, startAlignment, innerComposer, 0);
            int keyHash = innerComposer.D();
            x0_2 localMap = innerComposer.r();
            Modifier columnModifier = ComposedModifierKt.c(innerComposer, paddedModifier);
            d1.B_2.a constructor = g_2.a_2.b_5;
            // If I() does not return an Applier, Df.d_2.i() is called and the lambda throws, so no
            // node is started. The same guard precedes each of the three nodes opened here.
            if (!(innerComposer.I() instanceof Applier)) {
              Df.d_2.i();
              throw null;
            }
            innerComposer.B();
            if (innerComposer.q()) {
              innerComposer.N(constructor);
            } else {
              innerComposer.s();
            }
            g_2.a_2.d setMeasurePolicy = g_2.a_2.g_4;
            B_2.c(innerComposer, columnPolicy, setMeasurePolicy);
            g_2.a_2.f setLocalMap = g_2.a_2.f_4;
            B_2.c(innerComposer, localMap, setLocalMap);
            g_2.a_2.a setKeyHash = g_2.a_2.j;
            if (innerComposer.q() || !Intrinsics.areEqual(innerComposer.i(), keyHash)) {
              f0_2.e(keyHash, innerComposer, keyHash, setKeyHash);
            }
            g_2.a_2.e setModifier = g_2.a_2.d_4;
            B_2.c(innerComposer, columnModifier, setModifier);
            // The logo-and-text row spaces its children by AppDimens.medium and aligns them with
            // E0.e_2.a_2.j.
            S0_2 rowPolicy = R0_2.a(d_2.g(padding), E0.e_2.a_2.j, innerComposer, 6);
            int rowKeyHash = innerComposer.D();
            x0_2 rowLocalMap = innerComposer.r();
            Modifier rowModifier = ComposedModifierKt.c(innerComposer, fillWidth);
            if (!(innerComposer.I() instanceof Applier)) {
              Df.d_2.i();
              throw null;
            }
            innerComposer.B();
            if (innerComposer.q()) {
              innerComposer.N(constructor);
            } else {
              innerComposer.s();
            }
            B_2.c(innerComposer, rowPolicy, setMeasurePolicy);
            B_2.c(innerComposer, rowLocalMap, setLocalMap);
            if (innerComposer.q() || !Intrinsics.areEqual(innerComposer.i(), rowKeyHash)) {
              f0_2.e(rowKeyHash, innerComposer, rowKeyHash, setKeyHash);
            }
            B_2.c(innerComposer, rowModifier, setModifier);
            String merchantLogo = receiptStatus.merchantLogo;
            b1.h.a_2.d contentScale = b1.h.a_2.b;
            Modifier logoModifier = SizeKt.i(companion, 60);
            i0.d_2 circleShape = i0.e_2.a;
            // The logo is 60 units: V0.c_2.c with the shape, a cardBackground fill, then V.p_2.a
            // with 1, imageBorder and the shape. remoteImage loads merchantLogo with contentScale
            // as a MERCHANT component.
            ImageSupport.remoteImage(V.p_2.a(BackgroundKt.b(V0.c_2.c(logoModifier, circleShape), ThemeColors.cardBackground, W0_2.a), 1,
                ThemeColors.imageBorder, circleShape), merchantLogo, contentScale, ComponentKind.MERCHANT, innerComposer, 3456);
            float floatValue = 1.0f;
            if (!(floatValue > 0.0d)) {
              c0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 makes the text column take whatever width is left after the 60-unit logo
            // and the medium gap.
            LayoutWeightElement weightModifier = new LayoutWeightElement(RangesKt.coerceAtMost(floatValue, Float.MAX_VALUE), true);
            float spacing = AppDimens.small;
            // The text column stacks merchant name, formatted date and points text, each separated
            // by AppDimens.small.
            r_2 textColumnPolicy = q_2.a(d_2.g(spacing), startAlignment, innerComposer, 6);
            int textKeyHash = innerComposer.D();
            x0_2 textLocalMap = innerComposer.r();
            Modifier textModifier = ComposedModifierKt.c(innerComposer, weightModifier);
            if (!(innerComposer.I() instanceof Applier)) {
              Df.d_2.i();
              throw null;
            }
            innerComposer.B();
            if (innerComposer.q()) {
              innerComposer.N(constructor);
            } else {
              innerComposer.s();
            }
            B_2.c(innerComposer, textColumnPolicy, setMeasurePolicy);
            B_2.c(innerComposer, textLocalMap, setLocalMap);
            if (innerComposer.q() || !Intrinsics.areEqual(innerComposer.i(), textKeyHash)) {
              f0_2.e(textKeyHash, innerComposer, textKeyHash, setKeyHash);
            }
            B_2.c(innerComposer, textModifier, setModifier);
            TextComposables.titleText(0, 0, 0, 61, 0L, innerComposer, null, receiptStatus.merchantName, null);
            TextComposables.bodyText(null, DateFormatUtils.format(receiptStatus.date), 0, null, null, null, 0, 0L, innerComposer, 0, 253);
            // "0.#" keeps at most one decimal and drops a zero fraction: 7.0 becomes "7" and 12.34
            // becomes "12.3". The result fills the status_receiptPoints format string.
            NumberFormat numberFormat = new DecimalFormat("0.#");
            TextComposables.bodyText(null,
                String.format(m_2.q(R.string.status_receiptPoints, innerComposer),
                Arrays.copyOf(new Object[]{numberFormat.format(receiptStatus.points)}, 1)), 0, null, null, null, 0, 0L, innerComposer,
                0, 253);
            // These two H calls end the text column and then the row, so the following nodes land
            // in the outer column beneath the row.
            innerComposer.H();
            innerComposer.H();
            // A medium gap, the loading indicator and a small gap separate the merchant row from
            // the status footer.
            L_2.a(innerComposer, SizeKt.i(companion, padding));
            LoadingIndicatorKt.LoadingIndicator(0.0f, 0, 7, 0L, innerComposer, null);
            L_2.a(innerComposer, SizeKt.i(companion, spacing));
            // One footer row per approval state.
            ApprovalStatus approvalStatus = receiptStatus.approvalStatus;
            if (approvalStatus instanceof ApprovalStatus.Approved) {
              // Each branch is bracketed by L with its own key and a closing z. A change of state
              // therefore also changes the key around the footer call.
              innerComposer.L(1352954165);
              ReceiptStatusContent.approvedPointsStatus(fillWidth, (ApprovalStatus.Approved) approvalStatus, innerComposer, 6);
              innerComposer.z();
            } else if (approvalStatus instanceof ApprovalStatus.Amount) {
              innerComposer.L(1353199189);
              ReceiptStatusContent.amountStatus(fillWidth, (ApprovalStatus.Amount) approvalStatus, innerComposer, 6);
              innerComposer.z();
            } else if (approvalStatus instanceof ApprovalStatus.Rejected) {
              innerComposer.L(1353446259);
              ReceiptStatusContent.rejectedStatus(fillWidth, (ApprovalStatus.Rejected) approvalStatus, innerComposer, 6);
              innerComposer.z();
            } else if (approvalStatus instanceof ApprovalStatus.Pending) {
              innerComposer.L(1353692182);
              ReceiptStatusContent.pendingStatus(fillWidth, (ApprovalStatus.Pending) approvalStatus, innerComposer, 6);
              innerComposer.z();
            } else {
              // A subtype other than the five checked reaches the throw of Q_2.b's result. Any new
              // ApprovalStatus subtype needs its own branch above.
              if (!(approvalStatus instanceof ApprovalStatus.PointsEarned)) {
                throw Q_2.b(-1757473638, innerComposer);
              }
              innerComposer.L(1353936245);
              ReceiptStatusContent.pointsEarnedStatus(fillWidth, (ApprovalStatus.PointsEarned) approvalStatus, innerComposer, 6);
              innerComposer.z();
            }
            // This closes the outer column opened at the start of the lambda, matching the third B
            // call.
            innerComposer.H();
          }
          return Unit.INSTANCE;
        }
      }, composerImpl), composerImpl, (dirty & 14) | 1769856, 24);
    }
    // The holder here takes modifier and receiptStatus before changed, unlike the holders in the
    // footer functions.
    RecomposeScopeImpl scope = composerImpl.X();
    if (scope != null) {
      scope.d = new ReceiptStatusRestartLambda(modifier, receiptStatus, changed, 0);
    }
  }

  /**
   * Footer for earned points: laid out like approvedPointsStatus, but the label is a fixed title
   * with no date, and the colour is statusEarned.
   */
  public static final void pointsEarnedStatus(Modifier modifier, ApprovalStatus.PointsEarned pointsEarned, Composer composer, int changed) {
    int dirty;
    ComposerImpl composerImpl = composer.x(1570567022);
    if ((changed & 6) == 0) {
      dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= composerImpl.n(pointsEarned) ? 32 : 16;
    }
    if ((dirty & 19) == 18 && composerImpl.C()) {
      composerImpl.f();
    } else {
      d_2.j start = d_2.a;
      S0_2 rowPolicy = R0_2.a(d_2.g(AppDimens.small), E0.e_2.a_2.k, composerImpl, 54);
      int keyHash = composerImpl.P;
      x0_2 localMap = composerImpl.R();
      Modifier rowModifier = ComposedModifierKt.c(composerImpl, modifier);
      d1.B_2.a constructor = g_2.a_2.b_5;
      composerImpl.B();
      if (composerImpl.O) {
        composerImpl.N(constructor);
      } else {
        composerImpl.s();
      }
      B_2.c(composerImpl, rowPolicy, g_2.a_2.g_4);
      B_2.c(composerImpl, localMap, g_2.a_2.f_4);
      g_2.a_2.a setKeyHash = g_2.a_2.j;
      if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), keyHash)) {
        L0.S0_2.q(keyHash, composerImpl, keyHash, setKeyHash);
      }
      B_2.c(composerImpl, rowModifier, g_2.a_2.d_4);
      Modifier dotModifier = SizeKt.i(Modifier.Companion.g, 6);
      long statusColor = ThemeColors.statusEarned;
      h.a(BackgroundKt.b(dotModifier, statusColor, i0.e_2.a), composerImpl, 0);
      String localDate = m_2.q(R.string.status_approvedPointsEarnedTitle, composerImpl);
      float floatValue = 1.0f;
      if (!(floatValue > 0.0d)) {
        c0.a_2.a("invalid weight; must be greater than zero");
      }
      TextComposables.labelText(new LayoutWeightElement(RangesKt.coerceAtMost(floatValue, Float.MAX_VALUE), true), localDate, 0, 0, statusColor, composerImpl, 24576, 12);
      long pointsColor = ThemeColors.pointsText;
      TextComposables.valueText(null, "+", 0, 0, pointsColor, null, false, composerImpl, 24624, 109);
      U_2.a(j1.b_2.a(R.drawable.ic_points, composerImpl, 6), "icon_point", null, null, null, 0.0f, null, composerImpl, 48, 124);
      TextComposables.valueText(null, TextUnitHelper.formatPoints(pointsEarned.points), 0, 0, pointsColor, null, false, composerImpl, 24576, 109);
      composerImpl.V(true);
    }
    RecomposeScopeImpl scope = composerImpl.X();
    if (scope != null) {
      scope.d = new DispatchWrapper2(modifier, pointsEarned, changed, 1);
    }
  }

  /**
   * Footer for a qualifying amount: a column with the dot-and-date row on top and a tinted box
   * below it that shows the amount string.
   */
  public static final void amountStatus(Modifier modifier, ApprovalStatus.Amount amount, Composer composer, int changed) {
    int dirty;
    ComposerImpl composerImpl = composer.x(-1531193292);
    if ((changed & 6) == 0) {
      dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= composerImpl.n(amount) ? 32 : 16;
    }
    if ((dirty & 19) == 18 && composerImpl.C()) {
      composerImpl.f();
    } else {
      d_2.j start = d_2.a;
      float spacing = AppDimens.small;
      // The column gap is the sum of AppDimens.extraSmall and AppDimens.small, wider than the
      // small gap used inside the row.
      r_2 columnPolicy = q_2.a(d_2.g(AppDimens.extraSmall + spacing), E0.e_2.a_2.m, composerImpl, 6);
      int keyHash = composerImpl.P;
      x0_2 localMap = composerImpl.R();
      Modifier columnModifier = ComposedModifierKt.c(composerImpl, modifier);
      d1.B_2.a constructor = g_2.a_2.b_5;
      composerImpl.B();
      if (composerImpl.O) {
        composerImpl.N(constructor);
      } else {
        composerImpl.s();
      }
      g_2.a_2.d setMeasurePolicy = g_2.a_2.g_4;
      B_2.c(composerImpl, columnPolicy, setMeasurePolicy);
      g_2.a_2.f setLocalMap = g_2.a_2.f_4;
      B_2.c(composerImpl, localMap, setLocalMap);
      g_2.a_2.a setKeyHash = g_2.a_2.j;
      if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), keyHash)) {
        L0.S0_2.q(keyHash, composerImpl, keyHash, setKeyHash);
      }
      g_2.a_2.e setModifier = g_2.a_2.d_4;
      B_2.c(composerImpl, columnModifier, setModifier);
      Modifier.Companion companion = Modifier.Companion.g;
      FillElement fillWidth = SizeKt.a;
      // The inner row spans the full width so the weighted date label can take the space left of
      // the dot.
      S0_2 rowPolicy = R0_2.a(d_2.g(spacing), E0.e_2.a_2.k, composerImpl, 54);
      int rowKeyHash = composerImpl.P;
      x0_2 rowLocalMap = composerImpl.R();
      Modifier rowModifier = ComposedModifierKt.c(composerImpl, fillWidth);
      composerImpl.B();
      if (composerImpl.O) {
        composerImpl.N(constructor);
      } else {
        composerImpl.s();
      }
      B_2.c(composerImpl, rowPolicy, setMeasurePolicy);
      B_2.c(composerImpl, rowLocalMap, setLocalMap);
      if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), rowKeyHash)) {
        L0.S0_2.q(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
      }
      B_2.c(composerImpl, rowModifier, setModifier);
      Modifier dotModifier = SizeKt.i(companion, 6);
      long statusColor = ThemeColors.statusQualifying;
      h.a(BackgroundKt.b(dotModifier, statusColor, i0.e_2.a), composerImpl, 0);
      String string = m_2.q(R.string.status_qualifyingAmountTitle, composerImpl);
      Pf.l_2 date = amount.date;
      // As in approvedPointsStatus, a null date becomes a null format argument.
      String localDate = String.format(string, Arrays.copyOf(new Object[]{date != null ? DateFormatUtils.format(date) : null}, 1));
      float floatValue = 1.0f;
      if (!(floatValue > 0.0d)) {
        c0.a_2.a("invalid weight; must be greater than zero");
      }
      TextComposables.labelText(new LayoutWeightElement(RangesKt.coerceAtMost(floatValue, Float.MAX_VALUE), true), localDate, 0, 0, statusColor, composerImpl, 24576, 12);
      // Ends the row before the box is started, so the box becomes the column's second child
      // rather than a third item in the row.
      composerImpl.V(true);
      // Background comes before padding in the chain, so the amountBackground chip covers the
      // padded area and the text is inset by AppDimens.medium inside it.
      Modifier amountModifier = PaddingKt.f(BackgroundKt.b(fillWidth, ThemeColors.amountBackground,
          DefaultPadding.shapes.chipShape), AppDimens.medium);
      // The box uses alignment E0.e_2.a_2.a with false as the second argument.
      K_2 boxPolicy = h.d(E0.e_2.a_2.a, false);
      int boxKeyHash = composerImpl.P;
      x0_2 boxLocalMap = composerImpl.R();
      Modifier boxModifier = ComposedModifierKt.c(composerImpl, amountModifier);
      composerImpl.B();
      if (composerImpl.O) {
        composerImpl.N(constructor);
      } else {
        composerImpl.s();
      }
      B_2.c(composerImpl, boxPolicy, setMeasurePolicy);
      B_2.c(composerImpl, boxLocalMap, setLocalMap);
      if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), boxKeyHash)) {
        L0.S0_2.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
      }
      B_2.c(composerImpl, boxModifier, setModifier);
      // The amount string is shown as given, with no formatting, across the box's full width.
      TextComposables.highlightText(fillWidth, amount.amount, 0, 0, null, null, 0L, composerImpl, 6, 124);
      // These two calls close the box and then the column. Together with the one after the row,
      // they match the three B calls.
      composerImpl.V(true);
      composerImpl.V(true);
    }
    RecomposeScopeImpl scope = composerImpl.X();
    if (scope != null) {
      // The holder stores changed, 1, modifier and amount, in that order.
      scope.d = new ContentLambda(changed, 1, modifier, amount);
    }
  }
}
