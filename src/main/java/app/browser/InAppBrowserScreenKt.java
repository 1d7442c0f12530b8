/*
 * A composable screen that shows a web page in a WebView under a top bar with a close action, and
 * routes the page's navigation side effects. Two remembered states link the parts. urlActionState
 * is written by the WebView client, then read and cleared by ExternalBrowserEffect, which opens
 * external links or PDFs. titleState starts as the given title and takes the page's title only
 * when that title is empty. A start-up effect runs onBack and records a link ending in .pdf, and
 * InAppBrowserScreenLambda calls the function again with the same arguments on restart.
 */
package app.browser;

import app.parking.autopay.NavActionHandler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.di2.BaseActivity;

import app.campaign.state.CampaignState;

import checks.Intrinsics;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.UrlRouter;

import common.FillModifiers;

import app.config.ProviderHelper;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import injection.Scope;

import injector.ScopeProvider;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import launcher.ActivityResultLauncher;

import app.layout.box.ContentPadding;

import material.ScaffoldKt;

import app.navigation.NavViewModel;

import app.navigation2.OnboardingNavScreenKt;

import app.location.SystemBarsHelper;

import app.ui.base.TopBarKt;

import ui.ListStringUtils;

public final class InAppBrowserScreenKt {
    @SuppressLint(value={"UnusedMaterialScaffoldPaddingParameter"})
    public static final void InAppBrowserScreen(String title, String urlLink, Function0<Unit> onClose, Function0<Unit> onBack, boolean allowExternal,
            ActivityResultLauncher<Intent, ActivityResult> pdfLauncher, j_2 composer, int changed, int defaults) {
        // title, urlLink, onClose and pdfLauncher must be non-null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(urlLink, "urlLink");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(pdfLauncher, "pdfLauncher");
        k_2 composerImpl = composer.x(2029606032);
        int dirty;
        // Each parameter owns a three-bit group of dirty: title mask 6, urlLink 0x30, onClose
        // 0x180, onBack 0xc00, allowExternal 0x6000, pdfLauncher 0x30000. When the caller left a
        // group at zero, a composer check on that argument fills it with the group's higher value
        // (4, 32, 256...) or its lower value (2, 16, 128...).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(urlLink) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.n(onClose) ? 256 : 128;
        }
        // bit 8 of the defaults mask means onBack was not supplied
        int onBackDefault = defaults & 8;
        Function0 onBack2;
        if (onBackDefault != 0) {
            // A defaulted onBack is marked 0xc00, which never equals 2048 under mask 0x1c00, so on
            // its own it never forces the PDF effect to be rebuilt.
            dirty |= 0xc00;
            onBack2 = onBack;
        } else if ((changed & 0xc00) == 0) {
            onBack2 = onBack;
            dirty |= composerImpl.n(onBack) ? 2048 : 1024;
        } else {
            onBack2 = onBack;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.d(allowExternal) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // Bit 0x40000 decides which of the two composer checks is used for pdfLauncher before
            // its group gets 131072 or 65536.
            dirty |= ((changed & 0x40000) == 0 ? composerImpl.K(pdfLauncher) : composerImpl.n(pdfLauncher)) ? 131072 : 65536;
        }
        // The body is skipped only when every group holds its lower value and bit 0 is clear:
        // 2+16+128+1024+8192+65536 = 74898, the masked value tested here. Any higher value or a
        // set bit 0 takes the full path.
        if ((0x12493 & dirty) == 74898 && composerImpl.C()) {
            composerImpl.f();
        } else {
            j_2.a_2.a companion = j_2.a_2.a;
            // The default onBack is a DefaultLambda(0), built only when the slot holds the empty
            // marker companion and reused after that.
            if (onBackDefault != 0) {
                composerImpl.L(1849434622);
                Object defaultOnBack = composerImpl.i();
                if (defaultOnBack == companion) {
                    defaultOnBack = new DefaultLambda(0);
                    composerImpl.A(defaultOnBack);
                }
                onBack2 = (Function0) defaultOnBack;
                composerImpl.V(false);
            }
            v1_2 localContext = AndroidCompositionLocals_androidKt.b_5;
            // The activity is looked up twice from the local context: once as the host used for
            // system bars and external intents, and once to reach its campaign state, which stays
            // null when no activity is found.
            HomeActivity actHost = OnboardingNavScreenKt.findActivity((Context) composerImpl.h(localContext));
            BaseActivity activity = OnboardingNavScreenKt.findActivity((Context) composerImpl.h(localContext));
            CampaignState downloader = activity != null ? activity.getCampaignState() : null;
            Context context = (Context) composerImpl.h(localContext);
            composerImpl.L(1849434622);
            Object object = composerImpl.i();
            if (object == companion) {
                object = l1_2.g(null);
                composerImpl.A(object);
            }
            MutableState pdfUrlState = (MutableState) object;
            composerImpl.V(false);
            composerImpl.L(-1168520582);
            Scope koinScope = ScopeProvider.currentScope(composerImpl);
            composerImpl.L(-1633490746);
            // The view model is resolved again when the scope changes or the slot is empty;
            // otherwise the stored value is used.
            boolean scopeChanged = composerImpl.K(null) | composerImpl.K(koinScope);
            Object value = composerImpl.i();
            Object result = scopeChanged || value == companion ? ListStringUtils.resolveViewModel(NavViewModel.class, koinScope, null, null, composerImpl) : value;
            composerImpl.V(false);
            composerImpl.V(false);
            NavViewModel navViewModel = (NavViewModel) result;
            // System bars are applied on every full pass of this function, not just once.
            if (actHost != null) {
                SystemBarsHelper.applySystemBars(actHost, true);
            }
            Unit unit = Unit.INSTANCE;
            composerImpl.L(-1746271574);
            // The PDF effect is rebuilt only when onBack's group equals 2048 or urlLink's group
            // equals 32, that is, when either argument was marked with its higher value.
            int keysChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object object2 = composerImpl.i();
            if (keysChanged != 0 || object2 == companion) {
                // onBack2 is passed in as the effect's onClose, so the back callback is what the
                // effect invokes before it checks for a .pdf link.
                object2 = new PdfUrlEffect(onBack2, urlLink, pdfUrlState, null);
                composerImpl.A(object2);
            }
            Function2 pdfEffect = (Function2) object2;
            composerImpl.V(false);
            Q_2.e(composerImpl, unit, pdfEffect);
            composerImpl.L(1849434622);
            Object urlActionSlot = composerImpl.i();
            if (urlActionSlot == companion) {
                urlActionSlot = l1_2.g(null);
                composerImpl.A(urlActionSlot);
            }
            MutableState urlActionState = (MutableState) urlActionSlot;
            composerImpl.V(false);
            // Reading the action during composition ties this pass to the state, so a write from
            // the WebView client delivers a new value to the effect call below.
            UrlRouter.UrlAction urlAction = (UrlRouter.UrlAction) urlActionState.getValue();
            composerImpl.L(-1224400529);
            // The browser effect is rebuilt when the activity, the context or the launcher
            // differs; the launcher test mirrors the two check paths chosen on 0x40000 above.
            boolean effectKeysChanged = composerImpl.n(actHost) | composerImpl.n(context)
                    | ((dirty & 0x70000) == 131072 || (dirty & 0x40000) != 0 && composerImpl.n(pdfLauncher));
            Object anyNull2 = composerImpl.i();
            if (effectKeysChanged || anyNull2 == companion) {
                ExternalBrowserEffect browserEffect = new ExternalBrowserEffect(actHost, context, pdfLauncher, urlActionState, null);
                composerImpl.A(browserEffect);
                anyNull2 = browserEffect;
            }
            Function2 externalEffect = (Function2) anyNull2;
            composerImpl.V(false);
            Q_2.g(urlAction, unit, externalEffect, composerImpl);
            composerImpl.L(1849434622);
            Object titleSlot = composerImpl.i();
            if (titleSlot == companion) {
                // titleState is seeded with title only when it is first built, so a later title
                // argument does not reset it.
                titleSlot = l1_2.g(title);
                composerImpl.A(titleSlot);
            }
            MutableState<String> titleState = (MutableState<String>) titleSlot;
            composerImpl.V(false);
            // The screen fills the available size, with ProviderHelper.applyInsets applied on top.
            e_2 screenModifier = ProviderHelper.applyInsets(FillModifiers.fillMaxSize(e_2.a_2.g));
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(-231766507, new Function2() {
                @Override
                public final Object invoke(Object t, Object u) {
                    j_2 innerComposer = (j_2) t;
                    // Top bar: it skips when bits 0-1 of its flags equal 2. Otherwise it shows the
                    // current value of titleState, so a page title set by the WebView client
                    // appears here.
                    if ((((Number) u).intValue() & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        String currentTitle = titleState.getValue();
                        innerComposer.L(5004770);
                        Function0<Unit> closeAction = onClose;
                        boolean closeChanged = innerComposer.K(closeAction);
                        Object closeSlot = innerComposer.i();
                        if (closeChanged || closeSlot == j_2.a_2.a) {
                            // The close handler wraps onClose and is rebuilt only when onClose
                            // changes.
                            closeSlot = new ActionWrapperLambda(0, closeAction);
                            innerComposer.A(closeSlot);
                        }
                        Function0 onCloseClick = (Function0) closeSlot;
                        innerComposer.z();
                        TopBarKt.topAppBarWithClickAction(currentTitle, onCloseClick, 0.0F, false, false, innerComposer, 0, 28);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl);
            CampaignState campaignState = downloader;
            ComposableLambda composableLambda2 = ComposableLambdas.composableLambda(-767411762, new Function3() {
                @Override
                public final Object invoke(Object padding, Object t, Object u) {
                    ContentPadding paddings = (ContentPadding) padding;
                    j_2 innerComposer = (j_2) t;
                    int innerChanged = ((Number) u).intValue();
                    Intrinsics.checkNotNullParameter(paddings, "paddings");
                    // Content: it skips when (flags & 0x11) == 16.
                    if ((innerChanged & 0x11) == 16 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        innerComposer.L(-1224400529);
                        boolean externalChanged = innerComposer.d(allowExternal);
                        String link = urlLink;
                        // The factory is rebuilt when any input the WebView client captures
                        // changes: allowExternal, urlLink, onClose, the campaign state or title.
                        // The title argument becomes the client's initialUrl, and a non-empty
                        // value there suppresses page titles.
                        boolean factoryKeysChanged = externalChanged | innerComposer.K(link) | innerComposer.K(onClose)
                                | innerComposer.n(campaignState) | innerComposer.K(title);
                        Object factorySlot = innerComposer.i();
                        j_2.a_2.a empty = j_2.a_2.a;
                        if (factoryKeysChanged || factorySlot == empty) {
                            factorySlot = new WebViewFactory(urlActionState, titleState, urlLink, title, onClose, campaignState, allowExternal);
                            innerComposer.A(factorySlot);
                        }
                        Function1 viewFactory = (Function1) factorySlot;
                        innerComposer.z();
                        innerComposer.L(5004770);
                        boolean linkChanged = innerComposer.K(link);
                        Object updateSlot = innerComposer.i();
                        if (linkChanged || updateSlot == empty) {
                            // The update function depends on urlLink alone and is built as
                            // NavActionHandler(2, link).
                            updateSlot = new NavActionHandler(2, link);
                            innerComposer.A(updateSlot);
                        }
                        Function1 viewUpdate = (Function1) updateSlot;
                        innerComposer.z();
                        androidx.compose.ui.viewinterop.a_2.a(viewFactory, null, viewUpdate, innerComposer, 0, 2);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl);
            // The top bar lambda and the content lambda go to the scaffold together with
            // screenModifier.
            ScaffoldKt.Scaffold(screenModifier, null, composableLambda, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    composableLambda2, composerImpl, 384, 12582912, 131066);
        }
        F0_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            // The restart lambda keeps onBack2 with the original changed and defaults values, so a
            // restart repeats the same default handling.
            restartScope.d = new InAppBrowserScreenLambda(title, urlLink, onClose, onBack2, allowExternal, pdfLauncher, changed, defaults);
        }
    }
}
