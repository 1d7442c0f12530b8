/*
 * Builds the in-app web dialog as a composable. It resolves a BridgeNavigation view model, a
 * PaymentLinkBuilder and an AnalyticsTracker, finds the hosting HomeActivity, and sets up two
 * effects before drawing a scaffold with WebDialogTopBar and WebDialogBody. The first effect,
 * WebDialog3, is built from nearly every input. The second, UrlActionEffect, is given the current
 * value of a remembered url-action holder and routes it using the activity, context and launcher.
 * The body receives that same holder and a remembered title state, and a restart lambda re-invokes
 * the function with its original arguments.
 */
package app.browser;

import activityresult.ActivityResultLauncher;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.analytics4.AnalyticsTracker;
import app.bridge.event.BridgeNavigation;
import app.campaign.state.CampaignState;
import app.config.ProviderHelper;
import app.di2.BaseActivity;
import app.links.PaymentLinkBuilder;
import app.location.SystemBarsHelper;
import app.navigation2.OnboardingNavScreenKt;

import campaign.CampaignType;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.UrlHandler;

import core.Unit;

import flow.FlowCollector2;
import flow.SharedFlowKt;

import functions.Function0;
import functions.Function2;

import intrinsics.Intrinsics;
import intrinsics.Reflection;

import koincompose.KoinScopes;
import koininject.KoinGroups;
import koinscope.Scope;
import koinviewmodel.ViewModelExtras;
import koinviewmodel.ViewModelResolver;

import lambdas.ComposableLambdas;

import material.ScaffoldKt;

import scopes.CompositionScopes;

import support.CoroutineScope;
import support.FillModifiers;

import uihelpers.Injector;

import viewmodelextras.CreationExtras;
import viewmodelowner.LocalViewModelStoreOwner;

