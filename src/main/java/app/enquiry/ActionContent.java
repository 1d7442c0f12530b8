/*
 * Lays out one row: a fixed icon, the title text stretched over the spare width, and a second icon
 * whose click runs onClick. CloseButtonKt hands an instance to D0_2.a as its content, and k is
 * then called with a composer and an int of change flags. When those flags and composer.C() allow
 * it, the call goes to f() and nothing is laid out. The row's node is set up through the composer
 * in a fixed order: policy, locals, hash, then modifier. Children follow in call order.
 */
package app.enquiry;

import C.f0_2;

import J0.L_2;

import app.restaurant.ui.UnitInvokeWrapper;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;

import K5.B_2;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.x0_2;

import app.layout.box.R0_2;
import app.layout.box.S0_2;

import cf.E_2;

public final class ActionContent implements rf.p_2 {
    /**
     * Callback for the trailing icon; it is not called here but wrapped in a UnitInvokeWrapper of
     * kind 4 and handed to the click modifier.
     */
    public final rf.a_2<E_2> onClick;

    public ActionContent(rf.a_2<E_2> function0) {
        this.onClick = function0;
    }

    @Override
    public final Object k(Object object, Object object2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) object;
        // Only bits 0 and 1 of the flags are read. For example, flags 6 gives 6 & 3 == 2, so f()
        // runs if C() is true. Flags 3 gives 3, so the row is built.
        if ((((Number) object2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            FillElement fill = androidx.compose.foundation.layout.i_2.a;
            float padding = AppDimens.cardPadding;
            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.f(fill, padding);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            // Children are placed by this policy in call order: icon, L_2.a with itemSpacing,
            // title, L_2.a with cardPadding, action icon.
            S0_2 rowPolicy = R0_2.a(b0.d_2.a, verticalAlignment, composer, 48);
            int rowHash = composer.D();
            x0_2 rowLocals = composer.r();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composer, padded);
            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            // The composer's I() must be an androidx.compose.runtime.d_2; otherwise Df.d_2.i() is
            // called and the row is not built.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            B_2.c(composer, rowPolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, rowLocals, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setHash = d1.g_2.a_2.j;
            // setHash is applied only when q() is true or the value from i() differs from rowHash,
            // so an unchanged hash is not rewritten.
            if (composer.q() || !sf.l_2.a(composer.i(), rowHash)) {
                f0_2.e(rowHash, composer, rowHash, setHash);
            }
            B_2.c(composer, rowModifier, d1.g_2.a_2.d_4);
            U_2.a(j1.b_2.a(2131231166, composer, 6), "", null, null, null, 0.0F, null, composer, 48, 124);
            L_2.a(composer, androidx.compose.foundation.layout.g_2.f(modifierCompanion, AppDimens.itemSpacing));
            String title = C0.m_2.q(2131952832, composer);
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the title all the width left after the icons and both
            // L_2.a calls, which pushes the action icon to the row's end.
            TextComposables.showText(new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true), title, 0, 0, 0L,
                    composer, 0, 28);
            L_2.a(composer, androidx.compose.foundation.layout.g_2.f(modifierCompanion, padding));
            Q0.c_2 painter = j1.b_2.a(2131231096, composer, 6);
            composer.L(5004770);
            rf.a_2<E_2> callback = onClick;
            boolean changed = composer.K(callback);
            Object cached = composer.i();
            // Remember the click wrapper until the callback changes
            if (changed || cached == androidx.compose.runtime.j_2.a_2.a) {
                // A new wrapper is also made when the slot still holds the sentinel
                // androidx.compose.runtime.j_2.a_2.a; otherwise the stored instance is reused, so
                // the click modifier gets the same object while onClick is unchanged.
                cached = new UnitInvokeWrapper(4, callback);
                composer.A(cached);
            }
            rf.a_2 clickAction = (rf.a_2) cached;
            composer.z();
            // Only this icon gets the modifier built from clickAction; the leading icon and the
            // title take no clicks.
            U_2.a(painter, "", androidx.compose.foundation.d_2.b(7, modifierCompanion, null, clickAction, false), null,
                    null, 0.0F, null, composer, 48, 120);
            composer.H();
        }
        return E_2.a;
    }
}
