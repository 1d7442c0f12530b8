/*
 * Draws one selectable option as a column whose first child is a clickable row and whose second is
 * a full-width LoadingIndicator. The row's modifier starts from fillMaxWidth, goes through
 * layout.i_2.b with 40 and layout.g_2.j with AppDimens.contentSpacing, then gets a cached
 * ActionInvoker around onClickAction. When selected is true the row shows title through
 * showTextWithLineStyle followed by an icon; otherwise it shows title through
 * showTextWithDefaultStyle alone. Afterwards a SelectableButtonContent built from the arguments
 * goes to the scope from composerImpl.X().
 */
package app.slider;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;

import app.ui.base.LoadingIndicatorKt;

import K5.B_2;

import L0.S0_2;
import L0.V_2;
import L0.h0_2;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.R0_2;
import app.layout.box.U0_2;
import app.layout.box.q_2;
import app.layout.box.r_2;

import cf.E_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import sf.l_2;

public final class SelectableButtonKt {
    public static final void SelectableButton(androidx.compose.ui.e_2 modifier, String title, boolean selected,
            h0_2 tint, rf.a_2<E_2> onClickAction, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        androidx.compose.runtime.k_2 composerImpl = composer.x(-544232052);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(selected) ? 256 : 128;
        }
        // The tint parameter uses its default value when this bit is set.
        int tintDefault = defaults & 8;
        h0_2 tintValue;
        if (tintDefault != 0) {
            dirty |= 0xc00;
            tintValue = tint;
        } else if ((changed & 0xc00) == 0) {
            tintValue = tint;
            dirty |= composerImpl.K(tint) ? 2048 : 1024;
        } else {
            tintValue = tint;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.n(onClickAction) ? 16384 : 8192;
        }
        // Nothing changed since the last composition: skip the content.
        if ((dirty & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.g;
            if (tintDefault != 0) {
                // Only the full path clears the value. On the skip path tintValue keeps the passed
                // tint, and whichever value results reaches SelectableButtonContent.
                tintValue = null;
            }
            r_2 columnPolicy = q_2.a(b0.d_2.c, E0.e_2.a_2.m, composerImpl, 0);
            int columnKeyHash = composerImpl.P;
            x0_2 columnLocals = composerImpl.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerImpl, modifier);
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
            B_2.c(composerImpl, columnLocals, setLocals);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !l_2.a(composerImpl.i(), columnKeyHash)) {
                S0_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
            B_2.c(composerImpl, columnModifier, setModifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 paddedRow = androidx.compose.foundation.layout.g_2.j(
                    androidx.compose.foundation.layout.i_2.b(fillMaxWidth, 40), 0.0F, 0.0F, 0.0F,
                    AppDimens.contentSpacing, 7);
            composerImpl.L(5004770);
            // The ActionInvoker is rebuilt only when onClickAction's field equals 16384 or the
            // slot is still empty. Otherwise the earlier wrapper and the callback it captured are
            // reused.
            boolean actionChanged = (0xe000 & dirty) == 16384;
            Object clickObject = composerImpl.i();
            if (actionChanged || clickObject == androidx.compose.runtime.j_2.a_2.a) {
                clickObject = new ActionInvoker(0, onClickAction);
                composerImpl.A(clickObject);
            }
            rf.a_2 onClick = (rf.a_2) clickObject;
            composerImpl.V(false);
            androidx.compose.ui.e_2 clickableRow = androidx.compose.foundation.d_2.b(7, paddedRow, null, onClick, false);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            app.layout.box.S0_2 rowPolicy = R0_2.a(b0.d_2.a, verticalAlignment, composerImpl, 48);
            int rowKeyHash = composerImpl.P;
            x0_2 rowLocals = composerImpl.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composerImpl, clickableRow);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            B_2.c(composerImpl, rowPolicy, setMeasurePolicy);
            B_2.c(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !l_2.a(composerImpl.i(), rowKeyHash)) {
                S0_2.q(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            B_2.c(composerImpl, rowModifier, setModifier);
            U0_2 rowScope = U0_2.a;
            if (selected) {
                composerImpl.L(1345625634);
                // dirty & 0x70 passes title's field on as it is.
                TextComposables.showTextWithLineStyle(0, 0, dirty & 0x70, 60, 0L, composerImpl,
                        rowScope.b(emptyModifier, 1.0F, true), title, null);
                // The icon's color comes from tintValue.a through V_2 with 5. A null tintValue, as
                // after a default, passes null instead.
                U_2.a(j1.b_2.a(2131231082, composerImpl, 6), "selected_button", null, null, null, 0.0F,
                        tintValue != null ? new V_2(tintValue.a, 5) : null, composerImpl, 48, 60);
                composerImpl.V(false);
            } else {
                composerImpl.L(1346060843);
                // The unselected branch has no icon, only the text, and it gets the same 0x70
                // title bits.
                TextComposables.showTextWithDefaultStyle(rowScope.b(emptyModifier, 1.0F, true), title, 0, 0, 0L,
                        composerImpl, dirty & 0x70, 28);
                composerImpl.V(false);
            }
            composerImpl.V(true);
            // Placed after the row closes, so it is the column's second child and spans
            // fillMaxWidth.
            LoadingIndicatorKt.LoadingIndicator(0.0F, 6, 6, 0L, composerImpl, fillMaxWidth);
            composerImpl.V(true);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            // changed and defaults pass through untouched, so a re-run applies the default-tint
            // rule again.
            scope.d = new SelectableButtonContent(modifier, title, selected, tintValue, onClickAction, changed, defaults);
        }
    }
}
