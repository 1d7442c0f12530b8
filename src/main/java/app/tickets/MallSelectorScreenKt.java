/*
 * Builds two composable headers: a top bar that hands its content to O_2.b through a ParseErrors
 * lambda, and a mall-selector header laid out as nested layout nodes. Both functions fold the
 * incoming changed mask into a dirty mask with three bits per argument. They skip their body when
 * every slot reads as unchanged and composer.C() is true, and they put an object carrying their
 * original arguments on the scope returned by composer.X(). Each click callback is wrapped once,
 * passed to composer.A and read back through composer.i(), and is rebuilt only when its own slot
 * reports a change.
 */
package app.tickets;

import C0.m_2;

import K5.B_2;

import L0.S0_2;
import L0.V_2;
import L0.W0_2;
import L0.h0_2;

import app.settings.ui.TextComposables;

import V.U_2;
import V.p_2;

import app.slider.ActionInvoker;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.R0_2;
import app.layout.box.U0_2;
import app.layout.box.q_2;
import app.layout.box.r_2;

import b1.K_2;

import cf.E_2;

import com.google.android.gms.internal.measurement.X1_2;

import o0.H1_2;
import o0.O_2;

import app.theme.AppDimens;
import app.theme.ThemeColors;

public final class MallSelectorScreenKt {
    /**
     * Bit slots of changed follow title (mask 6), onBackClick (48), onClickDirectory (384) and
     * modifier (3072), which is not the Java parameter order, so a caller passing a nonzero
     * changed must set bits in that order; title is the one argument not passed to sf.l_2.f.
     */
    public static final void TopBarScreen(final int changed, j_2 parentComposer, final androidx.compose.ui.e_2 modifier, final String title, final rf.a_2 onBackClick, final rf.a_2 onClickDirectory) {
        int dirty;
        sf.l_2.f(onBackClick, "onBackClick");
        sf.l_2.f(onClickDirectory, "onClickDirectory");
        sf.l_2.f(modifier, "modifier");
        k_2 composer = parentComposer.x(-200061452);
        // A slot that is already nonzero in changed is taken as is; a zero slot is filled from the
        // composer, with the higher value (4, 32, 256, 2048) on a reported change and the lower
        // one (2, 16, 128, 1024) otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.K(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.n(onBackClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.n(onClickDirectory) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.K(modifier) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the low bit of each slot, and the body is skipped only when the
        // result is 1170, that is, when every slot holds its unchanged value 2, 16, 128 or 1024.
        // If title changed, its slot gives 4, the masked value drops to 1168 and the bar is drawn
        // again.
        if ((dirty & 1171) == 1170 && composer.C()) {
            composer.f();
        } else {
            float spacing = 4;
            // The content modifier gets 72 - 4 = 68, and the same 4 goes into ParseErrors, so
            // changing spacing shifts both together.
            androidx.compose.ui.e_2 contentModifier = androidx.compose.foundation.layout.i_2.l(androidx.compose.foundation.layout.i_2.b, 72 - spacing);
            // (dirty >> 9) & 14 moves the modifier slot (1024 or 2048) down to 2 or 4, the first
            // slot of O_2.b, whose first argument is that same modifier.
            O_2.b(modifier, h0_2.f, 0L, 0, null, A0.e_2.c(1485384867, new ParseErrors(contentModifier, spacing, onBackClick, title, onClickDirectory), composer), composer, ((dirty >> 9) & 14) | 199728, 20);
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            // The stored object receives changed rather than dirty, so a rerun starts from the
            // caller's own mask and asks the composer again.
            scope.d = new TopBarScreenRestart(changed, modifier, title, onBackClick, onClickDirectory);
        }
    }

