/*
 * Builds the web payment screen with E2_2.b: a top bar from WebViewContent and a body from
 * WebViewPane that hosts a WebView showing urlLink. The function first works out change bits for
 * its five parameters. It skips the body when they all read as unchanged and restartGroup.C() is
 * true. Otherwise it resolves the decoder view model, keeps a state slot for the WebView, reads
 * the lifecycle owner and passes a PaymentCloseEffect to Q_2.e. At the end it registers a
 * WebPaymentScreenRestart so the call can be repeated with the same arguments.
 */
package app.payment.ui2;

import Df.X0_2;

import L0.g1_2;

import app.soldato.CardType2;

import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;

import o0.E2_2;

public final class WebPaymentKt {
    public static final void WebPaymentScreen(String urlLink, String title, CardType2 paymentStatus, rf.a_2 onBack,
            androidx.navigation.e_2 navController, androidx.compose.runtime.j_2 composer, int i) {
        sf.l_2.f(urlLink, "urlLink");
        sf.l_2.f(navController, "navController");
        androidx.compose.runtime.k_2 restartGroup = composer.x(-830475935);
        int dirty;
        // Each parameter owns two bits. When the caller left both clear, they become the higher
        // bit if the composer check is true and the lower bit otherwise. For example, with i = 0
        // and K(urlLink) true, dirty becomes 4. The later parameters use 32/16, 256/128, 2048/1024
        // and 16384/8192.
        if ((i & 6) == 0) {
            dirty = (restartGroup.K(urlLink) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= restartGroup.K(title) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // paymentStatus is checked by its ordinal, with -1 standing for null.
            dirty |= restartGroup.k(paymentStatus == null ? -1 : paymentStatus.ordinal()) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= restartGroup.n(onBack) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= restartGroup.n(navController) ? 16384 : 8192;
        }
        rf.a_2 onBack2;
        // dirty & 9363 equals 9362 only when bit 0 is clear and each of bits 2, 16, 128, 1024 and
        // 8192 is set, meaning every parameter took its lower bit.
        if ((dirty & 9363) == 9362 && restartGroup.C()) {
            restartGroup.f();
            // On the skip path, onBack is handed to the restart unchanged, even when it is null.
            onBack2 = onBack;
        } else {
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            restartGroup.L(1849434622);
            Object it$iv = restartGroup.i();
            if (it$iv == empty) {
                it$iv = new StateSupplier(0);
                restartGroup.A(it$iv);
            }
            // A null onBack falls back to a StateSupplier(0) kept in a slot, so onBack2 is
            // non-null on this path.
            onBack2 = onBack != null ? onBack : (rf.a_2) it$iv;
            restartGroup.V(false);
            restartGroup.L(-1168520582);
            Rg.a_2 parameters$iv = Dg.c_2.a(restartGroup);
            restartGroup.L(-1633490746);
            // The view model is resolved again through g1_2.d when K reports a change in the
            // Dg.c_2.a parameters or the slot is empty; otherwise the stored instance is reused.
            boolean viewModelParameters$iv$iv = restartGroup.K(null) | restartGroup.K(parameters$iv);
            Object it$iv$iv = restartGroup.i();
            Object resolvedViewModel = viewModelParameters$iv$iv || it$iv$iv == empty
                    ? g1_2.d(ag.c_2.class, parameters$iv, null, null, restartGroup)
                    : it$iv$iv;
            restartGroup.V(false);
            restartGroup.V(false);
            ag.c_2 viewModel = (ag.c_2) resolvedViewModel;
            restartGroup.L(1849434622);
            Object webViewState = restartGroup.i();
            if (webViewState == empty) {
                // This state slot starts as null; WebViewFactory puts the created WebView into it,
                // and it is also handed to the top bar and to the dispose callback.
                webViewState = l1_2.g(null);
                restartGroup.A(webViewState);
            }
            androidx.compose.runtime.p0_2 webViewRef = (androidx.compose.runtime.p0_2) webViewState;
            restartGroup.V(false);
            androidx.lifecycle.l_2 lifecycleOwner = restartGroup.h(B2.b_2.a).d();
            cf.E_2 unit = cf.E_2.a;
            restartGroup.L(5004770);
            // The onBack pair reads 2048 only when restartGroup.n(onBack) returned true, so
            // PaymentCloseEffect is rebuilt for a new onBack and otherwise reused.
            boolean scopeInvalid$iv = (dirty & 7168) == 2048;
            Object it$iv2 = restartGroup.i();
            if (scopeInvalid$iv || it$iv2 == empty) {
                it$iv2 = new PaymentCloseEffect(onBack2, null);
                restartGroup.A(it$iv2);
            }
            rf.p_2 content$iv = (rf.p_2) it$iv2;
            restartGroup.V(false);
            // The key is the constant unit value, so only content$iv can differ between passes.
            androidx.compose.runtime.Q_2.e(restartGroup, unit, content$iv);
            E2_2.b(V0.c_2.d(X0_2.j(androidx.compose.ui.e_2.a_2.g)), null,
                    A0.e_2.c(-1669823898, new WebViewContent(webViewRef, navController, title), restartGroup), null, null, null, 0, false, null, false, null,
                    0.0f, 0L, 0L, 0L, 0L, 0L,
                    A0.e_2.c(-537377889, new WebViewPane(viewModel, navController, paymentStatus, urlLink, lifecycleOwner, webViewRef), restartGroup),
                    restartGroup, 384, 12582912, 131066);
        }
        androidx.compose.runtime.F0_2 endRestartGroup = restartGroup.X();
        if (endRestartGroup != null) {
            // The restart captures onBack2 together with the original i, so a rerun receives the
            // StateSupplier fallback rather than null whenever one was chosen.
            endRestartGroup.d = new WebPaymentScreenRestart(urlLink, title, paymentStatus, onBack2, navController, i);
        }
    }
}
