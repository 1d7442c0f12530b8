/*
 * Draws a full-screen panel: a box filled with the screen background color that holds a call to
 * r0.B_2.b. That call receives a title bar built from onClose and title, a bottom bar wrapping
 * bottomBar, and a body wrapping content. Each parameter's change state is collected in dirty, and
 * when the relevant bits show no change and C() returns true, the body is skipped. On either path,
 * a TitledPanelUpdate capturing the arguments is attached to the scope returned by X() when that
 * scope is non-null.
 */
package app.campaign.ui;

import d1.B_2$a;
import d1.g_2$a_2$a;

import app.theme.AppDimens;
import app.theme.ThemeColors;

public final class TitledPanel {
    public static final void showTitledPanel(String title, rf.a_2 onBack, rf.a_2 onClose, rf.p_2 bottomBar, rf.q_2 content, androidx.compose.runtime.j_2 composer, int changed) {
        rf.a_2 restartOnBack;
        sf.l_2.f(title, "title");
        sf.l_2.f(onClose, "onClose");
        androidx.compose.runtime.k_2 restartComposer = composer.x(-1427802213);
        // Each parameter has its own bit group: title 6, onBack 48, onClose 384, bottomBar 3072,
        // content 24576. For title, when the caller's bits are 0, 4 is ORed in if K(title) is true
        // and 2 otherwise, and 48 is always added; for example, changed 0 with K true gives dirty
        // 52.
        int dirty = ((changed & 6) == 0 ? (restartComposer.K(title) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 384) == 0) {
            dirty |= restartComposer.n(onClose) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.n(bottomBar) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.n(content) ? 16384 : 8192;
        }

        // Skip the body when none of the inputs changed.
        if ((9363 & dirty) == 9362 && restartComposer.C()) {
            restartComposer.f();
            // The drawing path passes null to TitleBar in onBack's position and sets restartOnBack
            // to null, so the update captures onBack only when the body was skipped.
            restartOnBack = onBack;
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.c, ThemeColors.screenBackground, L0.W0_2.a);
            b1.K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            // keyHash comes from field P and localMap from R(), whereas MerchantCardContent reads
            // the same values through D() and r().
            int keyHash = restartComposer.P;
            androidx.compose.runtime.x0_2 localMap = restartComposer.R();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(restartComposer, background);

            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;

            restartComposer.B();
            // Field O selects N(nodeFactory) or s() and also forces the key-hash write below.
            if (restartComposer.O) {
                restartComposer.N(nodeFactory);
            } else {
                restartComposer.s();
            }

            K5.B_2.c(restartComposer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(restartComposer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a keyHashSetter = d1.g_2.a_2.j;
            if (restartComposer.O || !sf.l_2.a(restartComposer.i(), keyHash)) {
                L0.S0_2.q(keyHash, restartComposer, keyHash, keyHashSetter);
            }

            K5.B_2.c(restartComposer, boxModifier, d1.g_2.a_2.d_4);

            androidx.compose.ui.e_2 scaffoldModifier = androidx.compose.foundation.layout.g_2.f(Df.X0_2.j(companion), AppDimens.spacing);
            // Each A0.e_2.c call wraps one lambda under a fixed int key; TitleBar receives
            // onClose, null and title in that order.
            rf.p_2 titleBar = A0.e_2.c(-815788699, new TitleBar(onClose, null, title), restartComposer);
            rf.p_2 bottomBarContent = A0.e_2.c(-1373772762, new ContentWrapper(bottomBar), restartComposer);
            rf.q_2 panelContent = A0.e_2.c(-1849959312, new TopBarWrapper(content), restartComposer);
            r0.B_2.b(scaffoldModifier, titleBar, bottomBarContent, null, null, 0,
                    L0.h0_2.f,
                    0L, null, panelContent, restartComposer, 806879664, 440);
            restartComposer.V(true);
            restartOnBack = null;
        }
        // X() may return null, in which case no update is attached. The update receives the
        // caller's original changed, not dirty, along with title, restartOnBack, onClose,
        // bottomBar and content.
        androidx.compose.runtime.F0_2 scopeUpdateScope = restartComposer.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new TitledPanelUpdate(title, restartOnBack, onClose, bottomBar, content, changed);
        }
    }
}
