/*
 * Composes a full-screen WebView bridge inside a loading overlay, plus a close button that appears
 * once the page has failed. Two remembered flags connect the screen to the WebView client: a
 * loading flag that starts true and an error flag that starts false. The data argument is
 * serialized into a JSON event and wrapped in a script that dispatches it to the page. That
 * script, the payment link builder, a deeplink timestamp, onClose and the host activity's settings
 * all go into a WebViewFactory. The factory is passed to the view-interop call together with an
 * update callback built from url.
 */
package app.webview;

import Df.X0_2;

import K5.B_2;

import L0.S0_2;
import L0.g1_2;

import Q6.Q_2;

import V.U_2;

import app.callbacks.DispatchLambda;
import app.campaign.state.CampaignState;
import app.campaign.ui.RestartGroupLambda;
import app.di2.BaseActivity;
import app.home.ui.StateValueSupplier;
import app.lambdas.NoOpLambda;
import app.links.PaymentLinkBuilder;
import app.navigation2.OnboardingNavScreenKt;
import app.parking2.ParkingServiceProvider;
import app.theme.AppDimens;
import app.ui.base.LoadingOverlayKt;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b1.K_2;

import cf.E_2;
import cf.n_2;

import d1.B_2$a;
import d1.g_2;
import d1.g_2$a_2$a;

import df.F_2;

import java.util.concurrent.atomic.AtomicLong;

import rf.a_2;
import rf.q_2;

