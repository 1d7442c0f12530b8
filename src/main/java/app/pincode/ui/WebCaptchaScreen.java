/*
 * Shows a captcha page in a web view below an optional error message and hands values from the
 * page to tokenCallback. showCaptcha folds its six parameters into the dirty mask and may skip the
 * body. Otherwise it gets a navigator from M4.f_2.b, passes a navigation block while loading, lays
 * out a column with the error text and the web view, and registers a CaptchaWebViewLambda for
 * replay. The web view client blocks every link navigation and installs WebViewTouchBlocker on
 * each page start, so dragging cannot scroll the page. Delivery reaches tokenCallback through a
 * remembered MultiActionLambda.
 */
package app.pincode.ui;

import L0.S0_2;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;

import app.login.MultiActionLambda;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import cf.Unit;

import d1.B_2$a;
import d1.g_2$a_2$a;

import rf.Function1;

import sf.Intrinsics;

public final class WebCaptchaScreen {
    /**
     * state, errorText and tokenCallback must not be null. i holds the caller's three-bit slot for
     * each parameter, starting with modifier.
     */
    public static final void showCaptcha(final Modifier modifier, M4.m_2 state, boolean showError, String errorText, boolean loading, final Function1<? super String, Unit> tokenCallback, Composer composer, int i) {

        Intrinsics.f(state, "state");
        Intrinsics.f(errorText, "errorText");
        Intrinsics.f(tokenCallback, "tokenCallback");
        ComposerImpl impl = composer.x(1907559847);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty = i | (impl.K(modifier) ? 4 : 2);
        }

        if ((i & 48) == 0) {
            dirty |= impl.K(state) ? 32 : 16;
        }

        if ((i & 384) == 0) {
            dirty |= impl.d(showError) ? 256 : 128;
        }

        if ((i & 3072) == 0) {
            dirty |= impl.K(errorText) ? 2048 : 1024;
        }

        if ((i & 24576) == 0) {
            dirty |= impl.d(loading) ? 16384 : 8192;
        }

        // The sixth slot, bits 16-18, uses impl.n for the callback where the other object
        // parameters use impl.K.
        if ((i & 196608) == 0) {
            dirty |= impl.n(tokenCallback) ? 131072 : 65536;
        }

        // 74898 is 2+16+128+1024+8192+65536, the lower code of all six slots. Skipping needs those
        // codes, bit 0 clear, and impl.C() true.
        if ((dirty & 74899) == 74898 && impl.C()) {
            impl.f();
        } else {
            M4.i_2 navigator = M4.f_2.b(impl);
            // On every pass through this branch while loading is true, an M4.l_2 built from
            // navigator and an empty map is passed to Df.g_2.c together with navigator.a.
            if (loading) {
                df.x_2 emptyMap = df.x_2.g;
                M4.l_2 navigationBlock = new M4.l_2(navigator, emptyMap, null);
                Df.g_2.c(navigator.a, null, null, navigationBlock, 3);
            }

            // Only the top padding, AppDimens.captchaTopPadding, is supplied; the other three
            // sides stay 0.
            Modifier columnModifier = androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, AppDimens.captchaTopPadding, 0.0F, 0.0F, 13);
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, impl, 0);
            int compositeKeyHash = impl.P;
            x0_2 localMap = impl.R();
            Modifier materialized = androidx.compose.ui.c_2.c(impl, columnModifier);
            B_2$a constructor = d1.g_2.a_2.b_5;
            impl.B();
            if (impl.O) {
                impl.N(constructor);
            } else {
                impl.s();
            }
            K5.B_2.c(impl, columnPolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(impl, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if (impl.O || !Intrinsics.a(impl.i(), compositeKeyHash)) {
                S0_2.q(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(impl, materialized, d1.g_2.a_2.d_4);
            impl.L(620546887);
            if (showError) {
                // dirty >> 6 & 0x70 moves the errorText slot (bits 9-11) into the second slot at
                // bits 3-5, keeping its upper two bits, because errorText is MessageText's second
                // argument.
                TextComposables.MessageText(null, errorText, 0, 0, null, null, ThemeColors.errorColor, impl, dirty >> 6 & 0x70 | 0x180000, 61);
            }
            impl.V(false);
            Modifier webViewModifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.e_2.a(androidx.compose.foundation.layout.i_2.j(Modifier.Companion.g,
                    300, 65), false, null), 0.0F, AppDimens.webViewTopPadding, 0.0F, 0.0F, 13);
            M4.b_2 client = new M4.b_2() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // super runs first so the base client still handles the page start.
                    super.onPageStarted(view, url, favicon);
                    if (view != null) {
                        // A new blocker is set on every page start, replacing any touch listener
                        // set for the previous page.
                        view.setOnTouchListener(new WebViewTouchBlocker());
                    }
                }

                @Override
                public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    String message = "onReceivedError - " + error;
                    System.out.println((Object) message);
                }

                // Every navigation is blocked; the request is only printed.
                @Override
                public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String message = "shouldOverrideUrlLoading - " + String.valueOf(request != null ? request.getUrl() : null);
                    System.out.println((Object) message);
                    return true;
                }
            };
            impl.L(5004770);
            // True only when the callback slot (bits 16-18) holds exactly 131072, the code set
            // when impl.n returned true.
            boolean callbackChanged = (dirty & 458752) == 131072;
            Object value = impl.i();
            // A new MultiActionLambda built from 4 and tokenCallback is created and stored only
            // when the callback slot reads 131072 or the slot still holds the sentinel
            // Composer.Companion.a, as on the first pass. Otherwise the stored instance is reused.
            if (callbackChanged || value == Composer.Companion.a) {
                value = new MultiActionLambda(4, tokenCallback);
                impl.A(value);
            }

            Function1 onToken = (Function1) value;
            impl.V(false);
            int clientStability = M4.b_2.c;
            // dirty >> 3 & 0xe copies the state slot (bits 3-5) to bits 1-3, the first slot, since
            // state is the first argument of M4.f_2.a.
            M4.f_2.a(state, webViewModifier, false, navigator, onToken, null, client, null, null, impl, dirty >> 3 & 0xe | 0x2001b0, 416);
            impl.V(true);
        }

        F0_2 scope = impl.X();
        if (scope != null) {
            // The original i is stored, so a replay rebuilds the mask from the caller's bits
            // rather than from dirty.
            scope.d = new CaptchaWebViewLambda(modifier, state, showError, errorText, loading, tokenCallback, i);
        }

    }
}
