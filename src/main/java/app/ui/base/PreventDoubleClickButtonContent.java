/*
 * Lays out a row, spaced by AppDimens.spacingSmall and aligned vertically through E0.e_2.a_2.k,
 * that contains label as text followed by an icon. The text is drawn in AppColors.buttonText with
 * the j style of the value read from U3_2.b. The icon comes from a fixed drawable resource and has
 * an empty description. g receives the row scope, the composer and the changed flags, in that
 * order.
 */
package app.ui.base;

import app.ui.theme.AppColors;
import app.theme.AppDimens;

import b0.d_2$j;

import d1.B_2$a;
import d1.g_2$a_2$a;

import o0.S3_2;
import o0.T3_2;
import o0.U3_2;

/**
 * Button content: a row with the centred label text followed by an icon.
 */
public final class PreventDoubleClickButtonContent implements rf.q_2 {
    public final String label;

    public PreventDoubleClickButtonContent(String label) {
        this.label = label;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        app.layout.box.T0_2 rowScope = (app.layout.box.T0_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(rowScope, "$this$PreventDoubleClickButton");
        // The test here is (changed & 0x11) == 16, meaning bit 4 is set and bit 0 is clear.
        // Together with a true C(), it sends control to f() alone, and no row is built.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            d_2$j start = b0.d_2.a;
            b0.d_2.i_2 arrangement = b0.d_2.g(AppDimens.spacingSmall);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            app.layout.box.S0_2 rowPolicy = app.layout.box.R0_2.a(arrangement, verticalAlignment, composer, 54);
            int keyHash = composer.D();
            androidx.compose.runtime.x0_2 locals = composer.r();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composer, companion);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // The row is built only when I() returns an androidx.compose.runtime.d_2. Otherwise
            // Df.d_2.i() is called and a null throw follows.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // q() chooses between N(nodeFactory) and s(). Then the policy, locals, key hash and
            // modifier setters run in that order.
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, rowPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, locals, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            // The key hash is written only when q() is true or the stored value differs from
            // keyHash.
            if (composer.q() || !sf.l_2.a(composer.i(), keyHash)) {
                C.f0_2.e(keyHash, composer, keyHash, setKeyHash);
            }
            K5.B_2.c(composer, rowModifier, d1.g_2.a_2.d_4);
            o1.L_2 textStyle = ((T3_2) composer.h(U3_2.b)).j;
            long textColor = AppColors.buttonText;
            z1.h textAlign = new z1.h(3);
            S3_2.b(label, null, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65018);
            // The icon takes its place after the text within the same row.
            V.U_2.a(j1.b_2.a(2131231137, composer, 6), "", null, null, null, 0.0F, null, composer, 48, 124);
            // This single H() matches the B() above.
            composer.H();
        }
        return cf.E_2.a;
    }
}
