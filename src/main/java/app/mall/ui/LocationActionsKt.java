/*
 * Two composables for a location screen. TitleText lays out a column on ThemeColors.Background
 * that holds a loading indicator and then the padded title text. ActionButton lays out a clickable
 * row: a bordered 60-unit white box with a fixed image, a label filling the leftover width, and an
 * optional trailing image. Each computes a dirty bitmask from its parameters and may skip its
 * body. Otherwise it emits its layout nodes in a fixed order (measure policy, local map, key hash,
 * modifier, then children). Finally it hands the scope from composer.X() a restart object carrying
 * the same arguments.
 */
package app.mall.ui;

import app.compose.RunInvoker4;

import app.ui.base.LoadingIndicatorKt;

import app.fonts.ComposeUpdater;

import L0.S0_2;
import L0.W0_2;

import app.settings.ui.TextComposables;

import V.U_2;
import V.p_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import app.layout.box.R0_2;
import b0.d_2$j;
import app.layout.box.q_2;
import app.layout.box.r_2;

import b1.K_2;

import cf.E_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import sf.l_2;

import rf.a_2;

import app.theme.ThemeColors;
import app.theme.AppDimens;

public final class LocationActionsKt {

    public static final void TitleText(int changed, j_2 parent, e_2 modifier, String title) {
        l_2.f(modifier, "modifier");
        l_2.f(title, "title");
        k_2 composer = parent.x(406385517);
        int dirty;
        // Each parameter owns a two-bit slot in dirty: modifier uses bits 1-2 and title bits 4-5.
        // A slot the caller left at zero is filled from composer.K, giving 4 or 32 when it returns
        // true and 2 or 16 otherwise; a nonzero caller slot is kept as passed.
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.K(title) ? 32 : 16;
        }
        // 0x13 is 19 (16 + 2 + 1) and 18 is 16 + 2, so the body is skipped only when both slots
        // hold their low value, bit 0 is clear and composer.C() also agrees. For example, changed
        // 0 with both K calls false gives dirty 2 | 16 = 18.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.f();
        } else {
            e_2 background = androidx.compose.foundation.a_2.b(modifier, ThemeColors.Background, W0_2.a);
            r_2 columnPolicy = q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.P;
            x0_2 localMap = composer.R();
            e_2 materialized = androidx.compose.ui.c_2.c(composer, background);
            d1.g_2.s.getClass();
            B_2$a factory = d1.g_2.a_2.b_5;
            // The column node is opened here and receives its measure policy, local map, key hash
            // and modifier before any child is emitted; V(true) at the end closes it.
            composer.B();
            if (composer.O) {
                composer.N(factory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, columnPolicy, d1.g_2.a_2.g_4);
            ComposeUpdater.set(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written only while composer.O is set or when the value from
            // composer.i() differs from it, so an unchanged hash is not written again.
            if (composer.O || !l_2.a(composer.i(), compositeKeyHash)) {
                S0_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, materialized, d1.g_2.a_2.d_4);
            LoadingIndicatorKt.LoadingIndicator(0.0F, 0, 7, 0L, composer, null);
            // dirty & 0x70 hands the title's slot bits on to the text call, so it sees what this
            // call computed for title rather than recomputing it.
            TextComposables.showTextWithLineStyle(0, 0, dirty & 0x70, 60, 0L, composer,
                androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.i_2.a, 10, AppDimens.Small),
                title,
                null);
            composer.V(true);
        }
        // The restart object is attached only when composer.X() returns a scope, and it keeps
        // changed rather than dirty, so a rerun computes the slots afresh.
        F0_2 scope = composer.X();
        if (scope != null)
            scope.d = new TitleTextRestart(changed, 0, modifier, title);
    }

    public static final void ActionButton(e_2 modifier,
                                           a_2<E_2> onClick,
                                           Integer icon,
                                           j_2 parent, int changed)
    {
        l_2.f(modifier, "modifier");
        l_2.f(onClick, "onClick");
        k_2 composer = parent.x(129244135);
        int dirty;
        // Slots here are modifier at bits 1-2 (4 or 2), onClick at bits 4-5 (32 or 16, from
        // composer.n) and icon at bits 7-8 (256 or 128, from composer.K).
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.n(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.K(icon) ? 256 : 128;
        }
        // 0x93 is 147 (128 + 16 + 2 + 1) and 146 is 128 + 16 + 2, so skipping needs all three
        // slots at their low value, bit 0 clear and composer.C() true.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.f();
        } else {
            composer.L(5004770);
            // onClickChanged is 1 only when the onClick slot is exactly 32. For example, changed 0
            // with composer.n(onClick) true yields 32 and rebuilds the wrapper, while a slot of 16
            // keeps the stored one.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.i();
            // The wrapper is also built when nothing is stored yet, which shows up as composer.i()
            // returning the j_2.a_2.a marker; composer.A stores it so later passes reuse the same
            // instance.
            if (onClickChanged != 0 || remembered == j_2.a_2.a) {
                remembered = new RunInvoker4(1, onClick);
                composer.A(remembered);
            }
            a_2 clickAction = (a_2) remembered;
            composer.V(false);
            e_2 clickable = androidx.compose.foundation.d_2.b(7, modifier, null, clickAction, false);
            d_2$j arrangement = b0.d_2.a;
            app.layout.box.S0_2 rowPolicy = R0_2.a(b0.d_2.g(AppDimens.Medium), E0.e_2.a_2.k, composer, 54);
            int rowKeyHash = composer.P;
            x0_2 rowLocalMap = composer.R();
            e_2 rowModifier = androidx.compose.ui.c_2.c(composer, clickable);
            d1.g_2.s.getClass();
            B_2$a factory = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(factory);
            } else {
                composer.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = d1.g_2.a_2.f_4;
            ComposeUpdater.set(composer, rowLocalMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if (composer.O || !l_2.a(composer.i(), rowKeyHash)) {
                S0_2.q(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            ComposeUpdater.set(composer, rowModifier, setModifier);
            e_2.a_2 companion = e_2.a_2.g;
            e_2 sized = androidx.compose.foundation.layout.i_2.i(companion, 60);
            long background = ThemeColors.White;
            i0.d_2 shape = i0.e_2.a;
            // The icon box is 60 units, filled with ThemeColors.White and outlined by a 1-unit
            // ThemeColors.Border stroke, and both use the same shape i0.e_2.a.
            e_2 iconBoxModifier = p_2.a(androidx.compose.foundation.a_2.b(sized, background, shape), 1, ThemeColors.Border, shape);
            // The box node reuses the row's factory and setter references, so it passes through
            // the same emission order as the row while nested inside it.
            K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int boxKeyHash = composer.P;
            x0_2 boxLocalMap = composer.R();
            e_2 boxModifier = androidx.compose.ui.c_2.c(composer, iconBoxModifier);
            composer.B();
            if (composer.O) {
                composer.N(factory);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, boxLocalMap, setLocalMap);
            if (composer.O || !l_2.a(composer.i(), boxKeyHash)) {
                S0_2.q(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, boxModifier, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // A fixed image resource is placed inside the box through boxScope.a with an empty
            // content description.
            U_2.a(j1.b_2.a(2131231169, composer, 6), "", boxScope.a(companion, E0.e_2.a_2.e), null, null, 0.0F, null, composer, 48, 120);
            // Closing the box here makes the label and the trailing image siblings of the box
            // within the row.
            composer.V(true);
            String label = C0.m_2.q(2131951788, composer);
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight of 1, held within 1 to Float.MAX_VALUE by xf.j_2.k, lets the label take
            // the row width left after the box and the trailing image.
            TextComposables.showTextWithLineStyle(0, 0, 0, 60, 0L, composer,
                new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true), label, null);
            composer.L(495754314);
            // The trailing image is drawn from icon when icon is not null and is left out
            // otherwise.
            if (icon != null) {
                U_2.a(j1.b_2.a(icon.intValue(), composer, 6), "", null, null, null, 0.0F, null, composer, 48, 124);
            }
            composer.V(false);
            // V(false) ends the icon group opened by L(495754314), and V(true) then closes the
            // row, which undoes the openings in reverse order.
            composer.V(true);
        }
        // As in TitleText, the restart keeps the caller's original changed value and is set only
        // when a scope exists.
        F0_2 scope = composer.X();
        if (scope != null)
            scope.d = new ActionButtonRestart(modifier, onClick, icon, changed, 0);
    }
}