public final class WebDialog {
    /**
     * A single static flow shared by every caller, created by mutableSharedFlow(0, 0, null, 7);
     * nothing in this function reads it.
     */
    public static final FlowCollector2 events = SharedFlowKt.mutableSharedFlow(0, 0, null, 7);

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    public static final void ShowWebDialog(final String title, final String urlLink, final Function0 onClose, final boolean dismissable, final CampaignType moreInfoType, final String linkedAnnouncementId, final ActivityResultLauncher activityLauncher, final Function0 inAppNavigation, j_2 $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(urlLink, "urlLink");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(activityLauncher, "activityLauncher");
        Intrinsics.checkNotNullParameter(inAppNavigation, "inAppNavigation");
        k_2 $composer2 = $composer.x(-569859907);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.K(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.K(urlLink) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.n(onClose) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.d(dismissable) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            // moreInfoType is compared by its ordinal through k(), not by reference.
            $dirty |= $composer2.k(moreInfoType.ordinal()) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.K(linkedAnnouncementId) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            // If the caller already set bit 2097152, n() is used for the launcher; otherwise K()
            // is.
            $dirty |= ((2097152 & $changed) == 0 ? $composer2.K(activityLauncher) : $composer2.n(activityLauncher)) ? 1048576 : 524288;
        }
        int $dirty2 = ($changed & 12582912) == 0 ? $dirty | ($composer2.n(inAppNavigation) ? 8388608 : 4194304) : $dirty;
        // Only a masked value of 4793490 with C() true skips the body; any other combination
        // rebuilds everything below.
        if (($dirty2 & 4793491) == 4793490 && $composer2.C()) {
            $composer2.f();
        } else {
            v1_2 localContext = AndroidCompositionLocals_androidKt.b_5;
            // findHomeActivity runs twice on the same context. The HomeActivity result feeds the
            // system-bar call and the router; the BaseActivity result supplies app settings.
            // Outside such an activity, appSettings stays null.
            HomeActivity findHomeActivity = OnboardingNavScreenKt.findHomeActivity((Context) $composer2.h(localContext));
            BaseActivity findHomeActivity2 = OnboardingNavScreenKt.findHomeActivity((Context) $composer2.h(localContext));
            CampaignState appSettings = findHomeActivity2 != null ? findHomeActivity2.getAppSettings() : null;
            $composer2.L(-1614864554);
            // Without a ViewModelStoreOwner in the composition this throws IllegalStateException;
            // with one, BridgeNavigation is resolved with default extras and the current Koin
            // scope.
            ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalViewModelStoreOwner.getCurrent($composer2);
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = ViewModelExtras.defaultExtras(viewModelStoreOwnerCurrent);
            Scope koinScope = KoinScopes.currentKoinScope($composer2);
            ViewModel viewModel = ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(BridgeNavigation.class), viewModelStoreOwnerCurrent.P(), null, extras, null, koinScope, null);
            $composer2.V(false);
            BridgeNavigation bridgeNavigation = (BridgeNavigation) viewModel;
            // The results of l1_2.b on the view model's current URL and title link are handed to
            // WebDialogBody, not read here.
            p0_2 currentUrlLink$delegate = l1_2.b(bridgeNavigation.getCurrentUrlLink(), $composer2, 0);
            p0_2 currentTitleLink$delegate = l1_2.b(bridgeNavigation.currentTitleLink, $composer2, 0);
            Object rememberedScope = $composer2.i();
            j_2.a_2.a empty = j_2.a_2.a;
            // The CoroutineScope is created from p() only when the slot is empty, so WebDialog3
            // gets the same scope across passes.
            if (rememberedScope == empty) {
                rememberedScope = CompositionScopes.create($composer2.p(), $composer2);
                $composer2.A(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Context context = (Context) $composer2.h(localContext);
            // Koin-injected dependencies, remembered per scope
            Scope linkBuilderScope = KoinGroups.beginInject($composer2, -1168520582, $composer2, -1633490746);
            boolean linkBuilderChanged = $composer2.K(null) | $composer2.K(linkBuilderScope);
            Object rememberedLinkBuilder = $composer2.i();
            Object linkBuilder = linkBuilderChanged || rememberedLinkBuilder == empty ? Injector.get(PaymentLinkBuilder.class, linkBuilderScope, null, null, $composer2) : rememberedLinkBuilder;
            $composer2.V(false);
            $composer2.V(false);
            PaymentLinkBuilder paymentLinkBuilder = (PaymentLinkBuilder) linkBuilder;
            // AnalyticsTracker is resolved through the same steps as PaymentLinkBuilder.
            Scope trackerScope = KoinGroups.beginInject($composer2, -1168520582, $composer2, -1633490746);
            boolean trackerChanged = $composer2.K(null) | $composer2.K(trackerScope);
            Object rememberedTracker = $composer2.i();
            Object tracker = trackerChanged || rememberedTracker == empty ? Injector.get(AnalyticsTracker.class, trackerScope, null, null, $composer2) : rememberedTracker;
            $composer2.V(false);
            $composer2.V(false);
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) tracker;
            // Without a HomeActivity, SystemBarsHelper.configure is not called.
            if (findHomeActivity != null) {
                SystemBarsHelper.configure(findHomeActivity, true);
            }
            Unit unit = Unit.INSTANCE;
            final Function0 function0 = inAppNavigation;
            $composer2.L(-1224400529);
            // The load effect is rebuilt when the tracker, view model, scope or app settings
            // change, or when the flag group of moreInfoType, title, urlLink,
            // linkedAnnouncementId, activityLauncher, onClose or inAppNavigation reports a change.
            // For example, a new urlLink makes ($dirty2 & 112) equal 32. dismissable is not
            // checked because WebDialog3 does not receive it.
            boolean zN = $composer2.n(analyticsTracker) | (($dirty2 & 57344) == 16384) | (($dirty2 & 14) == 4) | $composer2.n(bridgeNavigation) | (($dirty2 & 112) == 32) | (($dirty2 & 458752) == 131072) | $composer2.n(coroutineScope) | (($dirty2 & 3670016) == 1048576 || (($dirty2 & 2097152) != 0 && $composer2.n(activityLauncher))) | (($dirty2 & 896) == 256) | $composer2.n(appSettings) | (($dirty2 & 29360128) == 8388608);
            Object rememberedEffect = $composer2.i();
            if (zN || rememberedEffect == empty) {
                WebDialog3 loadEffect = new WebDialog3(moreInfoType, analyticsTracker, title, bridgeNavigation, urlLink, linkedAnnouncementId, coroutineScope, activityLauncher, onClose, appSettings, function0, null);
                $composer2.A(loadEffect);
                rememberedEffect = loadEffect;
            }
            Function2 effect = (Function2) rememberedEffect;
            $composer2.V(false);
            androidx.compose.runtime.Q_2.e($composer2, unit, effect);
            $composer2.L(1849434622);
            Object rememberedUrlAction = $composer2.i();
            // The url-action holder starts at null and is created once; both UrlActionEffect and
            // WebDialogBody receive this same holder.
            if (rememberedUrlAction == empty) {
                rememberedUrlAction = l1_2.g(null);
                $composer2.A(rememberedUrlAction);
            }
            p0_2 urlAction$delegate = (p0_2) rememberedUrlAction;
            $composer2.V(false);
            // Its current value is read here, during composition, and passed to Q_2.g together
            // with Unit and the router.
            UrlHandler.UrlAction value$iv = (UrlHandler.UrlAction) urlAction$delegate.getValue();
            $composer2.L(-1224400529);
            // The router is rebuilt only when the activity, the context or the launcher changes;
            // the url-action holder itself is reused.
            boolean routerChanged = $composer2.n(findHomeActivity) | $composer2.n(context) | (($dirty2 & 3670016) == 1048576 || (($dirty2 & 2097152) != 0 && $composer2.n(activityLauncher)));
            Object rememberedRouter = $composer2.i();
            if (routerChanged || rememberedRouter == empty) {
                UrlActionEffect urlRouter = new UrlActionEffect(findHomeActivity, context, activityLauncher, urlAction$delegate, null);
                $composer2.A(urlRouter);
                rememberedRouter = urlRouter;
            }
            Function2 effect2 = (Function2) rememberedRouter;
            $composer2.V(false);
            androidx.compose.runtime.Q_2.g(value$iv, unit, effect2, $composer2);
            $composer2.L(1849434622);
            Object rememberedTitle = $composer2.i();
            // The title state is seeded from the title argument only when its slot is empty, so a
            // later, different title argument does not replace it.
            if (rememberedTitle == empty) {
                rememberedTitle = l1_2.g(title);
                $composer2.A(rememberedTitle);
            }
            p0_2 titleState = (p0_2) rememberedTitle;
            $composer2.V(false);
            // WebDialogTopBar gets moreInfoType, the view model, dismissable, onClose and the
            // title state. WebDialogBody gets the URL and title results, link builder,
            // inAppNavigation, app settings, title, view model, url-action holder and title state.
            ScaffoldKt.Scaffold(ProviderHelper.withInsets(FillModifiers.fillMaxSize(androidx.compose.ui.e_2.a_2.g)), null, ComposableLambdas.rememberComposableLambda(417365826, new WebDialogTopBar(moreInfoType, bridgeNavigation, dismissable, onClose, titleState), $composer2), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.rememberComposableLambda(1161343995, new WebDialogBody(currentTitleLink$delegate, paymentLinkBuilder, function0, appSettings, title, bridgeNavigation, currentUrlLink$delegate, urlAction$delegate, titleState), $composer2), $composer2, 384, 12582912, 131066);
        }
        // When X() returns a scope, its d field gets a WebDialogRestarter holding all eight
        // arguments and the caller's original $changed rather than $dirty2.
        F0_2 restartScope = $composer2.X();
        if (restartScope != null) {
            restartScope.d = new WebDialogRestarter(title, urlLink, onClose, dismissable, moreInfoType, linkedAnnouncementId, activityLauncher, inAppNavigation, $changed);
        }
    }
}
