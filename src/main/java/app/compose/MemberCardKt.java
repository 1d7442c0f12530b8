/*
 * Builds member-card screens with Jetpack Compose: two hot-key tile styles (plain, and one with a
 * corner badge), a member-id line with a copy icon, a tier button with an optional tier badge, a
 * card wrapper and a detailed member view. Every composable here works the same way. It merges the
 * caller's $changed bits with fresh comparisons into $dirty words and skips its body when all
 * tracked slots read unchanged and C() returns true. Otherwise it builds nested layouts, then
 * hands a restart object holding its arguments to the scope returned by X(). MemberDetails alone
 * pulls data itself: it obtains a ProfileViewModel, starts LoadNameEffect to fill a remembered
 * name state, and reuses MemberIdRow with isTierId false for its id line.
 */
package app.compose;

import J0.L_2;

import K5.B_2;

import L0.O0_2;
import L0.S0_2;
import L0.W0_2;
import L0.W0_2$a;
import L0.g1_2;
import L0.h0_2;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.D0_2;
import app.layout.box.R0_2;
import b0.d_2$j;
import b0.d_2$k;

import b1.K_2;
import b1.h$a_2$b;

import app.affluent.badge.AffluentComponentKt;

import common.ProfileViewModel;
import app.navigation.UIHelper;

import app.ui.base.ButtonsKt;
import app.ui.base.LoadingIndicatorKt;
import app.ui.base.QrCodeComposables;
import app.ui.base.SameHeightRowsKt;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyIterator;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import app.profile.AffluentBadgeType;

import s1.z_2;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import theme.AppShapes;
import app.theme.ThemeColors;

/**
 * Holds only static composables and no fields. The functions share nothing at run time beyond the
 * ThemeColors, AppDimens and AppShapes values they read and the composer passed in by each caller.
 */
