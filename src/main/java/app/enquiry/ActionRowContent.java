/*
 * Draws one tappable row as a composable lambda: a full-width area made clickable with a
 * ClickHandler wrapping onClick, holding a leading icon, a title with weight 1 and a trailing
 * icon. The whole row node is opened, filled and closed by composer.H() in one pass, unless the
 * skip check below holds.
 */
package app.enquiry;

import C.f0_2;

import app.ui.base.ClickHandler;

import K5.B_2;

import V.U_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.x0_2;

import app.theme.Dimens;
import app.theme.ThemeColors;

import app.settings.ui.TextComposables;

import app.layout.box.R0_2;
import app.layout.box.S0_2;

import cf.E_2;

public final class ActionRowContent implements rf.p_2 {
    /**
     * Tap callback; during composition it is only wrapped in a ClickHandler, never called here.
     */
    public final rf.a_2<E_2> onClick;

    public ActionRowContent(rf.a_2<E_2> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object k(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) rawComposer;
        // Drawing is skipped only when the low two bits equal exactly 2 and composer.C() is true;
        // flags 0, 1 or 3 always draw.
        if ((((Number) rawChanged).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.g(
                    androidx.compose.foundation.layout.i_2.a, Dimens.medium, 12);
            composer.L(5004770);
            rf.a_2<E_2> click = onClick;
            boolean clickChanged = composer.K(click);
            Object remembered = composer.i();
            // A new ClickHandler is built only when composer.K(click) is true or the slot read by
            // composer.i() holds the j_2.a_2.a marker. Otherwise the stored handler is reused, so
            // the clickable modifier keeps the same object across passes.
            if (clickChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ClickHandler(1, click);
                composer.A(remembered);
            }
            rf.a_2 clickAction = (rf.a_2) remembered;
            composer.z();
            androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.b(7, padded, null, clickAction, false);
            b0.d_2.j arrangement = b0.d_2.a;
            S0_2 rowPolicy = R0_2.a(b0.d_2.g(Dimens.small), E0.e_2.a_2.k, composer, 54);
            int rowHash = composer.D();
            x0_2 rowLocals = composer.r();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composer, clickable);
            d1.g_2.s.getClass();
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, rowPolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, rowLocals, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setHash = d1.g_2.a_2.j;
            if (composer.q() || !sf.l_2.a(composer.i(), rowHash)) {
                f0_2.e(rowHash, composer, rowHash, setHash);
            }
            B_2.c(composer, rowModifier, d1.g_2.a_2.d_4);
            U_2.a(j1.b_2.a(2131231094, composer, 6), "", null, null, null, 0.0F, null, composer, 48, 124);
            String text = C0.m_2.q(2131952818, composer);
            long textColor = ThemeColors.primaryText;
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // The weighted title sits between the two icons, so it takes the leftover row width
            // and pushes the trailing icon to the row's end.
            TextComposables.titleText(new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true), text, 0, 0,
                    textColor, null, composer, 24576, 44);
            U_2.a(j1.b_2.a(2131231051, composer, 6), "", null, null, null, 0.0F, null, composer, 48, 124);
            composer.H();
        }
        return E_2.a;
    }
}
