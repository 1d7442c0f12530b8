/*
 * Draws one row of mall content with a fill-width modifier derived from the spacing. In order, it
 * emits a 60-sized box styled with a shape and the icon background and border colours; a spacer
 * followed by a title string; the title text, weighted to fill the row; a spacer; and a 24-sized
 * image described as "favourite_mall_button". The row node is created and filled by explicit
 * composer calls.
 */
package app.mall.ui;

import C.f0_2;

import J0.L_2;

import K5.B_2;

import L0.W0_2;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.x0_2;

import app.theme.AppColors;
import app.theme.Dimens;
import app.settings.ui.TextComposables;

import app.layout.box.R0_2;
import app.layout.box.S0_2;

import cf.E_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import rf.p_2;

import sf.l_2;

public final class MallFavouriteLambda implements p_2 {
    public static final MallFavouriteLambda instance = new MallFavouriteLambda();

    @Override
    public final Object k(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return E_2.a;
    }

    public final void invoke(j_2 composer, int changed) {
        // If changed masked with 3 equals 2 and composer.C() is true, only composer.f() runs and
        // nothing is emitted. For example, 2 takes this path, while 0 or 3 always draw.
        if ((changed & 3) == 2 && composer.C()) {
            composer.f();
            return;
        }
        E0.g_2.b_2 alignment = E0.e_2.a_2.k;
        androidx.compose.ui.e_2.a_2 base = androidx.compose.ui.e_2.a_2.g;
        FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
        float spacing = Dimens.spacing;
        androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.g_2.f(fillElement, spacing);
        S0_2 measurePolicy = R0_2.a(b0.d_2.a, alignment, composer, 48);
        int keyHash = composer.D();
        x0_2 localMap = composer.r();
        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, rowModifier);
        B_2$a nodeFactory = d1.g_2.a_2.b_5;
        // Emits the row node by hand, as the inlined layout call does.
        if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
            // Reached only when the composer's I() is not an androidx.compose.runtime.d_2;
            // Df.d_2.i() is called, then the method throws.
            Df.d_2.i();
            throw null;
        }
        composer.B();
        // composer.q() decides whether a new node is built from nodeFactory or the existing one is
        // kept through s().
        if (composer.q()) {
            composer.N(nodeFactory);
        } else {
            composer.s();
        }
        B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
        B_2.c(composer, localMap, d1.g_2.a_2.f_4);
        g_2$a_2$a keyHashSetter = d1.g_2.a_2.j;
        // The key hash is written only for a new node or when the stored value differs from
        // keyHash, so an unchanged key is not set again.
        if (composer.q() || !l_2.a(composer.i(), keyHash)) {
            f0_2.e(keyHash, composer, keyHash, keyHashSetter);
        }
        B_2.c(composer, materialized, d1.g_2.a_2.d_4);
        androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.i_2.i(base, 60);
        i0.d_2 shape = i0.e_2.a;
        b0.h.a(V.p_2.a(androidx.compose.foundation.a_2.b(V0.c_2.c(iconModifier, shape), AppColors.iconBackground, W0_2.a), 1, AppColors.iconBorder, shape), composer,
                0);
        // mallTitle emits a spacer sized by spacing before it returns the string, which places
        // that spacer between the icon box and the title.
        String title = MallIntrinsicMeasure.mallTitle(base, spacing, composer, 2131952130, composer);
        if (1.0f <= 0.0f) {
            c0.a_2.a("invalid weight; must be greater than zero");
        }
        // LayoutWeightElement with fill true stretches the title across the width the row leaves
        // after its fixed-size children.
        TextComposables.text(0, 1, 3072, 52, 0L, composer, new LayoutWeightElement(xf.j_2.k(1.0f, Float.MAX_VALUE), true), title, null);
        L_2.a(composer, androidx.compose.foundation.layout.i_2.i(base, spacing));
        U_2.a(j1.b_2.a(2131231102, composer, 6), "favourite_mall_button", androidx.compose.foundation.layout.i_2.i(base, 24), null, null, 0.0f, null, composer, 432, 120);
        composer.H();
    }

}
