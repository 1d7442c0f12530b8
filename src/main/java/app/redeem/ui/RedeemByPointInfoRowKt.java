/*
 * Lays out a redeem-by-points info block in Compose. From top to bottom it shows a full-width
 * LoadingIndicator, a receipt row on a ThemeColors.Success background, and three TitledSection
 * blocks for the carplate, the location with an icon, and the DateTime formatted in the first
 * configured locale. RedeemByPointInfoRow first folds each argument's change state into a bitmask
 * and may skip all layout; otherwise it emits nodes step by step in a fixed order. Whether it
 * skips or lays out, it finishes by attaching a RedeemByPointInfoRowLambda to the restart scope so
 * the call can be replayed.
 */
package app.redeem.ui;

import A0.ComposableLambdaKt;

import C.ComposeRecomposer;

import C0.StringResourcesKt;

import Df.ApplierChecks;

import E0.Alignment;
import E0.BiasAlignment;

import Ib.LoadingIndicatorKt;

import J0.SpacerKt;

import K5.ComposeUpdater;

import L0.ColorHelper;
import L0.ComposeNodeHelper;

import Mb.TextComposables;

import Pf.DateTime;

import V.IconButtonHelper;

import V7.DateFormatUtils;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.layout.box.Arrangement;
import app.layout.box.R0_2;
import app.layout.box.T0_2;
import app.layout.box.q_2;
import app.layout.box.r_2;

import cf.Unit;

import d1.B_2$a;
import d1.g_2;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import j1.PainterResources;

import java.util.Locale;

import rf.Function3;

import sf.Intrinsics;

import redeem.TitledSectionKt;

