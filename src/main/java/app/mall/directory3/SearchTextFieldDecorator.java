/*
 * Decoration box for the search field. While the query text is empty, it draws a placeholder body
 * text in ThemeColors.OnSurface. It then wraps the innerTextField it is given in a single box
 * layout node. The query holder is read on each pass, so the placeholder follows the current text.
 */
package app.mall.directory3;

import C.f0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;
import app.settings.ui.TextComposables;
import app.theme.ThemeColors;
import b1.K_2;
import d1.g_2$a_2$a;

public final class SearchTextFieldDecorator implements rf.q_2 {
    public final p0_2<String> query;

    public SearchTextFieldDecorator(p0_2<String> query) {
        this.query = query;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        int i = 4;
        int intValue = ((Number) obj3).intValue();
        rf.p_2 innerTextField = (rf.p_2) obj;
        sf.l_2.f(innerTextField, "innerTextField");
        // Bit 4 is set when the composer reports innerTextField as changed, and bit 2 otherwise.
        // This happens only when the caller passed neither bit.
        if ((intValue & 6) == 0) {
            if (!((j_2) obj2).n(innerTextField)) {
                i = 2;
            }
            intValue |= i;
        }
        // Skipping is possible only when the masked flags equal 18, that is bits 2 and 16. For
        // example, an incoming 0 with a changed field becomes 4, and 4 & 19 is 4, so that pass
        // draws.
        if ((intValue & 19) == 18) {
            j_2 skipComposer = (j_2) obj2;
            if (skipComposer.C()) {
                skipComposer.f();
                return cf.E_2.a;
            }
        }
        j_2 composer = (j_2) obj2;
        composer.L(1513796607);
        // Placeholder while the query is empty
        if (this.query.getValue().length() == 0) {
            TextComposables.BodyText(null, C0.m_2.q(2131952426, composer), 0, null, null, null, 0, ThemeColors.OnSurface, composer, 12582912, 125);
        }
        composer.z();
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
        K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
        int compositeKeyHash = composer.D();
        x0_2 localMap = composer.r();
        androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.c(composer, modifierCompanion);
        d1.g_2.s.getClass();
        d1.B_2$a nodeFactory = d1.g_2.a_2.b_5;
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
        g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
        if (composer.q() || !sf.l_2.a(composer.i(), compositeKeyHash)) {
            f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        K5.B_2.c(composer, modifier, d1.g_2.a_2.d_4);
        // Only bits 2, 4 and 8 of the flags are forwarded to innerTextField; for example, 22
        // becomes 6.
        innerTextField.k(composer, intValue & 14);
        composer.H();
        return cf.E_2.a;
    }
}
