/*
 * Renders one list item as a column of three TitleRow entries, each pairing an icon resource with
 * a string resource read through C0.m_2.q. The item is a shared singleton, wrapped in
 * PageComposables.iconsItem and added as the third list item by DispatchLambda case 0. The layout
 * node is opened with composer.B(), given its measure policy, locals, key hash and modifier, and
 * closed with composer.H() only after the rows, so those calls must stay paired.
 */
package app.callbacks;

import C.f0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.x0_2;

import app.offer.ui.TitleRowKt;
import app.theme.AppDimens;

import d1.B_2$a;
import d1.g_2$a_2$a;

public final class ActionIconsItem implements rf.q_2 {
    public static final ActionIconsItem INSTANCE = new ActionIconsItem();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // With intValue 16 or 18 the masked value is 16 and the body may be skipped; with 0 or 17
        // it always runs.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            float padding = AppDimens.defaultPadding;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.g_2.h(fillMaxWidth, padding, 0.0f, 2);
            // The same defaultPadding value serves as the column's inset and as the gap handed to
            // b0.d_2.g.
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.g(padding), E0.e_2.a_2.m, composer, 6);
            int compositeKeyHash = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.c(composer, columnModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // If composer.I() is of another type, Df.d_2.i() is called and the method ends by
            // throwing, so nothing below runs.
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
            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a hashSetter = d1.g_2.a_2.j;
            // The key hash is written on the q() branch, or when the stored composer.i() value
            // differs from compositeKeyHash.
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(compositeKeyHash))) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, hashSetter);
            }
            K5.B_2.c(composer, modifier, d1.g_2.a_2.d_4);
            // Rows appear in call order, so reordering these three calls reorders what the user
            // sees.
            TitleRowKt.TitleRow(2131231173, 54, composer, fillMaxWidth, C0.m_2.q(2131952795, composer));
            TitleRowKt.TitleRow(2131231094, 54, composer, fillMaxWidth, C0.m_2.q(2131952794, composer));
            TitleRowKt.TitleRow(2131231228, 54, composer, fillMaxWidth, C0.m_2.q(2131952796, composer));
            composer.H();
        }
        return cf.E_2.a;
    }
}