public final class RedeemByPointInfoRowKt {
    /**
     * The modifier and the three strings go through Intrinsics.f with their parameter names, but
     * content does not and reaches DateFormatUtils.formatDate as given.
     */
    public static final void RedeemByPointInfoRow(e_2 modifier, String receiptNumber, String carplate, String location, DateTime content, j_2 composer, int changedFlags) {
        Intrinsics.f(modifier, "modifier");
        Intrinsics.f(receiptNumber, "receiptNumber");
        Intrinsics.f(carplate, "carplate");
        Intrinsics.f(location, "location");
        k_2 $composer2 = composer.x(-887150093);
        int i;
        // Each parameter owns a group of bits, selected by masks 6, 48, 384, 3072 and 24576 for
        // modifier, receiptNumber, carplate, location and content. When the caller leaves a group
        // at zero, it is filled here: with the higher value (4, 32, 256, 2048, 16384) when K or n
        // on that argument returns true, and with the lower value (2, 16, 128, 1024, 8192)
        // otherwise.
        if ((changedFlags & 6) == 0) {
            i = (($composer2.K(modifier) ? 4 : 2) | changedFlags);
        } else {
            i = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            i |= (($composer2.K(receiptNumber) ? 32 : 16));
        }
        if ((changedFlags & 384) == 0) {
            i |= (($composer2.K(carplate) ? 256 : 128));
        }
        if ((changedFlags & 3072) == 0) {
            i |= (($composer2.K(location) ? 2048 : 1024));
        }
        if ((changedFlags & 24576) == 0) {
            i |= (($composer2.n(content) ? 16384 : 8192));
        }
        // Mask 9363 is bit 0 plus every group's lower value, and 9362 is the lower values alone.
        // Example: changedFlags 0 with every K and n false gives i = 2|16|128|1024|8192 = 9362, so
        // only f() runs when C() is true. Bit 0 set, or a higher value such as 4 for modifier,
        // makes the masked value differ, and the column is built.
        if ((i & 9363) == 9362 && $composer2.C()) {
            $composer2.f();
        } else {
            // The locale is the first entry taken from the Configuration returned by $composer2.h.
            // It is used only later, captured as rowLocale by the date section.
            Locale localeForFormat = a2.e_2.a((Configuration) $composer2.h(AndroidCompositionLocals_androidKt.a_5)).a.get(0);
            r_2 columnPolicy = q_2.a(Arrangement.c, Alignment.Companion.m, $composer2, 0);
            int compositeKeyHash = $composer2.P;
            x0_2 currentCompositionLocalMap = $composer2.R();
            e_2 materialized = c_2.c($composer2, modifier);
            g_2.s.getClass();
            B_2$a factory = g_2.a_2.b_5;
            // Node setup follows a fixed order: B(), then N(factory) when O is true or s()
            // otherwise, then the measure policy, the composition-local map, the key hash and the
            // modifier through ComposeUpdater.c. The receipt row and the icon row repeat this
            // order.
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(factory);
            } else {
                $composer2.s();
            }
            g_2$a_2$d setMeasurePolicy = g_2.a_2.g_4;
            ComposeUpdater.c($composer2, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setCompositionLocalMap = g_2.a_2.f_4;
            ComposeUpdater.c($composer2, currentCompositionLocalMap, setCompositionLocalMap);
            g_2$a_2$a setCompositeKeyHash = g_2.a_2.j;
            // The key hash is written only when O is true or the value from i() differs from
            // compositeKeyHash; for example, a stored 5 against a current 7 triggers the write.
            if ($composer2.O || !Intrinsics.a($composer2.i(), compositeKeyHash)) {
                ComposeNodeHelper.q(compositeKeyHash, $composer2, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = g_2.a_2.d_4;
            ComposeUpdater.c($composer2, materialized, setModifier);
            e_2.a_2 companionModifier = e_2.a_2.g;
            FillElement fillMaxWidth = i_2.a;
            Locale rowLocale = localeForFormat;
            LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, $composer2, fillMaxWidth);
            // Receipt number row on a coloured background
            e_2 rowModifier = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.a_2.b(fillMaxWidth, ThemeColors.Success, ColorHelper.a),
                    10, AppDimens.padding);
            // The row modifier adds the ThemeColors.Success background to fillMaxWidth, then
            // applies padding from 10 and AppDimens.padding. Its text is the string resource
            // formatted with receiptNumber as the only argument.
            app.layout.box.S0_2 rowPolicy = R0_2.a(Arrangement.a, Alignment.Companion.j, $composer2, 0);
            int compositeKeyHash2 = $composer2.P;
            x0_2 currentCompositionLocalMap2 = $composer2.R();
            e_2 materialized2 = c_2.c($composer2, rowModifier);
            $composer2.B();
            if ($composer2.O) {
                $composer2.N(factory);
            } else {
                $composer2.s();
            }
            ComposeUpdater.c($composer2, rowPolicy, setMeasurePolicy);
            ComposeUpdater.c($composer2, currentCompositionLocalMap2, setCompositionLocalMap);
            if ($composer2.O || !Intrinsics.a($composer2.i(), compositeKeyHash2)) {
                ComposeNodeHelper.q(compositeKeyHash2, $composer2, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposeUpdater.c($composer2, materialized2, setModifier);
            TextComposables.showTextWithLineStyle(0, 0, 0, 61, 0L, $composer2, null, StringResourcesKt.r(2131951985, new Object[]{receiptNumber}, $composer2), null);
            // Each V(true) follows the children of a node begun with B(): this one comes after the
            // receipt text, and the final one after the date section.
            $composer2.V(true);
            SpacerKt.a($composer2, i_2.i(companionModifier, AppDimens.largeSpacing));
            // Every section passes fillMaxWidth, a resource title, a content lambda with its own
            // fixed key, and flag 390. An AppDimens.largeSpacing spacer comes before the first
            // section, and AppDimens.spacing spacers separate the later ones.
            TitledSectionKt.TitledSection(fillMaxWidth, StringResourcesKt.q(2131951977, $composer2), ComposableLambdaKt.c(93213935, new Function3() {
                @Override
                public final Object g(Object p1, Object p2, Object p3) {
                    T0_2 rowScope = (T0_2) p1;
                    j_2 c = (j_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.f(rowScope, "$this$RedeemByPointInfoRow");
                    // All three section lambdas repeat the (changed & 0x11) == 16 test: with that
                    // value and C() true, only f() runs.
                    if ((changed & 0x11) == 16 && c.C()) {
                        c.f();
                    } else {
                        TextComposables.showText(null, carplate, 0, null, null, null, 0, 0L, c, 0, 253);
                    }
                    return Unit.a;
                }
            }, $composer2), $composer2, 390);
            float spacing = AppDimens.spacing;
            SpacerKt.a($composer2, i_2.i(companionModifier, spacing));
            TitledSectionKt.TitledSection(fillMaxWidth, StringResourcesKt.q(2131951982, $composer2), ComposableLambdaKt.c(522578982, new Function3() {
                @Override
                public final Object g(Object p1, Object p2, Object p3) {
                    T0_2 rowScope = (T0_2) p1;
                    j_2 c = (j_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.f(rowScope, "$this$RedeemByPointInfoRow");
                    if ((changed & 0x11) == 16 && c.C()) {
                        c.f();
                    } else {
                        e_2.a_2 companionModifier2 = e_2.a_2.g;
                        BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
                        Arrangement.Horizontal start = Arrangement.a;
                        // The icon row's policy spaces its children by AppDimens.spacing through
                        // Arrangement.g and aligns them with centerVertically, under flag 54.
                        app.layout.box.S0_2 iconRowPolicy = R0_2.a(Arrangement.g(AppDimens.spacing), centerVertically, c, 54);
                        int compositeKeyHash3 = c.D();
                        x0_2 localMap = c.r();
                        e_2 materialized3 = c_2.c(c, companionModifier2);
                        g_2.s.getClass();
                        B_2$a factory2 = g_2.a_2.b_5;
                        // When c.I() is not an androidx.compose.runtime.d_2, ApplierChecks.i() is
                        // called and the branch ends in a throw, so none of the icon row is built.
                        if (!(c.I() instanceof androidx.compose.runtime.d_2)) {
                            ApplierChecks.i();
                            throw null;
                        }
                        c.B();
                        // This lambda reads its state through c.q(), c.D() and c.r(), where the
                        // outer function uses O, P and R() on $composer2. The node steps still
                        // follow the same order.
                        if (c.q()) {
                            c.N(factory2);
                        } else {
                            c.s();
                        }
                        ComposeUpdater.c(c, iconRowPolicy, g_2.a_2.g_4);
                        ComposeUpdater.c(c, localMap, g_2.a_2.f_4);
                        g_2$a_2$a setCompositeKeyHash2 = g_2.a_2.j;
                        if (c.q() || !Intrinsics.a(c.i(), compositeKeyHash3)) {
                            ComposeRecomposer.e(compositeKeyHash3, c, compositeKeyHash3, setCompositeKeyHash2);
                        }
                        ComposeUpdater.c(c, materialized3, g_2.a_2.d_4);
                        // The icon comes first in the row, then the location text, and c.H()
                        // follows both, matching the c.B() that began the row.
                        IconButtonHelper.a(PainterResources.a(2131231138, c, 6), "", null, null, null, 0.0F, null, c, 48, 124);
                        TextComposables.showText(null, location, 0, null, null, null, 0, 0L, c, 0, 253);
                        c.H();
                    }
                    return Unit.a;
                }
            }, $composer2), $composer2, 390);
            SpacerKt.a($composer2, i_2.i(companionModifier, spacing));
            TitledSectionKt.TitledSection(fillMaxWidth, StringResourcesKt.q(2131951978, $composer2), ComposableLambdaKt.c(1740858599, new Function3() {
                @Override
                public final Object g(Object p1, Object p2, Object p3) {
                    T0_2 rowScope = (T0_2) p1;
                    j_2 c = (j_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.f(rowScope, "$this$RedeemByPointInfoRow");
                    if ((changed & 0x11) == 16 && c.C()) {
                        c.f();
                    } else {
                        // A null rowLocale falls back to Locale.ENGLISH, so the date is still
                        // formatted in English when the configured entry is null.
                        Locale dateLocale = rowLocale;
                        if (dateLocale == null) {
                            dateLocale = Locale.ENGLISH;
                        }
                        Intrinsics.c(dateLocale);
                        TextComposables.showText(null, DateFormatUtils.formatDate(content, dateLocale), 0, null, null, null, 0, 0L, c, 0, 253);
                    }
                    return Unit.a;
                }
            }, $composer2), $composer2, 390);
            $composer2.V(true);
        }
        // X() is called whether the body was laid out or skipped. When it returns a scope, that
        // scope's d field gets a lambda holding every argument and the original changedFlags, not
        // the computed i.
        F0_2 scopeUpdateScope = $composer2.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new RedeemByPointInfoRowLambda(modifier, receiptNumber, carplate, location, content, changedFlags);
        }
    }
}