public final class MemberCardKt {
    /**
     * Tile for one hot key: a rounded background over the caller's modifier, made clickable
     * through a remembered HotKeyItemClick. It holds a centered column with a gap, the iconRes
     * image, another gap and a text column showing the titleRes string. The title comes from
     * titleRes, not from the label parameter.
     */
    public static final void HotKeyItem(androidx.compose.ui.e_2 modifier, int iconRes, int titleRes, String label,
            String description, Function0<Unit> onNavigateTo, androidx.compose.runtime.j_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onNavigateTo, "onNavigateTo");
        androidx.compose.runtime.k_2 $composer2 = $composer.x(-650573195);
        int $dirty;
        // Each parameter owns a three-bit slot in $changed: modifier bits 1 to 3, iconRes 4 to 6,
        // titleRes 7 to 9, label 10 to 12, description 13 to 15, onNavigateTo 16 to 18. If the
        // caller left a slot at zero, the value is compared here and the slot gets 4 when it
        // differs or 2 when it is the same. The later slots use the same pair shifted left three
        // bits at a time, such as 32 or 16, then 256 or 128.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.K(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.k(iconRes) ? 32 : 16;
        }
        // OR-ing 0x6c00 writes binary 11 into the low two bits of the label slot (0xc00) and the
        // description slot (0x6000). Whatever the caller passed, those two slots then satisfy the
        // skip mask below and never force the body to run.
        int $dirty1 = (($changed & 0x180) == 0 ? $dirty | ($composer2.k(titleRes) ? 256 : 128) : $dirty) | 0x6c00;
        if ((0x30000 & $changed) == 0) {
            $dirty1 |= $composer2.n(onNavigateTo) ? 131072 : 65536;
        }
        String label2;
        String description2;
        // 0x12493 keeps bit 0 plus the lowest bit of each of the six slots, and 74898 (0x12492)
        // means bit 0 is clear and every slot has that low bit set. Example: modifier, iconRes,
        // titleRes and onNavigateTo all compare equal, giving 2|16|128|0x6c00|65536 = 0x16c92,
        // which masked is 0x12492. If C() also returns true, f() is called and nothing is rebuilt.
        if ((0x12493 & $dirty1) == 74898 && $composer2.C()) {
            $composer2.f();
            label2 = label;
            description2 = description;
        } else {
            // The background is built on the caller's modifier extended by the FillElement from
            // i_2.a, colored ThemeColors.hotKeyBackground, with the corner value 12 passed to
            // i0.e_2.b.
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.a(
                    modifier.g(androidx.compose.foundation.layout.i_2.a), ThemeColors.hotKeyBackground,
                    i0.e_2.b(12), 4);
            $composer2.L(5004770);
            // 0x70000 isolates the onNavigateTo slot, and 131072 is the 'differs' value written
            // above. The wrapper is rebuilt only for a changed callback or when the slot still
            // holds the empty marker j_2.a_2.a; otherwise the instance stored by A() on an earlier
            // run is reused.
            int changed = (0x70000 & $dirty1) == 131072 ? 1 : 0;
            Object remembered = $composer2.i();
            if (changed != 0 || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new HotKeyItemClick(0, onNavigateTo);
                $composer2.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            $composer2.V(false);
            // The click wrapper from d_2.b is applied on top of the background and receives the
            // remembered onClick. The result then goes through g_2.h with AppDimens.spacingMedium
            // before it becomes the column's modifier.
            androidx.compose.ui.e_2 itemModifier = androidx.compose.foundation.layout.g_2.h(
                    androidx.compose.foundation.d_2.b(7, backgroundModifier, null, onClick, false), 0.0F,
                    AppDimens.spacingMedium, 1);
            E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
            d_2$k top = b0.d_2.c;
            // Outer column: top arrangement b0.d_2.c with centerHorizontally as its alignment, the
            // same pair the text column uses further down.
            b0.r_2 columnPolicy = b0.q_2.a(top, centerHorizontally, $composer2, 48);
            // The node setup that starts here recurs for every nested layout in this file. It
            // reads the key hash and locals map, materializes the modifier, calls B(), then calls
            // N(constructor) when O is true or s() when it is not. Policy, locals and modifier are
            // then written through B_2.c. The key-hash writer runs only when O is true or the
            // stored value differs from keyHash.
            int keyHash = $composer2.P;
            x0_2 localMap = $composer2.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c($composer2, itemModifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // Each B() opened in this function is matched by a V(true) at the end of the body: two
            // opens here, two closes there. Adding or removing a nested layout therefore needs
            // both ends kept in step.
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(constructor);
            } else {
                $composer2.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c($composer2, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c($composer2, localMap, setLocalMap);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if ($composer2.O || !Intrinsics.areEqual($composer2.i(), keyHash)) {
                S0_2.q(keyHash, $composer2, keyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c($composer2, materialized, setModifier);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // The sizes down this column run 10 before the icon, 32 for the icon itself, then 6
            // before the text column.
            L_2.a($composer2, androidx.compose.foundation.layout.i_2.i(companion, 10));
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.i_2.i(companion, 32);
            // $dirty1 >> 3 & 0xe moves iconRes's slot (bits 4 to 6) down into bits 1 to 3, the
            // first slot of j1.b_2.a, so that call reuses the change state already known for
            // iconRes. Example: a differing iconRes has slot value 32, which becomes 4.
            U_2.a(j1.b_2.a(iconRes, $composer2, $dirty1 >> 3 & 0xe), "hotkey_icon", iconModifier, null, null, 0.0F,
                    null, $composer2, 432, 120);
            L_2.a($composer2, androidx.compose.foundation.layout.i_2.i(companion, 6));
            // The text column gets a horizontal AppDimens.spacingLarge through g_2.h and D0_2.Max
            // through e_2.a before its own column policy is applied.
            androidx.compose.ui.e_2 textColumnModifier = androidx.compose.foundation.layout.e_2.a(
                    androidx.compose.foundation.layout.g_2.h(companion, AppDimens.spacingLarge, 0.0F, 2), D0_2.Max);
            b0.r_2 textColumnPolicy = b0.q_2.a(top, centerHorizontally, $composer2, 48);
            int textKeyHash = $composer2.P;
            x0_2 textLocalMap = $composer2.R();
            androidx.compose.ui.e_2 textMaterialized = androidx.compose.ui.c_2.c($composer2, textColumnModifier);
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(constructor);
            } else {
                $composer2.s();
            }
            B_2.c($composer2, textColumnPolicy, setMeasurePolicy);
            B_2.c($composer2, textLocalMap, setLocalMap);
            if ($composer2.O || !Intrinsics.areEqual($composer2.i(), textKeyHash)) {
                S0_2.q(textKeyHash, $composer2, textKeyHash, setKeyHash);
            }
            B_2.c($composer2, textMaterialized, setModifier);
            // The title string is looked up from titleRes inside its own keyed call, so a new
            // titleRes shows a new string on the next full run.
            String title = K4.g_2.d($composer2, -901775069, titleRes, $composer2, false);
            z_2 fontWeight = z_2.B;
            long fontSize = C5.B_2.h(14);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement receives weight 1.0 passed through coerceAtMost with
            // Float.MAX_VALUE, which leaves 1.0 unchanged. The text uses weight z_2.B and a size
            // made from 14 with C5.B_2.h.
            TextComposables.StyledText(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false),
                    title, 3, fontWeight, fontSize, 0, 0L, false, $composer2, 12610560, 96);
            $composer2.L(-901762815);
            $composer2.V(false);
            // The first V(true) closes the text column and the second closes the outer column, in
            // the reverse order of opening.
            $composer2.V(true);
            $composer2.V(true);
            label2 = null;
            description2 = null;
        }
        // X() may return null. Only when it returns an object does that object's d field receive
        // HotKeyItemRestart, which captures the arguments and the caller's original $changed
        // rather than the merged $dirty1.
        F0_2 scope = $composer2.X();
        if (scope != null) {
            scope.d = new HotKeyItemRestart(modifier, iconRes, titleRes, label2, description2, onNavigateTo, $changed);
        }
    }

    /**
     * Variant of HotKeyItem with a fixed icon and a fixed title resource. An outer box fills the
     * tile and holds two children: a centered icon column, and a small box in
     * ThemeColors.badgeBackground with its own icon. Below them sits a text column in
     * ThemeColors.surface. Unlike HotKeyItem, the click wrapper is used directly as the column
     * modifier, without the g_2.h step.
     */
    public static final void HotKeyBadgeItem(androidx.compose.ui.e_2 modifier, String label, String description,
            Function0<Unit> onNavigateTo, androidx.compose.runtime.j_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onNavigateTo, "onNavigateTo");
        androidx.compose.runtime.k_2 $composer2 = $composer.x(731871208);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.K(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // A constant resource id is compared with k() in the slot at 0x30, so that slot only
        // records what k() reports for it. 0xd80 writes binary 11 into the low two bits of the
        // slots at 0x180 and 0xc00, which then pass the skip mask whatever the caller sent.
        int $dirty1 = (($changed & 0x30) == 0 ? $dirty | ($composer2.k(2131952325) ? 32 : 16) : $dirty) | 0xd80;
        if (($changed & 0x6000) == 0) {
            $dirty1 |= $composer2.n(onNavigateTo) ? 16384 : 8192;
        }
        String label2;
        String description2;
        // 0x2493 keeps bit 0 and the low bit of the slots at 0x6, 0x30, 0x180, 0xc00 and 0xe000.
        // The expected 9362 (0x2492) is reached when onNavigateTo's slot reads 8192 (same) and the
        // other four read same or fixed, with bit 0 clear.
        if (($dirty1 & 0x2493) == 9362 && $composer2.C()) {
            $composer2.f();
            label2 = label;
            description2 = description;
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 filledModifier = modifier.g(fillMaxSize);
            O0_2 background = ThemeColors.hotKeyBadgeBackground;
            // cornerRadius 12 is shared by the tile background and by two of the badge shape's
            // four corner values, so changing it here changes both.
            float cornerRadius = 12;
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.a(filledModifier, background,
                    i0.e_2.b(cornerRadius), 4);
            $composer2.L(5004770);
            // 0xe000 isolates the onNavigateTo slot, and 16384 is its 'differs' value. A changed
            // callback, or an empty slot, produces a new HotKeyBadgeItemClick; otherwise the
            // stored one is reused.
            int changed = ($dirty1 & 0xe000) == 16384 ? 1 : 0;
            Object remembered = $composer2.i();
            if (changed != 0 || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new HotKeyBadgeItemClick(0, onNavigateTo);
                $composer2.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            $composer2.V(false);
            androidx.compose.ui.e_2 itemModifier = androidx.compose.foundation.d_2.b(7, backgroundModifier, null,
                    onClick, false);
            E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
            d_2$k top = b0.d_2.c;
            b0.r_2 columnPolicy = b0.q_2.a(top, centerHorizontally, $composer2, 48);
            int keyHash = $composer2.P;
            x0_2 localMap = $composer2.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c($composer2, itemModifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(constructor);
            } else {
                $composer2.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c($composer2, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c($composer2, localMap, setLocalMap);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if ($composer2.O || !Intrinsics.areEqual($composer2.i(), keyHash)) {
                S0_2.q(keyHash, $composer2, keyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c($composer2, materialized, setModifier);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // The outer box is materialized with fillMaxSize alone, not the caller's modifier, and
            // uses the topStart alignment as its default for children.
            E0.g_2 topStart = E0.e_2.a_2.a;
            K_2 boxPolicy = b0.h.d(topStart, false);
            int boxKeyHash = $composer2.P;
            x0_2 boxLocalMap = $composer2.R();
            androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.c($composer2, fillMaxSize);
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(constructor);
            } else {
                $composer2.s();
            }
            B_2.c($composer2, boxPolicy, setMeasurePolicy);
            B_2.c($composer2, boxLocalMap, setLocalMap);
            if ($composer2.O || !Intrinsics.areEqual($composer2.i(), boxKeyHash)) {
                S0_2.q(boxKeyHash, $composer2, boxKeyHash, setKeyHash);
            }
            B_2.c($composer2, boxMaterialized, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            E0.g_2 center = E0.e_2.a_2.e;
            // boxScope.a with center places the icon column in the middle of the outer box,
            // whatever the badge box's size.
            androidx.compose.ui.e_2 iconColumnModifier = boxScope.a(companion, center);
            b0.r_2 iconColumnPolicy = b0.q_2.a(top, E0.e_2.a_2.m, $composer2, 0);
            int iconColumnKeyHash = $composer2.P;
            x0_2 iconColumnLocalMap = $composer2.R();
            androidx.compose.ui.e_2 iconColumnMaterialized = androidx.compose.ui.c_2.c($composer2, iconColumnModifier);
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(constructor);
            } else {
                $composer2.s();
            }
            B_2.c($composer2, iconColumnPolicy, setMeasurePolicy);
            B_2.c($composer2, iconColumnLocalMap, setLocalMap);
            if ($composer2.O || !Intrinsics.areEqual($composer2.i(), iconColumnKeyHash)) {
                S0_2.q(iconColumnKeyHash, $composer2, iconColumnKeyHash, setKeyHash);
            }
            B_2.c($composer2, iconColumnMaterialized, setModifier);
            // spacing (AppDimens.spacingMedium) appears twice: above the icon here, and as the
            // last child of the tile column after the text column.
            float spacing = AppDimens.spacingMedium;
            L_2.a($composer2, androidx.compose.foundation.layout.i_2.i(companion, spacing));
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.i_2.i(companion, 32);
            U_2.a(j1.b_2.a(2131231074, $composer2, 6), "hotkey_icon", iconModifier, null, null, 0.0F, null,
                    $composer2, 432, 120);
            L_2.a($composer2, androidx.compose.foundation.layout.i_2.i(companion, 6));
            // Closes the icon column, so the badge box that follows becomes the outer box's second
            // child rather than a child of the icon column.
            $composer2.V(true);
            // Small badge in the corner of the item
            androidx.compose.ui.e_2 badgeModifier = androidx.compose.foundation.a_2.a(boxScope.a(
                    androidx.compose.foundation.layout.i_2.i(companion, 24), E0.e_2.a_2.c),
                    ThemeColors.badgeBackground, i0.e_2.d(0.0F, cornerRadius, 0.0F, cornerRadius, 5), 4);
            // The badge box is 24 in size, placed by boxScope with alignment c, and filled through
            // a shape that gets cornerRadius for two of its four corner values and 0 for the
            // others.
            K_2 badgePolicy = b0.h.d(topStart, false);
            int badgeKeyHash = $composer2.P;
            x0_2 badgeLocalMap = $composer2.R();
            androidx.compose.ui.e_2 badgeMaterialized = androidx.compose.ui.c_2.c($composer2, badgeModifier);
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(constructor);
            } else {
                $composer2.s();
            }
            B_2.c($composer2, badgePolicy, setMeasurePolicy);
            B_2.c($composer2, badgeLocalMap, setLocalMap);
            if ($composer2.O || !Intrinsics.areEqual($composer2.i(), badgeKeyHash)) {
                S0_2.q(badgeKeyHash, $composer2, badgeKeyHash, setKeyHash);
            }
            B_2.c($composer2, badgeMaterialized, setModifier);
            // The badge icon is 13 in size and aligned at center inside the 24 badge box.
            androidx.compose.ui.e_2 badgeIconModifier = boxScope.a(androidx.compose.foundation.layout.i_2.i(companion,
                    13), center);
            U_2.a(j1.b_2.a(2131231139, $composer2, 6), "hotkey_icon", badgeIconModifier, null, null, 0.0F, null,
                    $composer2, 48, 120);
            // The first V(true) closes the badge box and the second closes the outer box, leaving
            // the tile column open for the text column.
            $composer2.V(true);
            $composer2.V(true);
            androidx.compose.ui.e_2 textColumnModifier = androidx.compose.foundation.layout.e_2.a(
                    androidx.compose.foundation.layout.g_2.h(companion, AppDimens.spacingLarge, 0.0F, 2), D0_2.Max);
            b0.r_2 textColumnPolicy = b0.q_2.a(top, centerHorizontally, $composer2, 48);
            int textKeyHash = $composer2.P;
            x0_2 textLocalMap = $composer2.R();
            androidx.compose.ui.e_2 textMaterialized = androidx.compose.ui.c_2.c($composer2, textColumnModifier);
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(constructor);
            } else {
                $composer2.s();
            }
            B_2.c($composer2, textColumnPolicy, setMeasurePolicy);
            B_2.c($composer2, textLocalMap, setLocalMap);
            if ($composer2.O || !Intrinsics.areEqual($composer2.i(), textKeyHash)) {
                S0_2.q(textKeyHash, $composer2, textKeyHash, setKeyHash);
            }
            B_2.c($composer2, textMaterialized, setModifier);
            // The title uses the same constant resource id that was tracked in the 0x30 slot when
            // the $dirty words were built.
            String title = K4.g_2.d($composer2, -743025962, 2131952325, $composer2, false);
            z_2 fontWeight = z_2.B;
            long fontSize = C5.B_2.h(14);
            long textColor = ThemeColors.surface;
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // This text call differs from HotKeyItem's only in passing ThemeColors.surface as the
            // color and a different pair of trailing integers.
            TextComposables.StyledText(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false),
                    title, 3, fontWeight, fontSize, 0, textColor, false, $composer2, 14183424, 32);
            $composer2.L(-743012556);
            $composer2.V(false);
            $composer2.V(true);
            // Trailing gap of spacing inside the tile column, added after the text column is
            // closed and before the tile column itself is closed.
            L_2.a($composer2, androidx.compose.foundation.layout.i_2.i(companion, spacing));
            $composer2.V(true);
            label2 = null;
            description2 = null;
        }
        // Same restart hand-off as HotKeyItem, here through HotKeyBadgeItemRestart with the
        // caller's $changed.
        F0_2 scope = $composer2.X();
        if (scope != null) {
            scope.d = new HotKeyBadgeItemRestart(modifier, label2, description2, onNavigateTo, $changed);
        }
    }

    /**
     * One row holding the id text and a copy icon; a click on the icon calls onClickCopy through a
     * remembered CopyClickAction. isTierId picks the text form. $changed comes first in this
     * parameter list, unlike the other functions, and MemberDetails calls it in that order.
     */
    public static final void MemberIdRow(int $changed, androidx.compose.runtime.j_2 $composer,
            androidx.compose.ui.e_2 modifier, String memberId, Function0<Unit> onClickCopy, boolean isTierId) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        Intrinsics.checkNotNullParameter(onClickCopy, "onClickCopy");
        androidx.compose.runtime.k_2 $composer2 = $composer.x(-146252677);
        // Slots here: modifier at 0x6, isTierId at 0x30, memberId at 0x180, onClickCopy at 0xc00.
        // The boolean is compared with d(), the strings and modifier with K(), and the callback
        // with n().
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.K(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.d(isTierId) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.K(memberId) ? 256 : 128;
        }
        int $dirty1 = ($changed & 0xc00) == 0 ? $dirty | ($composer2.n(onClickCopy) ? 2048 : 1024) : $dirty;
        // 0x493 with 1170 (0x492) requires bit 0 clear and the low bit of all four slots set.
        // Example: all compare equal, giving 2|16|128|1024 = 1170, so with C() true the row is
        // skipped.
        if (($dirty1 & 0x493) == 1170 && $composer2.C()) {
            $composer2.f();
        } else {
            String fullMsgId;
            // With isTierId, the text is a resource string, a colon and a space, then memberId;
            // for memberId "123" it ends in ": 123". Otherwise a different resource string is used
            // as a format pattern filled with memberId. Each branch opens its own keyed group and
            // closes it with V(false).
            if (isTierId) {
                $composer2.L(-1916491892);
                fullMsgId = C0.m_2.q(2131953397, $composer2) + ": " + memberId;
                $composer2.V(false);
            } else {
                $composer2.L(-1916395699);
                // Arrays.copyOf wraps memberId as the single format argument. If the pattern has
                // no format specifier, String.format ignores the extra argument and memberId does
                // not appear.
                fullMsgId = String.format(C0.m_2.q(2131952315, $composer2), Arrays.copyOf(new Object[]{memberId}, 1));
                $composer2.V(false);
            }
            E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
            d_2$j start = b0.d_2.a;
            // The row uses b0.d_2.g(AppDimens.spacingSmall) as its arrangement and
            // centerVertically as its alignment, and is materialized from the caller's modifier
            // alone.
            app.layout.box.S0_2 rowPolicy = R0_2.a(b0.d_2.g(AppDimens.spacingSmall), centerVertically, $composer2, 54);
            int keyHash = $composer2.P;
            x0_2 localMap = $composer2.R();
            androidx.compose.ui.e_2 materializeModifier = androidx.compose.ui.c_2.c($composer2, modifier);
            d1.g_2.s.getClass();
            B_2$a factory = d1.g_2.a_2.b_5;
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(factory);
            } else {
                $composer2.s();
            }
            B_2.c($composer2, rowPolicy, d1.g_2.a_2.g_4);
            B_2.c($composer2, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if ($composer2.O || !Intrinsics.areEqual($composer2.i(), keyHash)) {
                S0_2.q(keyHash, $composer2, keyHash, setCompositeKeyHash);
            }
            B_2.c($composer2, materializeModifier, d1.g_2.a_2.d_4);
            // The id text gets no modifier of its own, weight z_2.B, a size made from 12 and
            // ThemeColors.memberIdText.
            TextComposables.StyledText(null, fullMsgId, 0, z_2.B, C5.B_2.h(12), 0, ThemeColors.memberIdText, false,
                    $composer2, 14183424, 37);
            Q0.c_2 copyIcon = j1.b_2.a(2131231067, $composer2, 6);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            $composer2.L(5004770);
            // 0x1c00 isolates the onClickCopy slot, and 2048 is its 'differs' value; a changed
            // callback or an empty slot builds a fresh CopyClickAction.
            int changed = ($dirty1 & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = $composer2.i();
            if (changed != 0 || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new CopyClickAction(0, onClickCopy);
                $composer2.A(remembered);
            }
            Function0 onCopy = (Function0) remembered;
            $composer2.V(false);
            // onCopy is attached through d_2.b to the icon's modifier, built from the bare
            // companion, rather than to the row's modifier.
            U_2.a(copyIcon, "copy", androidx.compose.foundation.d_2.b(7, companion, null, onCopy, false), null, null,
                    0.0F, null, $composer2, 48, 120);
            $composer2.V(true);
        }
        F0_2 scope = $composer2.X();
        if (scope != null) {
            // ComposableLabelItem receives the arguments in this function's own order together
            // with the caller's $changed.
            scope.d = new ComposableLabelItem($changed, modifier, memberId, onClickCopy, isTierId);
        }
    }

    /**
     * Builds a column on the given modifier with AppDimens.spacingSmall as its arrangement and
     * alignment m. Its content comes from the local hotKeys list, so onHotKeyClick is checked for
     * null and tracked but never reached.
     */
    public static final void MemberTierTitle(androidx.compose.ui.e_2 modifier, Function1 onHotKeyClick,
            androidx.compose.runtime.j_2 $composer, int $changed) {
        EmptyList hotKeys = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onHotKeyClick, "onHotKeyClick");
        androidx.compose.runtime.k_2 $composer2 = $composer.x(-1461429771);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.K(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.n(hotKeys) ? 32 : 16;
        }
        // The onHotKeyClick comparison sits inline in the skip test. A true n() gives 256 and a
        // false one 128, the same meaning as elsewhere. 0x93 with 146 then requires bit 0 clear
        // and the slots at 0x6, 0x30 and 0x180 at their low bit, e.g. 2|16|128 = 146.
        if (((($changed & 0x180) == 0 ? $dirty | (!$composer2.n(onHotKeyClick) ? 128 : 256) : $dirty) & 0x93) == 146
                && $composer2.C()) {
            $composer2.f();
        } else {
            d_2$j start = b0.d_2.a;
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(AppDimens.spacingSmall), E0.e_2.a_2.m, $composer2, 6);
            int keyHash = $composer2.P;
            x0_2 localMap = $composer2.R();
            androidx.compose.ui.e_2 materializeModifier = androidx.compose.ui.c_2.c($composer2, modifier);
            d1.g_2.s.getClass();
            B_2$a factory = d1.g_2.a_2.b_5;
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(factory);
            } else {
                $composer2.s();
            }
            B_2.c($composer2, columnPolicy, d1.g_2.a_2.g_4);
            B_2.c($composer2, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if ($composer2.O || !Intrinsics.areEqual($composer2.i(), keyHash)) {
                S0_2.q(keyHash, $composer2, keyHash, setCompositeKeyHash);
            }
            B_2.c($composer2, materializeModifier, d1.g_2.a_2.d_4);
            $composer2.L(256775286);
            // The list is always empty, so iterating it draws nothing
            hotKeys.getClass();
            EmptyIterator.INSTANCE.getClass();
            $composer2.V(false);
            $composer2.V(true);
        }
        F0_2 scope = $composer2.X();
        if (scope != null) {
            // ComposableRenderer gets the two arguments, the caller's $changed and 0.
            scope.d = new ComposableRenderer(modifier, onHotKeyClick, $changed, 0);
        }
    }

    /**
     * Draws the card by passing AppShapes.INSTANCE.card, ThemeColors.surface and a content lambda
     * built with A0.e_2.c to o0.D0_2.a. The lambda holds a MemberCardContent that receives
     * memberId, QRCode, both button flags, onClickCopy and the three other callbacks. The only
     * layout done here is that call.
     */
    public static final void MemberCard(String memberId, String QRCode, Function0<Unit> onClickCopy,
            boolean showInfoButton, boolean showInviteButton, boolean showBgButtonInviteFriend, Function1 onHotKeyClick,
            Function0<Unit> onMemberTierClick, Function0<Unit> onEarnPointClick, AffluentBadgeType affluentBadgeType,
            androidx.compose.ui.e_2 modifier, androidx.compose.runtime.j_2 $composer, int $changed, int $changed1) {
        EmptyList hotKeys = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(onClickCopy, "onClickCopy");
        Intrinsics.checkNotNullParameter(onHotKeyClick, "onHotKeyClick");
        Intrinsics.checkNotNullParameter(onMemberTierClick, "onMemberTierClick");
        Intrinsics.checkNotNullParameter(onEarnPointClick, "onEarnPointClick");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.k_2 $composer2 = $composer.x(-251184364);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.K(memberId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // 16 is the 'same' value for a slot at bits 4 to 6. It is used for the modifier slot of
        // $changed1 when K(modifier) reports no change.
        int notChanged = 16;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.K(QRCode) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.n(onClickCopy) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.n(hotKeys) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.d(showInfoButton) ? 16384 : 8192;
        }
        // The first word's ten slots run in this order: memberId, QRCode, onClickCopy, hotKeys,
        // showInfoButton, showInviteButton, the fixed 0x180000 slot, onHotKeyClick,
        // onMemberTierClick, onEarnPointClick. $changed1 then holds a slot forced to 6 and the
        // modifier slot at 0x30.
        int $dirty1 = 0x180000
                | ((0x30000 & $changed) == 0 ? $dirty | ($composer2.d(showInviteButton) ? 131072 : 65536) : $dirty);
        if ((0xc00000 & $changed) == 0) {
            $dirty1 |= $composer2.n(onHotKeyClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty1 |= $composer2.n(onMemberTierClick) ? 67108864 : 33554432;
        }
        int $dirty2 = (0x30000000 & $changed) == 0
                ? $dirty1 | ($composer2.n(onEarnPointClick) ? 536870912 : 268435456) : $dirty1;
        int $dirty3 = $changed1 | 6;
        int $dirty4 = ($changed1 & 0x30) == 0 ? $dirty3 | ($composer2.K(modifier) ? 32 : notChanged) : $dirty3;
        AffluentBadgeType affluentBadgeType2;
        // 0x12492493 with 306783378 (0x12492492) checks bit 0 and the low bit of all ten slots in
        // the first word. 0x13 with 18 does the same for the two slots of the second word, so both
        // words must report unchanged before C() is even asked.
        if (($dirty2 & 0x12492493) == 306783378 && ($dirty4 & 0x13) == 18 && $composer2.C()) {
            $composer2.f();
            affluentBadgeType2 = affluentBadgeType;
        } else {
            // initContextEffect is called at the start of every non-skipped run, before the card
            // surface is built.
            UIHelper.INSTANCE.initContextEffect(6, $composer2);
            o0.D0_2.a(modifier, AppShapes.INSTANCE.card, ThemeColors.surface, 0L, null, 0,
                    A0.e_2.c(1042961015, new MemberCardContent(null, onMemberTierClick, showInviteButton,
                            showInfoButton, false, onEarnPointClick, memberId, onClickCopy, onHotKeyClick, QRCode),
                            $composer2),
                    $composer2, $dirty4 >> 3 & 0xe | 0x1b0180, 24);
            affluentBadgeType2 = null;
            showBgButtonInviteFriend = false;
        }
        F0_2 scope = $composer2.X();
        if (scope != null) {
            // MemberCardRestart takes the arguments in signature order along with both caller
            // words, $changed and $changed1.
            scope.d = new MemberCardRestart(memberId, QRCode, onClickCopy, showInfoButton, showInviteButton,
                    showBgButtonInviteFriend, onHotKeyClick, onMemberTierClick, onEarnPointClick, affluentBadgeType2,
                    modifier, $changed, $changed1);
        }
    }

    /**
     * Builds the detailed view in one column clipped with corner value 20 over background h0_2.f.
     * The column holds: for VIP, a header with an image and the loaded name; a tier section padded
     * from the top; an optional earn-points block; a QR box; the member-id row; and a
     * SameHeightRows grid of hotKeys. Each grid cell is a HotKeyGridItem wrapping onHotKeyClick.
     */
    public static final void MemberDetails(String memberId, String QRCode, Function0<Unit> onClickCopy, List hotKeys,
            boolean showInfoButton, boolean showInviteButton, boolean showBgButtonInviteFriend, Function1 onHotKeyClick,
            Function0<Unit> onMemberTierClick, Function0<Unit> onEarnPointClick, AffluentBadgeType affluentBadgeType,
            androidx.compose.ui.e_2 modifier, androidx.compose.runtime.j_2 $composer, int $changed, int $changed1) {
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        Intrinsics.checkNotNullParameter(QRCode, "QRCode");
        Intrinsics.checkNotNullParameter(onClickCopy, "onClickCopy");
        Intrinsics.checkNotNullParameter(hotKeys, "hotKeys");
        Intrinsics.checkNotNullParameter(onHotKeyClick, "onHotKeyClick");
        Intrinsics.checkNotNullParameter(onMemberTierClick, "onMemberTierClick");
        Intrinsics.checkNotNullParameter(onEarnPointClick, "onEarnPointClick");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.k_2 $composer2 = $composer.x(913737362);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.K(memberId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int notChanged = 16;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.K(QRCode) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.n(onClickCopy) ? 256 : 128;
        }
        // 0x36000 writes binary 11 into the showInfoButton (0x6000) and showInviteButton (0x30000)
        // slots. showBgButtonInviteFriend is compared with d() in its own slot at 0x180000.
        int $dirty1 = (($changed & 0xc00) == 0 ? $dirty | ($composer2.n(hotKeys) ? 2048 : 1024) : $dirty) | 0x36000;
        if ((0x180000 & $changed) == 0) {
            $dirty1 |= $composer2.d(showBgButtonInviteFriend) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty1 |= $composer2.n(onHotKeyClick) ? 8388608 : 4194304;
        }
        int $dirty2 = (0x30000000 & $changed) == 0
                ? $dirty1 | ($composer2.n(onEarnPointClick) ? 536870912 : 268435456) : $dirty1;
        int $dirty3;
        if (($changed1 & 6) == 0) {
            // The badge type is tracked by ordinal, with -1 standing for null, so null and each
            // enum constant give distinct ints to k().
            $dirty3 = $changed1
                    | ($composer2.k(affluentBadgeType == null ? -1 : affluentBadgeType.ordinal()) ? 4 : 2);
        } else {
            $dirty3 = $changed1;
        }
        int $dirty4 = ($changed1 & 0x30) == 0 ? $dirty3 | ($composer2.K(modifier) ? 32 : notChanged) : $dirty3;
        // 0x10492493 with 273228946 (0x10492492) is the same test MemberCard uses, except that bit
        // 25, the low bit of the 0x6000000 slot, is left out of the mask.
        if (($dirty2 & 0x10492493) == 273228946 && ($dirty4 & 0x13) == 18 && $composer2.C()) {
            $composer2.f();
        } else {
            UIHelper.INSTANCE.initContextEffect(6, $composer2);
            $composer2.L(1849434622);
            // nameState is created with l1_2.g(null) only while the slot still holds the empty
            // marker; later runs reuse the stored object, so a loaded name survives recomposition
            // of this function.
            Object remembered = $composer2.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (remembered == empty) {
                remembered = l1_2.g(null);
                $composer2.A(remembered);
            }
            p0_2 nameState = (p0_2) remembered;
            $composer2.V(false);
            $composer2.L(-1168520582);
            Rg.a_2 scope = Dg.c_2.a($composer2);
            $composer2.L(-1633490746);
            // The non-short-circuit | evaluates both K(null) and K(scope) on every run. The
            // ProfileViewModel from g1_2.d is fetched again only when either reports a change or
            // the slot is empty; otherwise the stored instance is reused.
            boolean invalid = $composer2.K(null) | $composer2.K(scope);
            Object rememberedViewModel = $composer2.i();
            Object viewModelInstance = rememberedViewModel;
            if (invalid || rememberedViewModel == empty) {
                viewModelInstance = g1_2.d(ProfileViewModel.class, scope, null, null, $composer2);
                $composer2.A(viewModelInstance);
            }
            $composer2.V(false);
            $composer2.V(false);
            ProfileViewModel viewModel = (ProfileViewModel) viewModelInstance;
            Unit unit = Unit.INSTANCE;
            $composer2.L(-1633490746);
            // LoadNameEffect is rebuilt only for a different viewModel instance. It is given
            // nameState, which the VIP header reads later in this same body.
            boolean viewModelChanged = $composer2.n(viewModel);
            Object rememberedEffect = $composer2.i();
            if (viewModelChanged || rememberedEffect == empty) {
                rememberedEffect = new LoadNameEffect(viewModel, nameState, null);
                $composer2.A(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            $composer2.V(false);
            Q_2.e($composer2, unit, effect);
            // The modifier chain goes: the caller's modifier, clipped through V0.c_2.c with corner
            // value 20, then background h0_2.f with rectangleShape, then C0.m_2.s with the value
            // from C0.m_2.n.
            androidx.compose.ui.e_2 clippedModifier = V0.c_2.c(modifier, i0.e_2.b(20));
            long backgroundColor = h0_2.f;
            W0_2$a rectangleShape = W0_2.a;
            androidx.compose.ui.e_2 columnModifier = C0.m_2.s(
                    androidx.compose.foundation.a_2.b(clippedModifier, backgroundColor, rectangleShape),
                    C0.m_2.n($composer2));
            d_2$k top = b0.d_2.c;
            b0.r_2 columnPolicy = b0.q_2.a(top, E0.e_2.a_2.m, $composer2, 0);
            // From here on, MemberDetails reads the key hash with D() rather than the P field used
            // by the other functions; the rest of the node setup is unchanged.
            int keyHash = $composer2.D();
            x0_2 localMap = $composer2.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c($composer2, columnModifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(constructor);
            } else {
                $composer2.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c($composer2, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c($composer2, localMap, setLocalMap);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if ($composer2.O || !Intrinsics.areEqual($composer2.i(), keyHash)) {
                S0_2.q(keyHash, $composer2, keyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c($composer2, materialized, setModifier);
            $composer2.L(711461780);
            E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
            E0.g_2 topStart = E0.e_2.a_2.a;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // VIP header with background image and member name
            if (affluentBadgeType != null
                    && ArraysKt.contains(new AffluentBadgeType[]{AffluentBadgeType.VIP}, affluentBadgeType)) {
                // The header box fills through the FillElement, and its image is given the same
                // fill element passed through c_2.a with 6.54, together with contentScale f and an
                // empty content description.
                FillElement headerFill = androidx.compose.foundation.layout.i_2.a;
                K_2 headerBoxPolicy = b0.h.d(topStart, false);
                int headerKeyHash = $composer2.D();
                x0_2 headerLocalMap = $composer2.R();
                androidx.compose.ui.e_2 headerMaterialized = androidx.compose.ui.c_2.c($composer2, headerFill);
                $composer2.B();
                if ($composer2.O) {
                    $composer2.N(constructor);
                } else {
                    $composer2.s();
                }
                B_2.c($composer2, headerBoxPolicy, setMeasurePolicy);
                B_2.c($composer2, headerLocalMap, setLocalMap);
                if ($composer2.O || !Intrinsics.areEqual($composer2.i(), headerKeyHash)) {
                    S0_2.q(headerKeyHash, $composer2, headerKeyHash, setKeyHash);
                }
                B_2.c($composer2, headerMaterialized, setModifier);
                androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                Q0.c_2 headerPainter = j1.b_2.a(2131231268, $composer2, 6);
                h$a_2$b contentScale = b1.h.a_2.f;
                U_2.a(headerPainter, "", androidx.compose.foundation.layout.c_2.a(headerFill, 6.54F), null,
                        contentScale, 0.0F, null, $composer2, 25008, 104);
                // The name row is aligned at center inside the header box and spaces its children
                // by 4.
                androidx.compose.ui.e_2 nameRowModifier = boxScope.a(companion, E0.e_2.a_2.e);
                app.layout.box.S0_2 nameRowPolicy = R0_2.a(b0.d_2.g(4), centerVertically, $composer2, 54);
                int nameRowKeyHash = $composer2.D();
                x0_2 nameRowLocalMap = $composer2.R();
                androidx.compose.ui.e_2 nameRowMaterialized = androidx.compose.ui.c_2.c($composer2, nameRowModifier);
                $composer2.B();
                if ($composer2.O) {
                    $composer2.N(constructor);
                } else {
                    $composer2.s();
                }
                B_2.c($composer2, nameRowPolicy, setMeasurePolicy);
                B_2.c($composer2, nameRowLocalMap, setLocalMap);
                if ($composer2.O || !Intrinsics.areEqual($composer2.i(), nameRowKeyHash)) {
                    S0_2.q(nameRowKeyHash, $composer2, nameRowKeyHash, setKeyHash);
                }
                B_2.c($composer2, nameRowMaterialized, setModifier);
                // nameState starts at null, so the row stays empty until its value becomes a
                // non-null string. The name text, in ThemeColors.vipName at a size made from 20,
                // and the icon after it appear together.
                String value = (String) nameState.getValue();
                $composer2.L(-1718877917);
                if (value != null) {
                    TextComposables.TitleText(null, value, 0, z_2.B, C5.B_2.h(20), 0, ThemeColors.vipName,
                            $composer2, 1600512);
                    U_2.a(j1.b_2.a(2131231073, $composer2, 6), "vip_icon", null, null, null, 0.0F, null, $composer2,
                            48, 124);
                    Unit unit2 = Unit.INSTANCE;
                }
                E6.g_2.b($composer2, false, true, true);
            }
            $composer2.V(false);
            // The tier section's top padding is AppDimens.vipTopPadding when the VIP header was
            // built and 36 otherwise. It uses the same membership test as the header, so the two
            // always agree.
            androidx.compose.ui.e_2 tierSectionModifier = androidx.compose.foundation.layout.g_2.j(
                    androidx.compose.foundation.a_2.b(companion, ThemeColors.surface, rectangleShape), 0.0F,
                    affluentBadgeType != null
                            && ArraysKt.contains(new AffluentBadgeType[]{AffluentBadgeType.VIP}, affluentBadgeType)
                            ? AppDimens.vipTopPadding : 36,
                    0.0F, 0.0F, 13);
            E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
            b0.r_2 tierPolicy = b0.q_2.a(top, centerHorizontally, $composer2, 48);
            int tierKeyHash = $composer2.D();
            x0_2 tierLocalMap = $composer2.R();
            androidx.compose.ui.e_2 tierMaterialized = androidx.compose.ui.c_2.c($composer2, tierSectionModifier);
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(constructor);
            } else {
                $composer2.s();
            }
            B_2.c($composer2, tierPolicy, setMeasurePolicy);
            B_2.c($composer2, tierLocalMap, setLocalMap);
            if ($composer2.O || !Intrinsics.areEqual($composer2.i(), tierKeyHash)) {
                S0_2.q(tierKeyHash, $composer2, tierKeyHash, setKeyHash);
            }
            B_2.c($composer2, tierMaterialized, setModifier);
            $composer2.L(22541217);
            $composer2.V(false);
            $composer2.L(22566698);
            $composer2.V(false);
            $composer2.L(22580594);
            // The earn block is built only when showBgButtonInviteFriend is true. onEarnPointClick
            // is wrapped in a remembered ReplayAction, then passed through
            // ButtonsKt.rememberDebouncedClick, and the result goes to d_2.b on the block's fill
            // modifier.
            if (showBgButtonInviteFriend) {
                FillElement earnFill = androidx.compose.foundation.layout.i_2.a;
                $composer2.L(5004770);
                // 0x70000000 isolates the onEarnPointClick slot, and 536870912 (0x20000000) is its
                // 'differs' value; otherwise the stored ReplayAction is reused.
                int changed = ($dirty2 & 0x70000000) == 536870912 ? 1 : 0;
                Object rememberedClick = $composer2.i();
                if (changed != 0 || rememberedClick == empty) {
                    rememberedClick = new ReplayAction(0, onEarnPointClick);
                    $composer2.A(rememberedClick);
                }
                Function0 onEarnClick = (Function0) rememberedClick;
                $composer2.V(false);
                androidx.compose.ui.e_2 earnModifier = androidx.compose.foundation.d_2.b(7, earnFill, null,
                        ButtonsKt.rememberDebouncedClick(onEarnClick, $composer2), false);
                float earnSpacing = AppDimens.spacingSmall;
                // The earn column and its inner row share earnSpacing (AppDimens.spacingSmall) as
                // the arrangement gap, so both levels space their children alike.
                b0.r_2 earnPolicy = b0.q_2.a(b0.d_2.g(earnSpacing), centerHorizontally, $composer2, 54);
                int earnKeyHash = $composer2.D();
                x0_2 earnLocalMap = $composer2.R();
                androidx.compose.ui.e_2 earnMaterialized = androidx.compose.ui.c_2.c($composer2, earnModifier);
                $composer2.B();
                if ($composer2.O) {
                    $composer2.N(constructor);
                } else {
                    $composer2.s();
                }
                B_2.c($composer2, earnPolicy, setMeasurePolicy);
                B_2.c($composer2, earnLocalMap, setLocalMap);
                if ($composer2.O || !Intrinsics.areEqual($composer2.i(), earnKeyHash)) {
                    S0_2.q(earnKeyHash, $composer2, earnKeyHash, setKeyHash);
                }
                B_2.c($composer2, earnMaterialized, setModifier);
                // LinkText shows one string resource. The row below pairs a second resource string
                // in ThemeColors.primaryText with the arrow icon, aligned by centerVertically.
                TextComposables.LinkText(null, C0.m_2.q(2131952317, $composer2), 0, 1, 0L, $composer2, 3072, 21);
                app.layout.box.S0_2 earnRowPolicy = R0_2.a(b0.d_2.g(earnSpacing), centerVertically, $composer2, 54);
                int earnRowKeyHash = $composer2.D();
                x0_2 earnRowLocalMap = $composer2.R();
                androidx.compose.ui.e_2 earnRowMaterialized = androidx.compose.ui.c_2.c($composer2, companion);
                $composer2.B();
                if ($composer2.O) {
                    $composer2.N(constructor);
                } else {
                    $composer2.s();
                }
                B_2.c($composer2, earnRowPolicy, setMeasurePolicy);
                B_2.c($composer2, earnRowLocalMap, setLocalMap);
                if ($composer2.O || !Intrinsics.areEqual($composer2.i(), earnRowKeyHash)) {
                    S0_2.q(earnRowKeyHash, $composer2, earnRowKeyHash, setKeyHash);
                }
                B_2.c($composer2, earnRowMaterialized, setModifier);
                TextComposables.BodyText(null, C0.m_2.q(2131952318, $composer2), 0, null, null, null, 0,
                        ThemeColors.primaryText, $composer2, 12582912, 125);
                VerticalAlignElement element = new VerticalAlignElement(centerVertically);
                U_2.a(j1.b_2.a(2131231055, $composer2, 6), "arrow_right", element, null, null, 0.0F, null,
                        $composer2, 48, 120);
                $composer2.V(true);
                $composer2.V(true);
            }
            // Closes the group opened just before the showBgButtonInviteFriend test; it runs on
            // both branches, so the group is closed whether or not the block was built.
            $composer2.V(false);
            float horizontalPadding = AppDimens.spacingLarge;
            // The QR box gets AppDimens.spacingLarge for three of the four values given to g_2.j
            // and 0 for the last, then the FillElement.
            androidx.compose.ui.e_2 qrPadding = androidx.compose.foundation.layout.g_2.j(companion, horizontalPadding,
                    horizontalPadding, horizontalPadding, 0.0F, 8);
            FillElement qrFill = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 qrBoxModifier = qrPadding.g(qrFill);
            K_2 qrBoxPolicy = b0.h.d(topStart, false);
            int qrKeyHash = $composer2.D();
            x0_2 qrLocalMap = $composer2.R();
            androidx.compose.ui.e_2 qrMaterialized = androidx.compose.ui.c_2.c($composer2, qrBoxModifier);
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(constructor);
            } else {
                $composer2.s();
            }
            B_2.c($composer2, qrBoxPolicy, setMeasurePolicy);
            B_2.c($composer2, qrLocalMap, setLocalMap);
            if ($composer2.O || !Intrinsics.areEqual($composer2.i(), qrKeyHash)) {
                S0_2.q(qrKeyHash, $composer2, qrKeyHash, setKeyHash);
            }
            B_2.c($composer2, qrMaterialized, setModifier);
            $composer2.L(-808231704);
            // An empty QRCode leaves the padded box with no child. Otherwise QrCode receives the
            // string and qrFill as its modifier.
            if (QRCode.length() > 0) {
                // $dirty2 >> 3 & 0xe moves QRCode's slot (bits 4 to 6) into bits 1 to 3, matching
                // QRCode as QrCode's first argument. 0x30 writes binary 11 into the next slot for
                // the fixed qrFill.
                QrCodeComposables.QrCode(QRCode, qrFill, null, $composer2, $dirty2 >> 3 & 0xe | 0x30);
            }
            $composer2.V(false);
            $composer2.V(true);
            L_2.a($composer2,
                    androidx.compose.foundation.layout.g_2.h(
                            androidx.compose.foundation.layout.i_2.i(companion, horizontalPadding), horizontalPadding,
                            0.0F, 2));
            // The packed value maps this function's slots onto MemberIdRow's. memberId bits 1 to 3
            // shift left 6 into 0x380, and onClickCopy bits 7 to 9 shift left 3 into 0x1c00. 6
            // fixes the modifier slot, and bits 13 to 15 shift right 9 into 0x30. Those bits hold
            // the 0x6000 written earlier, so 0x6000 >> 9 = 0x30 marks the constant false isTierId
            // as fixed.
            MemberIdRow($dirty2 >> 9 & 0x70 | 6 | $dirty2 << 6 & 0x380 | $dirty2 << 3 & 0x1c00, $composer2,
                    androidx.compose.foundation.layout.g_2.h(companion, horizontalPadding, 0.0F, 2), memberId,
                    onClickCopy, false);
            L_2.a($composer2,
                    androidx.compose.foundation.layout.g_2.h(
                            androidx.compose.foundation.layout.i_2.i(companion, horizontalPadding), horizontalPadding,
                            0.0F, 2));
            $composer2.L(22657638);
            // A non-empty hotKeys adds a LoadingIndicator and a spacingLarge spacer before the
            // grid, plus an AppDimens.spacingMedium spacer after it. An empty list gets neither,
            // only the grid with no cells.
            Collection collection = (Collection) hotKeys;
            if (!collection.isEmpty()) {
                LoadingIndicatorKt.LoadingIndicator(0.0F, 0, 7, 0L, $composer2, null);
                L_2.a($composer2,
                        androidx.compose.foundation.layout.g_2.h(
                                androidx.compose.foundation.layout.i_2.i(companion, horizontalPadding),
                                horizontalPadding, 0.0F, 2));
            }
            $composer2.V(false);
            // SameHeightRows receives the horizontally padded modifier, 2, hotKeys, 0.0F and a
            // content lambda built with A0.e_2.c. $dirty2 & 0x1c00 forwards the hotKeys slot in
            // the same bit position.
            SameHeightRowsKt.SameHeightRows(androidx.compose.foundation.layout.g_2.h(companion, horizontalPadding,
                    0.0F, 2), 2, hotKeys, 0.0F,
                    A0.e_2.c(-536279438, new HotKeyGridItem(onHotKeyClick), $composer2), $composer2,
                    $dirty2 & 0x1c00 | 0x301b6, 8);
            $composer2.L(22760907);
            if (!collection.isEmpty()) {
                L_2.a($composer2, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.spacingMedium));
            }
            // Finishes the body with E6.g_2.b and the same false, true, true arguments used to end
            // the VIP header.
            E6.g_2.b($composer2, false, true, true);
            showInviteButton = false;
            showInfoButton = false;
        }
        F0_2 restartScope = $composer2.X();
        // MemberDetailsRestart takes every argument in signature order, including hotKeys and
        // affluentBadgeType, along with both caller words.
        if (restartScope != null) {
            restartScope.d = new MemberDetailsRestart(memberId, QRCode, onClickCopy, hotKeys, showInfoButton,
                    showInviteButton, showBgButtonInviteFriend, onHotKeyClick, onMemberTierClick, onEarnPointClick,
                    affluentBadgeType, modifier, $changed, $changed1);
        }
    }

    /**
     * Builds a column on the given modifier with 6 between its children. The column holds a tier
     * badge chosen from memberTierType, then a row with buttonText in ThemeColors.primaryText and
     * an icon described as "arrow_right".
     */
    public static final void MemberTierButton(androidx.compose.ui.e_2 modifier, String buttonText,
            AffluentBadgeType memberTierType, androidx.compose.runtime.j_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(memberTierType, "memberTierType");
        androidx.compose.runtime.k_2 $composer2 = $composer.x(626155495);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.K(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.K(buttonText) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // memberTierType is tracked by its ordinal, and it cannot be null because of the check
            // above.
            $dirty |= $composer2.k(memberTierType.ordinal()) ? 256 : 128;
        }
        // 0x93 with 146 requires bit 0 clear and all three slots at their low bit, e.g. 2|16|128 =
        // 146 when modifier, buttonText and the ordinal all compare equal.
        if (($dirty & 0x93) == 146 && $composer2.C()) {
            $composer2.f();
        } else {
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.g(6), E0.e_2.a_2.n, $composer2, 54);
            int keyHash = $composer2.P;
            x0_2 localMap = $composer2.R();
            androidx.compose.ui.e_2 materializeModifier = androidx.compose.ui.c_2.c($composer2, modifier);
            d1.g_2.s.getClass();
            B_2$a factory = d1.g_2.a_2.b_5;
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(factory);
            } else {
                $composer2.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c($composer2, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            B_2.c($composer2, localMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if ($composer2.O || !Intrinsics.areEqual($composer2.i(), keyHash)) {
                S0_2.q(keyHash, $composer2, keyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c($composer2, materializeModifier, setModifier);
            AffluentBadgeType vip = AffluentBadgeType.VIP;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // VIP shows VipBadge and SelectedMember shows SelectedMemberBadge. Any other type
            // opens and closes an empty group and shows no badge, so the text row then comes first
            // in the column.
            if (memberTierType == vip) {
                $composer2.L(493752688);
                AffluentComponentKt.VipBadge(6, $composer2);
                $composer2.V(false);
            } else if (memberTierType == AffluentBadgeType.SelectedMember) {
                $composer2.L(493863885);
                AffluentComponentKt.SelectedMemberBadge(6, $composer2);
                $composer2.V(false);
            } else {
                $composer2.L(493917701);
                $composer2.V(false);
            }
            b0.d_2.i_2 spacing = b0.d_2.g(AppDimens.spacingSmall);
            E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
            app.layout.box.S0_2 rowPolicy = R0_2.a(spacing, centerVertically, $composer2, 54);
            int rowKeyHash = $composer2.P;
            x0_2 rowLocalMap = $composer2.R();
            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.c($composer2, companion);
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(factory);
            } else {
                $composer2.s();
            }
            B_2.c($composer2, rowPolicy, setMeasurePolicy);
            B_2.c($composer2, rowLocalMap, setLocalMap);
            if ($composer2.O || !Intrinsics.areEqual($composer2.i(), rowKeyHash)) {
                S0_2.q(rowKeyHash, $composer2, rowKeyHash, setCompositeKeyHash);
            }
            B_2.c($composer2, rowMaterialized, setModifier);
            // $dirty & 0x70 forwards the buttonText slot unchanged, since buttonText is the second
            // argument both here and in ButtonLabelText. 0x180000 is ORed in for a later slot of
            // that call.
            TextComposables.ButtonLabelText(null, buttonText, 0, 0, null, null, ThemeColors.primaryText, $composer2,
                    $dirty & 0x70 | 0x180000, 61);
            VerticalAlignElement element = new VerticalAlignElement(centerVertically);
            U_2.a(j1.b_2.a(2131231055, $composer2, 6), "arrow_right", element, null, null, 0.0F, null, $composer2, 48,
                    120);
            // Closes the row, then the column, matching the two B() calls opened in this function.
            $composer2.V(true);
            $composer2.V(true);
        }
        F0_2 scope = $composer2.X();
        if (scope != null) {
            // ComposableContentHolder gets the three arguments, the caller's $changed and 0.
            scope.d = new ComposableContentHolder(modifier, buttonText, memberTierType, $changed, 0);
        }
    }
}
