/*
 * Composes the URL-link screen and requires a non-null urlLink. It resolves an ag.c_2 instance
 * from a scope, remembers one nullable state and lays out a composable with two content slots.
 * ReloadButtonContent and WebViewContent2 receive the same remembered state and navController, so
 * a value written through one is seen by the other. WebViewContent2 also gets the card type, the
 * resolved instance and the link.
 */
package app.payment.ui2;

import Df.X0_2;

import L0.g1_2;

import android.annotation.SuppressLint;

import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;

import app.soldato.CardType2;
import app.restaurant.ui.ComposableParamsLambda;

import o0.E2_2;

public final class UrlLinkScreenKt {
    @SuppressLint("SetJavaScriptEnabled")
    public static final void UrlLinkScreen(String urlLink, CardType2 cardType, androidx.navigation.e_2 navController, androidx.compose.runtime.j_2 composer, int i) {
        sf.l_2.f(urlLink, "urlLink");
        androidx.compose.runtime.k_2 startRestartGroup = composer.x(1888178968);
        // Flag bits: urlLink uses 4 and 2, and cardType uses 32 and 16, compared by ordinal with
        // null as -1. navController uses 256 and 128. All unchanged gives 2|16|128 = 146, and (146
        // & 147) ^ 146 = 0, so the body is skipped only when bit 0 is clear and C() allows it.
        int updateChangedFlags = (i & 6) == 0 ? (startRestartGroup.K(urlLink) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            updateChangedFlags |= startRestartGroup.k(cardType == null ? -1 : cardType.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            updateChangedFlags |= startRestartGroup.n(navController) ? 256 : 128;
        }
        // Skip the body when no parameter changed and the composer allows skipping
        if (((updateChangedFlags & 147) ^ 146) != 0 || !startRestartGroup.C()) {
            Rg.a_2 scope = T6.b_2.b(startRestartGroup, -1168520582, startRestartGroup, -1633490746);
            boolean changed = startRestartGroup.K(null) | startRestartGroup.K(scope);
            Object rememberedValue = startRestartGroup.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // The instance is resolved again when the scope changes or the slot is empty.
            // Otherwise the remembered value is reused.
            Object resolved = changed || rememberedValue == empty ? g1_2.d(ag.c_2.class, scope, null, null, startRestartGroup) : rememberedValue;
            startRestartGroup.V(false);
            startRestartGroup.V(false);
            ag.c_2 jsonDecoder = (ag.c_2) resolved;
            startRestartGroup.L(1849434622);
            Object rememberedValue2 = startRestartGroup.i();
            if (rememberedValue2 == empty) {
                // Starts null and is kept across recompositions. Both slot contents below share
                // this one state.
                rememberedValue2 = l1_2.g(null);
                startRestartGroup.A(rememberedValue2);
            }
            androidx.compose.runtime.p0_2 mutableState = (androidx.compose.runtime.p0_2) rememberedValue2;
            startRestartGroup.V(false);
            E2_2.b(V0.c_2.d(X0_2.j(androidx.compose.ui.e_2.a_2.g)), null, A0.e_2.c(-668231565, new ReloadButtonContent(navController, mutableState), startRestartGroup), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, A0.e_2.c(1523049242, new WebViewContent2(cardType, jsonDecoder, mutableState, navController, urlLink), startRestartGroup), startRestartGroup, 384, 12582912, 131066);
        } else {
            startRestartGroup.f();
        }
        androidx.compose.runtime.F0_2 endRestartGroup = startRestartGroup.X();
        if (endRestartGroup != null) {
            // The restart lambda carries the three arguments, the flags and tag 1, so a restart
            // recomposes this screen with the same inputs.
            endRestartGroup.d = new ComposableParamsLambda(urlLink, cardType, navController, i, 1);
        }
    }
}
