/*
 * Builds a reminder card: an outer layout node holding an icon tinted ThemeColors.Primary beside
 * an inner node with a title and a body text, both loaded from string resources. Each node is set
 * up by hand on the composer. When the card finishes, it stores a ReminderIconRenderer holding the
 * original arguments, so the card can be composed again.
 */
package app.ui.base;

import app.theme.Dimens;
import app.theme.ThemeColors;
import app.settings.ui.TextComposables;

public final class ReminderCardKt {
    public static final void ReminderCard(androidx.compose.ui.e_2 modifier, int textId, int subTextId,
            androidx.compose.runtime.j_2 composer, int changed) {
        int changedC = changed;
        sf.l_2.f(modifier, "modifier");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-491697296);
        // Each argument owns a 3-bit slice of changedC (masks 6, 48, 384). A slice is filled only
        // when the caller left it zero: with 4, 32 or 256 when K or k reports a change, and with
        // 2, 16 or 128 otherwise.
        if ((changedC & 6) == 0) {
            changedC |= composerImpl.K(modifier) ? 4 : 2;
        }
        if ((changedC & 48) == 0) {
            changedC |= composerImpl.k(textId) ? 32 : 16;
        }
        if ((changedC & 384) == 0) {
            changedC |= composerImpl.k(subTextId) ? 256 : 128;
        }
        // If all three checks report no change and bit 0 is clear, changedC & 147 is 146
        // (2|16|128); then, when composerImpl.C() is true, the body is skipped through f().
        if ((((changedC & 147) == 146) && composerImpl.C()) != true) {
            b0.d_2.j defaultArrangement = b0.d_2.a;
            app.layout.box.S0_2 rowPolicy = app.layout.box.R0_2.a(b0.d_2.g(Dimens.ItemSpacing), E0.e_2.a_2.j, composerImpl, 6);
            int hash = composerImpl.P;
            androidx.compose.runtime.x0_2 rowLocals = composerImpl.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composerImpl, modifier);
            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            composerImpl.B();
            // When O is true, a node is created from constructor; otherwise s() is called instead.
            // The inner node repeats the same choice.
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composerImpl, rowPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
            K5.B_2.c(composerImpl, rowLocals, setLocals);
            d1.g_2.a_2.a setHash = d1.g_2.a_2.j;
            boolean z1 = composerImpl.O;
            // The hash is written only when O is true or the stored value differs from hash.
            if (z1 || sf.l_2.a(composerImpl.i(), hash) != true) {
                L0.S0_2.q(hash, composerImpl, hash, setHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composerImpl, rowModifier, setModifier);
            Q0.c_2 painter = j1.b_2.a(2131231174, composerImpl, 6);
            long tint = ThemeColors.Primary;
            String str = "reminder";
            // The icon tint comes from an L0.V_2 built on ThemeColors.Primary, the same value
            // later passed to the title.
            V.U_2.a(painter, str, null, null, null, 0.0F, new L0.V_2(tint, 5), composerImpl, 1572912, 60);
            b0.d_2.i_2 columnArrangement = b0.d_2.g(2);
            androidx.compose.ui.e_2.a_2 companion2 = androidx.compose.ui.e_2.a_2.g;
            b0.r_2 columnPolicy = b0.q_2.a(columnArrangement, E0.e_2.a_2.m, composerImpl, 6);
            int hash2 = composerImpl.P;
            androidx.compose.runtime.x0_2 columnLocals = composerImpl.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerImpl, companion2);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            K5.B_2.c(composerImpl, columnLocals, setLocals);
            z1 = composerImpl.O;
            if (z1 || sf.l_2.a(composerImpl.i(), hash2) != true) {
                L0.S0_2.q(hash2, composerImpl, hash2, setHash);
            }
            K5.B_2.c(composerImpl, columnModifier, setModifier);
            String text = C0.m_2.q(textId, composerImpl);
            TextComposables.Title(null, text, 0, 0, null, null, tint, composerImpl, 1572864, 61);
            String subText = C0.m_2.q(subTextId, composerImpl);
            TextComposables.Body(null, subText, 0, null, null, null, 0, Ff.r_2.c(4286019447L), composerImpl, 12582912, 125);
            // The two V(true) calls close the inner node and then the outer one, matching the two
            // B() calls above.
            composerImpl.V(true);
            composerImpl.V(true);
        } else {
            composerImpl.f();
        }
        final androidx.compose.runtime.F0_2 scopeUpdateScope = composerImpl.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ReminderIconRenderer(modifier, textId, subTextId, changed);
        }
    }
}
