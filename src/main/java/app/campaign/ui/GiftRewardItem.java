/*
 * Draws one full-width row for the campaign rewards list: a 16-size gift icon followed by the
 * gift-available text in the primary color, spaced by ThemeDimens.small and centered on the cross
 * axis. The row node is set up by hand on the composer: B(), then the measure policy, locals, hash
 * and modifier, then the children, then H().
 */
package app.campaign.ui;

import app.R;
import app.theme.ThemeColors;
import app.theme.ThemeDimens;
import app.settings.ui.TextComposables;

import androidx.compose.foundation.layout.FillElement;

import b0.d_2$j;

import d1.B_2$a;
import d1.g_2$a_2$a;

public final class GiftRewardItem implements rf.q_2 {
    public static final GiftRewardItem INSTANCE;

    static {
        GiftRewardItem giftRewardItem = new GiftRewardItem();
        INSTANCE = giftRewardItem;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        d0.c_2 item = (d0.c_2) o;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o1;
        int changed = ((Number) o2).intValue();
        sf.l_2.f(item, "$this$item");
        // Draws when bit 1 is set or bit 16 is clear (for example 17 or 0). With exactly 16 it
        // draws only if composer.C() is false.
        if ((changed & 17) != 16 || !composer.C()) {
            androidx.compose.ui.e_2.a_2 base = androidx.compose.ui.e_2.a_2.g;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            float padding = ThemeDimens.large;
            // Padding uses ThemeDimens.large for the first three values and zero for the fourth.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.g_2.j(fillElement, padding, padding, padding, 0.0f, 8);
            E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
            d_2$j spacing = b0.d_2.g(ThemeDimens.small);
            app.layout.box.S0_2 rowPolicy = app.layout.box.R0_2.a(spacing, centerVertically, composer, 54);
            int hash = composer.D();
            androidx.compose.runtime.x0_2 locals = composer.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, rowModifier);
            d1.g_2.s.getClass();
            B_2$a constructor = d1.g_2.a_2.b_5;
            // If composer.I() is not a runtime.d_2, Df.d_2.i() runs and throw null ends the method
            // before B() is reached.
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
            K5.B_2.c(composer, rowPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, locals, d1.g_2.a_2.f_4);
            g_2$a_2$a setHash = d1.g_2.a_2.j;
            // The hash is written only on the q() path or when the slot read by i() differs from
            // it. A stored 7 against hash 7 skips the write; a stored 5 rewrites it.
            if (composer.q() || !sf.l_2.a(composer.i(), Integer.valueOf(hash))) {
                C.f0_2.e(hash, composer, hash, setHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            androidx.compose.ui.e_2 iconSize = androidx.compose.foundation.layout.i_2.i(base, 16);
            V.U_2.a(j1.b_2.a(R.drawable.ic_fill_gift, composer, 6), "campaign_rewards_gift", iconSize, null, null, 0.0f, null, composer, 432, 120);
            TextComposables.bodyText(null, C0.m_2.q(R.string.campaign_reward_gift_available, composer), 0, 0, ThemeColors.primary, composer, 24576, 13);
            composer.H();
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
