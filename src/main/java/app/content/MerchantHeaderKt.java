/*
 * Draws a merchant header as a row: a 40-unit network image loaded from headBg beside a label
 * showing str, spaced by AppDimens.itemSpacing. Change bits for the three parameters are worked
 * out first. The body is skipped when the 147 mask gives 146 and restartComposer.C() is true.
 * Afterwards, the arguments are stored on the returned scope so the header can be drawn again.
 */
package app.content;

import L0.W0_2;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import b0.d_2$j;

import b1.h$a_2$d;

import d1.B_2$a;
import d1.g_2$a_2$a;

import app.theme.AppDimens;
import app.theme.ThemeColors;

public final class MerchantHeaderKt {
    public static final void showHeader(androidx.compose.ui.e_2 modifier, String str, String headBg, androidx.compose.runtime.j_2 composer, int i) {
        int i2;
        sf.Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.k_2 restartComposer = composer.x(367901236);
        // Each parameter's bits are filled only when the caller left them unset: the modifier
        // gives 4 or 2, str gives 32 or 16, and headBg gives 256 or 128. The higher value is used
        // when K reports a change.
        if ((i & 6) == 0) {
            i2 = i | (restartComposer.K(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= restartComposer.K(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= restartComposer.K(headBg) ? 256 : 128;
        }
        if ((i2 & 147) == 146 && restartComposer.C()) {
            restartComposer.f();
        } else {
            d_2$j horizontalArrangement = b0.d_2.a;
            S0_2 rowPolicy = R0_2.a(b0.d_2.g(AppDimens.itemSpacing), E0.e_2.a_2.k, restartComposer, 54);
            int i3 = restartComposer.P;
            x0_2 localMap = restartComposer.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(restartComposer, modifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            restartComposer.B();
            if (restartComposer.O) {
                restartComposer.N(nodeFactory);
            } else {
                restartComposer.s();
            }
            K5.B_2.c(restartComposer, rowPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(restartComposer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if (restartComposer.O || !sf.Intrinsics.areEqual(restartComposer.i(), Integer.valueOf(i3))) {
                L0.S0_2.q(i3, restartComposer, i3, setCompositeKeyHash);
            }
            K5.B_2.c(restartComposer, materialized, d1.g_2.a_2.d_4);
            h$a_2$d contentScale = b1.h.a_2.b;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 sized = androidx.compose.foundation.layout.i_2.i(companion, 40);
            i0.d_2 shape = i0.e_2.a;
            // headBg sits at 256/128 here but is NetworkImage's second argument, so it is shifted
            // right by 3 into the 32/16 slot: 256 >> 3 = 32, which the 112 mask keeps.
            app.imaging.ImageSupport.NetworkImage(V.p_2.a(androidx.compose.foundation.a_2.b(V0.c_2.c(sized, shape), ThemeColors.White, W0_2.a), 1, ThemeColors.Muted, shape), headBg, contentScale, app.navigation.ComponentKind.MERCHANT, restartComposer, ((i2 >> 3) & 112) | 3456);
            // str already sits at 32/16, which is also LabelText's second-argument slot. Its bits
            // are masked with 112 and passed without shifting.
            app.settings.ui.TextComposables.LabelText(companion, str, 0, 2, 0L, restartComposer, (i2 & 112) | 3078, 20);
            restartComposer.V(true);
        }
        F0_2 scope = restartComposer.X();
        if (scope != null) {
            // The DispatchLambda keeps the caller's original mask i, not the computed i2, together
            // with the three arguments.
            scope.d = new app.campaign.ui.DispatchLambda(modifier, str, headBg, i, 2);
        }
    }
}