public final class CustomWebViewBridgeScreenKt {
    /**
     * error carries the caller's change bits, two per parameter: url uses 2 and 4, data uses 16
     * and 32, and onClose uses 128 and 256.
     */
    public static final void CustomWebViewBridgeScreen(final String url, final String data, final a_2<E_2> onClose, j_2 composer, final int error) {
        sf.l_2.f(url, "url");
        sf.l_2.f(onClose, "onClose");
        k_2 composerImplStartRestartGroup = composer.x(-1889342926);
        // If the caller left url's bits empty, the composer is asked instead: 4 means changed, 2
        // means equal.
        int iChanged = (error & 6) == 0 ? (composerImplStartRestartGroup.K(url) ? 4 : 2) | error : error;
        if ((error & 48) == 0) {
            iChanged |= composerImplStartRestartGroup.K(data) ? 32 : 16;
        }
        if ((error & 384) == 0) {
            iChanged |= composerImplStartRestartGroup.n(onClose) ? 256 : 128;
        }
        // The body is skipped only when all three parameters are known unchanged, 2|16|128 = 146;
        // mask 147 also requires the low bit to be 0.
        if ((iChanged & 147) == 146 && composerImplStartRestartGroup.C()) {
            composerImplStartRestartGroup.f();
        } else {
            // The host activity is looked up from the current Context. Without one, appSettings is
            // null and the client's null check keeps deeplinks from reaching any view model.
            BaseActivity homeActivity = OnboardingNavScreenKt.findHomeActivity((Context) composerImplStartRestartGroup.h(AndroidCompositionLocals_androidKt.b_5));
            final CampaignState appSettings = homeActivity != null ? homeActivity.getAppSettings() : null;
            Rg.a_2 scopeB = T6.b_2.b(composerImplStartRestartGroup, -1168520582, composerImplStartRestartGroup, -1633490746);
            boolean zChanged = composerImplStartRestartGroup.K(null) | composerImplStartRestartGroup.K(scopeB);
            Object objRememberedValue = composerImplStartRestartGroup.i();
            j_2$a_2$a empty = j_2.a_2.a;
            if (zChanged || objRememberedValue == empty) {
                // The PaymentLinkBuilder is resolved from scopeB and resolved again whenever that
                // scope changes.
                objRememberedValue = g1_2.d(PaymentLinkBuilder.class, scopeB, null, null, composerImplStartRestartGroup);
            }
            composerImplStartRestartGroup.V(false);
            composerImplStartRestartGroup.V(false);
            final PaymentLinkBuilder paymentLinkBuilder = (PaymentLinkBuilder) objRememberedValue;
            // Starting at 0, the first deeplink passes the client's one-second check for any real
            // current time.
            final AtomicLong atomicLong = new AtomicLong(0L);
            composerImplStartRestartGroup.L(1849434622);
            Object objRememberedValue2 = composerImplStartRestartGroup.i();
            Object objRememberMutableStateOf = objRememberedValue2;
            if (objRememberedValue2 == empty) {
                // The loading flag stays true until the client's onPageFinished clears it, and is
                // remembered so it persists across recompositions.
                Object objMutableStateOf$default = l1_2.g(Boolean.TRUE);
                composerImplStartRestartGroup.A(objMutableStateOf$default);
                objRememberMutableStateOf = objMutableStateOf$default;
            }
            final MutableState mutableState = (MutableState) objRememberMutableStateOf;
            composerImplStartRestartGroup.V(false);
            // The eventName and data pairs become the JSON detail of the event script below. Only
            // url and onClose are null-checked, so data may be null.
            final String str = app.json.JsonOptions.gson.toJson(F_2.u(new n_2<>("eventName", "getPoints"), new n_2<>("data", data)));
            // Script that hands the data to the page as a NativeEvent
            final String str2 = str != null
                    ? Af.n_2.j("var event = new CustomEvent('NativeEvent', {detail:" + str + "}); window.dispatchEvent(event);")
                    : null;
            composerImplStartRestartGroup.L(1849434622);
            Object objRememberedValue3 = composerImplStartRestartGroup.i();
            Object objMutableStateOf$default2 = objRememberedValue3;
            if (objRememberedValue3 == empty) {
                // The error flag stays false until the client sees a main-frame failure, and it
                // decides whether the close button is drawn.
                Object objMutableStateOf$default3 = l1_2.g(Boolean.FALSE);
                composerImplStartRestartGroup.A(objMutableStateOf$default3);
                objMutableStateOf$default2 = objMutableStateOf$default3;
            }
            final MutableState mutableState2 = (MutableState) objMutableStateOf$default2;
            composerImplStartRestartGroup.V(false);
            FillElement fillElement = i_2.c;
            Modifier modifierFillMaxSize = X0_2.j(fillElement);
            K_2 boxMeasurePolicyBoxMeasure = b0.h.d(E0.e_2.a_2.a, false);
            int compoundKeyHash = composerImplStartRestartGroup.P;
            x0_2 compositionLocalCurrentCompositionLocalScope = composerImplStartRestartGroup.R();
            Modifier modifierMaterialize = androidx.compose.ui.c_2.c(composerImplStartRestartGroup, modifierFillMaxSize);
            g_2.s.getClass();
            B_2$a nodeConstructor = g_2.a_2.b_5;
            composerImplStartRestartGroup.B();
            // A new layout node is created while inserting; on later passes the existing node is
            // reused.
            if (composerImplStartRestartGroup.O) {
                composerImplStartRestartGroup.N(nodeConstructor);
            } else {
                composerImplStartRestartGroup.s();
            }
            B_2.c(composerImplStartRestartGroup, boxMeasurePolicyBoxMeasure, g_2.a_2.g_4);
            B_2.c(composerImplStartRestartGroup, compositionLocalCurrentCompositionLocalScope, g_2.a_2.f_4);
            g_2$a_2$a function2 = g_2.a_2.j;
            if (composerImplStartRestartGroup.O || !sf.l_2.a(composerImplStartRestartGroup.i(), Integer.valueOf(compoundKeyHash))) {
                S0_2.q(compoundKeyHash, composerImplStartRestartGroup, compoundKeyHash, function2);
            }
            B_2.c(composerImplStartRestartGroup, modifierMaterialize, g_2.a_2.d_4);
            composerImplStartRestartGroup.L(5004770);
            Object objRememberedValue4 = composerImplStartRestartGroup.i();
            if (objRememberedValue4 == empty) {
                // Supplies the loading flag to the overlay. It is remembered only once because
                // mutableState keeps the same identity.
                objRememberedValue4 = new StateValueSupplier(2, mutableState);
                composerImplStartRestartGroup.A(objRememberedValue4);
            }
            a_2 function0 = (a_2) objRememberedValue4;
            Object objRememberMutableStateOf2 = Q_2.d(composerImplStartRestartGroup, false, 1849434622);
            if (objRememberMutableStateOf2 == empty) {
                objRememberMutableStateOf2 = new NoOpLambda(2);
                composerImplStartRestartGroup.A(objRememberMutableStateOf2);
            }
            composerImplStartRestartGroup.V(false);
            LoadingOverlayKt.FullPageLoadingWithProgress(fillElement, function0, (a_2) objRememberMutableStateOf2, null, A0.e_2.c(-1571249456, new q_2() {
                @Override
                public final Object g(Object o7, Object o8, Object o9) {
                    b0.j_2 boxScope2 = (b0.j_2) o7;
                    j_2 composer5 = (j_2) o8;
                    int iIntValue = ((Number) o9).intValue();
                    sf.l_2.f(boxScope2, "$this$FullPageBlockLoadingBox");
                    // The WebView content is emitted unless the composer reports it can skip this
                    // lambda.
                    if ((iIntValue & 17) != 16 || !composer5.C()) {
                        PaymentLinkBuilder paymentLinkBuilder2 = paymentLinkBuilder;
                        final AtomicLong atomicLong2 = atomicLong;
                        final a_2<E_2> function02 = onClose;
                        final CampaignState campaignState = appSettings;
                        final String str3 = str2;
                        composer5.L(-1224400529);
                        // The factory is rebuilt whenever any captured value changes. str3 is the
                        // event script, not the page URL, and goes in as the factory's last
                        // argument.
                        boolean zChanged2 = composer5.n(paymentLinkBuilder2) | composer5.n(atomicLong2) | composer5.K(function02) | composer5.n(campaignState) | composer5.K(str3);
                        Object objRememberedValue5 = composer5.i();
                        j_2$a_2$a empty2 = j_2.a_2.a;
                        if (zChanged2 || objRememberedValue5 == empty2) {
                            objRememberedValue5 = new WebViewFactory(mutableState2, paymentLinkBuilder2, atomicLong2, function02, campaignState, mutableState, str3);
                            composer5.A(objRememberedValue5);
                        }
                        rf.l_2 function1 = (rf.l_2) objRememberedValue5;
                        composer5.z();
                        composer5.L(5004770);
                        // The update callback is keyed on url alone, so only a new url rebuilds
                        // it.
                        boolean zChanged3 = composer5.K(url);
                        Object objRememberedValue6 = composer5.i();
                        if (zChanged3 || objRememberedValue6 == empty2) {
                            objRememberedValue6 = new DispatchLambda(2, url);
                            composer5.A(objRememberedValue6);
                        }
                        rf.l_2 function12 = (rf.l_2) objRememberedValue6;
                        composer5.z();
                        androidx.compose.ui.viewinterop.a_2.a(function1, null, function12, composer5, 0, 2);
                    } else {
                        composer5.f();
                    }
                    return E_2.a;
                }
            }, composerImplStartRestartGroup), composerImplStartRestartGroup, 25014, 8);
            // Close button is only shown when the page failed to load
            composerImplStartRestartGroup.L(968752275);
            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                Q0.c_2 imagePainterA = j1.b_2.a(2131231096, composerImplStartRestartGroup, 6);
                FillElement fillElement2 = i_2.a;
                float edgePadding = AppDimens.edgePadding;
                // edgePadding goes on the start, end and bottom, and topPadding on top.
                Modifier modifierFillMax = i_2.p(androidx.compose.foundation.layout.g_2.i(fillElement2, edgePadding, AppDimens.topPadding, edgePadding, edgePadding),
                        E0.e_2.a_2.c, 2);
                composerImplStartRestartGroup.L(5004770);
                // This is true only when onClose's bits equal 256, meaning the caller reported it
                // changed, so the click handler is rebuilt for the new onClose.
                boolean zChanged4 = (iChanged & 896) == 256;
                Object objRememberedValue5 = composerImplStartRestartGroup.i();
                if (zChanged4 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new ParkingServiceProvider(5, onClose);
                    composerImplStartRestartGroup.A(objRememberedValue5);
                }
                a_2 function02 = (a_2) objRememberedValue5;
                composerImplStartRestartGroup.V(false);
                // The close icon becomes clickable through the handler remembered from onClose.
                U_2.a(imagePainterA, "close_button", androidx.compose.foundation.d_2.b(7, modifierFillMax, null, function02, false), null, null, 0.0f, null, composerImplStartRestartGroup, 48, 120);
            }
            composerImplStartRestartGroup.V(false);
            composerImplStartRestartGroup.V(true);
        }
        // A non-null restart scope lets Compose rerun this function with the same four arguments
        // when state it read changes.
        F0_2 scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.X();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new RestartGroupLambda(url, data, onClose, error, 1);
        }
    }
}
