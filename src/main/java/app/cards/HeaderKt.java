/*
 * Header draws a Column over modifier with a ThemeColors.Success background of shape W0_2.a. The
 * column holds a LoadingIndicator and then the title text, placed on a fill modifier padded by 10
 * and AppDimens.headerVerticalPadding. It uses the same dirty-mask skip and restart-holder steps
 * as the other views.
 */
package app.cards;

import app.ui.base.LoadingIndicatorKt;

import app.fonts.ComposeUpdater;

import L0.S0_2;
import L0.W0_2;

import app.settings.ui.TextComposables;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.q_2;
import app.layout.box.r_2;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.reward.redeem.ScreenLambda;

public final class HeaderKt {
    /**
     * modifier is slot 0 and title slot 1; title has no null check, unlike modifier.
     */
    public static final void Header(final int changed, androidx.compose.runtime.j_2 composer, final androidx.compose.ui.e_2 modifier, final String title) {
        sf.l_2.f(modifier, "modifier");
        androidx.compose.runtime.k_2 composerImpl = composer.x(245244866);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(title) ? 32 : 16;
        }
        // The skip needs modifier at 2, title at 16 and bit 0 clear (19 → 18).
        if ((dirty & 19) == 18 && composerImpl.C()) {
            composerImpl.f();
        } else {
            androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(modifier, ThemeColors.Success, W0_2.a);
            r_2 columnPolicy = q_2.a(b0.d_2.c, E0.e_2.a_2.m, composerImpl, 0);
            int compositeKeyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composerImpl, background);
            d1.g_2.s.getClass();
            d1.B_2.a composeNodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(composeNodeFactory);
            } else {
                composerImpl.s();
            }
            ComposeUpdater.c(composerImpl, columnPolicy, d1.g_2.a_2.g_4);
            ComposeUpdater.c(composerImpl, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a composeNodeSetter = d1.g_2.a_2.j;
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), Integer.valueOf(compositeKeyHash))) {
                S0_2.q(compositeKeyHash, composerImpl, compositeKeyHash, composeNodeSetter);
            }
            ComposeUpdater.c(composerImpl, materialized, d1.g_2.a_2.d_4);
            LoadingIndicatorKt.LoadingIndicator(0.0f, 0, 7, 0L, composerImpl, null);
            // dirty & 112 passes title's slot bits on unshifted.
            TextComposables.showTextWithLineStyle(0, 0, dirty & 112, 60, 0L, composerImpl, androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.i_2.a, 10, AppDimens.headerVerticalPadding), title, null);
            composerImpl.V(true);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            // ScreenLambda receives changed, modifier and title so the header can be composed
            // again with the same inputs.
            scope.d = new ScreenLambda(changed, 1, modifier, title);
        }
    }
}