    /**
     * Five slots, in parameter order: modifier 6, title 48, onBackClick 384, onClickMallSelector
     * 3072, onClickDirectory 24576.
     */
    public static final void MallSelectorContent(final androidx.compose.ui.e_2 modifier, final String title, final rf.a_2<E_2> onBackClick, final rf.a_2<E_2> onClickMallSelector, final rf.a_2<E_2> onClickDirectory, j_2 parentComposer, final int changed) {
        int dirty;
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onBackClick, "onBackClick");
        sf.l_2.f(onClickMallSelector, "onClickMallSelector");
        sf.l_2.f(onClickDirectory, "onClickDirectory");
        k_2 composer = parentComposer.x(1426224820);
        if ((changed & 6) == 0) {
            dirty = (composer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.K(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.n(onBackClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.n(onClickMallSelector) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.n(onClickDirectory) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the low bit of the five slots; the layout is rebuilt unless the
        // masked dirty equals 9362 and composer.C() is true.
        if ((dirty & 9363) != 9362 || !composer.C()) {
            // Root box, padded at the bottom
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, 0.0f, 0.0f, AppDimens.spacingL, 7);
            // Every layout node below follows the same order: read key P and the locals,
            // materialize the modifier, call B(), then N(constructor) when composer.O is set or
            // s() otherwise, then set the policy, the locals, the key hash (only when O is set or
            // the stored key differs) and the modifier.
            K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int boxKey = composer.P;
            x0_2 boxLocals = composer.R();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(composer, paddedModifier);
            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            composer.B();
            if (composer.O) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composer, boxPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
            B_2.c(composer, boxLocals, setLocals);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            if (composer.O || !sf.l_2.a(composer.i(), boxKey)) {
                S0_2.q(boxKey, composer, boxKey, setKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composer, boxModifier, setModifier);
            // Top bar column
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // The column paints h0_2.f behind the back button and the row and puts spacingL
            // between them; the back button is emitted first, so it comes before the selector row.
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.a_2.b(companion, h0_2.f, W0_2.a);
            r_2 columnPolicy = q_2.a(b0.d_2.g(AppDimens.spacingL), E0.e_2.a_2.m, composer, 6);
            int columnKey = composer.P;
            x0_2 columnLocals = composer.R();
            androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.c(composer, columnModifier);
            composer.B();
            if (composer.O) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            B_2.c(composer, columnPolicy, setMeasurePolicy);
            B_2.c(composer, columnLocals, setLocals);
            if (composer.O || !sf.l_2.a(composer.i(), columnKey)) {
                S0_2.q(columnKey, composer, columnKey, setKeyHash);
            }
            B_2.c(composer, columnMaterialized, setModifier);
            // (dirty >> 6) & 14 moves the onBackClick slot (128 or 256) down to 2 or 4, the first
            // slot of H1_2.a, which takes onBackClick as its first argument.
            H1_2.a(onBackClick, null, false, null, HomeEvent.backButtonContent, composer, ((dirty >> 6) & 14) | 24576, 14);
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, AppDimens.spacingM, 0.0f, 2);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            app.layout.box.S0_2 rowPolicy = R0_2.a(b0.d_2.g(AppDimens.spacingS), verticalAlignment, composer, 54);
            int rowKey = composer.P;
            x0_2 rowLocals = composer.R();
            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.c(composer, rowModifier);
            composer.B();
            if (composer.O) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            B_2.c(composer, rowPolicy, setMeasurePolicy);
            B_2.c(composer, rowLocals, setLocals);
            if (composer.O || !sf.l_2.a(composer.i(), rowKey)) {
                S0_2.q(rowKey, composer, rowKey, setKeyHash);
            }
            B_2.c(composer, rowMaterialized, setModifier);
            // Mall selector: title with a clickable arrow
            U0_2 rowScope = U0_2.a;
            // Both the selector node and the title inside it get their modifier from rowScope.b
            // with 1.0f; only the selector passes true.
            androidx.compose.ui.e_2 selectorModifier = rowScope.b(companion, 1.0f, true);
            app.layout.box.S0_2 selectorPolicy = R0_2.a(b0.d_2.g(AppDimens.spacingS), verticalAlignment, composer, 54);
            int selectorKey = composer.P;
            x0_2 selectorLocals = composer.R();
            androidx.compose.ui.e_2 selectorMaterialized = androidx.compose.ui.c_2.c(composer, selectorModifier);
            composer.B();
            if (composer.O) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            B_2.c(composer, selectorPolicy, setMeasurePolicy);
            B_2.c(composer, selectorLocals, setLocals);
            if (composer.O || !sf.l_2.a(composer.i(), selectorKey)) {
                S0_2.q(selectorKey, composer, selectorKey, setKeyHash);
            }
            B_2.c(composer, selectorMaterialized, setModifier);
            // One accent color feeds the title, the arrow tint, the border and the directory icon
            // and text, so all of them change together.
            long contentColor = ThemeColors.Accent;
            // dirty & 112 keeps the title slot where it is, since title is also the second
            // argument here; the remaining bits are constant flags.
            TextComposables.showTextStyleUpper(rowScope.b(companion, 1.0f, false), title, 0, 2, contentColor, null, false, composer, (dirty & 112) | 1600512, 36);
            Q0.c_2 arrowPainter = j1.b_2.a(2131231056, composer, 6);
            V_2 tint = new V_2(contentColor, 5);
            composer.L(5004770);
            // 7168 covers the onClickMallSelector slot, and only 2048, its changed value, forces a
            // new CallbackAction; otherwise the object read back through composer.i() is used
            // unless it equals j_2.a_2.a. The L(5004770) and V(false) calls bracket this group.
            boolean selectorChanged = (dirty & 7168) == 2048;
            Object selectorClick = composer.i();
            if (selectorChanged || selectorClick == j_2.a_2.a) {
                selectorClick = new CallbackAction(0, onClickMallSelector);
                composer.A(selectorClick);
            }
            composer.V(false);
            // The arrow icon carries the selector click, not the title text.
            U_2.a(arrowPainter, "", androidx.compose.foundation.d_2.b(7, companion, null, (rf.a_2) selectorClick, false), null, null, 0.0f, tint, composer, 1572912, 56);
            // Closes the selector node, so the directory button that follows becomes its sibling
            // inside the row.
            composer.V(true);
            // Bordered directory button
            V.w_2 border = X1_2.a(1, contentColor);
            i0.d_2 shape = i0.e_2.a();
            // Border width 1 and the accent color go into X1_2.a, and its a and b fields are
            // passed on together with the shape from i0.e_2.a().
            androidx.compose.ui.e_2 borderedModifier = p_2.b(companion, border.a, border.b, shape);
            composer.L(5004770);
            // Same caching as the selector click: mask 57344 covers onClickDirectory and 16384 is
            // its changed value.
            boolean directoryChanged = (dirty & 57344) == 16384;
            Object directoryClick = composer.i();
            if (directoryChanged || directoryClick == j_2.a_2.a) {
                directoryClick = new ActionInvoker(2, onClickDirectory);
                composer.A(directoryClick);
            }
            composer.V(false);
            // The clickable wrapper is built on borderedModifier, so border and click are on one
            // chain before g_2.g adds spacingM and spacingS.
            androidx.compose.ui.e_2 directoryModifier = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.d_2.b(7, borderedModifier, null, (rf.a_2) directoryClick, false), AppDimens.spacingM, AppDimens.spacingS);
            app.layout.box.S0_2 directoryPolicy = R0_2.a(b0.d_2.g(AppDimens.spacingXs), verticalAlignment, composer, 54);
            int directoryKey = composer.P;
            x0_2 directoryLocals = composer.R();
            androidx.compose.ui.e_2 directoryMaterialized = androidx.compose.ui.c_2.c(composer, directoryModifier);
            composer.B();
            if (composer.O) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            B_2.c(composer, directoryPolicy, setMeasurePolicy);
            B_2.c(composer, directoryLocals, setLocals);
            if (composer.O || !sf.l_2.a(composer.i(), directoryKey)) {
                S0_2.q(directoryKey, composer, directoryKey, setKeyHash);
            }
            B_2.c(composer, directoryMaterialized, setModifier);
            U_2.a(j1.b_2.a(2131231080, composer, 6), "", null, null, null, 0.0f, new V_2(contentColor, 5), composer, 1572912, 60);
            TextComposables.showTextFamily(null, m_2.q(2131952447, composer), 0, null, null, null, 0, contentColor, composer, 12582912, 125);
            // These four closes end, in order, the directory button, the row, the column and the
            // root box; dropping or reordering any of them unbalances the node tree.
            composer.V(true);
            composer.V(true);
            composer.V(true);
            composer.V(true);
        } else {
            composer.f();
        }
        F0_2 scope = composer.X();
        if (scope != null) {
            // As in TopBarScreen, the stored object keeps all five arguments and the caller's
            // original changed mask.
            scope.d = new MallSelectorContentRestart(modifier, title, onBackClick, onClickMallSelector, onClickDirectory, changed);
        }
    }
}
