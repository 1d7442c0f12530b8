/*
 * Draws the innermost layer of the home screen: a navigation graph named "homeNavGraph" on
 * navController, a BottomSheetNavHost next to it, and a member ID popup on top when a page is
 * pending. MainSurface builds it with the values it holds. navController, host and launcher come
 * from HostFragment, and the AnalyticsTracker comes from MainScreen. The graph builder and the
 * popup handler are cached in the composer and rebuilt only when the objects they were made from
 * change.
 */
package com.dalnenia.shkmalls.fragment.main;

import C.f0_2;

import K5.B_2;

import L0.W0_2;
import L0.h0_2;

import N2.y_2;

import O2.O_2;

import app.iam.ActionRunner;

import app.analytics4.AnalyticsTracker;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;

import b1.K_2;

import c.h;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.MemberIdPage;

import app.ui.base.MemberIdKt;

import o0.n2_2;

import app.home.ui2.HostNavGraphBuilder;
import app.home.ui2.ScreenComposables;

import app.navigation2.BottomSheetNavHost;

import sheetnav.BottomSheetNavigator;

import app.theme.ThemeColors;

public final class HomeNavContent implements Function2 {
    public final y_2 navController;
    public final HostFragment host;
    public final AnalyticsTracker viewModel;
    public final h<Intent, ActivityResult> launcher;
    public final BottomSheetNavigator themeConfig;
    public final n2_2 scaffoldState;
    /**
     * State holding a MemberIdPage or null. HostFragment passes its NavViewModel.memberIdPage
     * state through MainScreen as routeState and MainSurface as contentState, so it arrives here,
     * and a non-null value is what opens the popup.
     */
    public final p0_2 navGraphState;

    public HomeNavContent(BottomSheetNavigator themeConfig, y_2 navController, p0_2 navGraphState, h launcher, HostFragment host, n2_2 scaffoldState, AnalyticsTracker viewModel) {
        this.navController = navController;
        this.host = host;
        this.viewModel = viewModel;
        this.launcher = launcher;
        this.themeConfig = themeConfig;
        this.scaffoldState = scaffoldState;
        this.navGraphState = navGraphState;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        // When the low two bits of changed equal 2 (for example changed = 6, since 6 & 3 = 2) and
        // composer.C() is true, only composer.f() runs and nothing below is drawn.
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            composer.L(-1224400529);
            y_2 navController = this.navController;
            boolean navChanged = composer.n(navController);
            HostFragment host = this.host;
            boolean hostChanged = navChanged | composer.n(host);
            AnalyticsTracker viewModel = this.viewModel;
            boolean trackerChanged = hostChanged | composer.n(viewModel);
            h<Intent, ActivityResult> launcher = this.launcher;
            boolean keysChanged = trackerChanged | composer.n(launcher);
            Object remembered = composer.i();
            Composer.a_2.a empty = Composer.a_2.a;
            // A new HostNavGraphBuilder is made when any of the four composer.n checks on
            // navController, host, viewModel or launcher is true, or when composer.i() returned
            // Composer.a_2.a. Otherwise the earlier builder from composer.i() is reused, so the
            // graph is not rebuilt on every pass.
            if (keysChanged || remembered == empty) {
                remembered = new HostNavGraphBuilder(navController, host, viewModel, launcher);
                composer.A(remembered);
            }
            Function1 builder = (Function1) remembered;
            composer.z();
            // The cached builder is the last non-composer argument and "homeNavGraph" names the
            // graph; every other optional argument is left null.
            O_2.b(navController, "homeNavGraph", null, null, null, null, null, null, null, builder, composer, 0);
            Unit unit = Unit.INSTANCE;
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
            long white = ThemeColors.white;
            float f = 24;
            // The sheet shape is built from two values of 24 and two zeros, with 12 as the last
            // argument.
            i0.d_2 sheetShape = i0.e_2.d(f, f, 0.0F, 0.0F, 12);
            A0.d_2 content = ScreenComposables.Content;
            n2_2 scaffoldState = this.scaffoldState;
            // themeConfig is the BottomSheetNavigator that HostFragment gave to navController, and
            // scaffoldState is the sheet state that navigator was made from. This ties this host
            // and the graph above to one navigator.
            BottomSheetNavHost.BottomSheetNavHost(themeConfig, scaffoldState, modifier, sheetShape, 0.0F, white, 0L, 0L, content, composer, 100860360, 208);
            MemberIdPage page = (MemberIdPage) this.navGraphState.getValue();
            // A null page skips the whole popup block, so only the graph and the sheet host are
            // drawn.
            if (page != null) {
                // Full-screen box hosting the member ID popup
                androidx.compose.ui.e_2 fillMaxSize = androidx.compose.foundation.a_2.b(i_2.c, h0_2.c, W0_2.a);
                K_2 measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
                int currentCompositeKeyHash = composer.D();
                x0_2 localMap = composer.r();
                androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, fillMaxSize);
                d1.B_2.a factory = d1.g_2.a_2.b_5;
                if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                    Df.d_2.i();
                    throw null;
                }
                composer.B();
                if (composer.q()) {
                    composer.N(factory);
                } else {
                    composer.s();
                }
                B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
                B_2.c(composer, localMap, d1.g_2.a_2.f_4);
                d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
                if (composer.q() || !Intrinsics.areEqual(composer.i(), currentCompositeKeyHash)) {
                    f0_2.e(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                }
                B_2.c(composer, materialized, d1.g_2.a_2.d_4);
                composer.L(5004770);
                boolean hostKeyChanged = composer.n(host);
                Object action = composer.i();
                // The handler given to the popup is an ActionRunner over host. It is remade only
                // when composer.n(host) is true or the slot held Composer.a_2.a.
                if (hostKeyChanged || action == empty) {
                    action = new ActionRunner(5, host);
                    composer.A(action);
                }
                Function0 handler = (Function0) action;
                composer.z();
                // page.memberId and handler are the only inputs the popup gets from this class.
                MemberIdKt.memberIdPopup(page.memberId, handler, composer, 0);
                composer.H();
            }
        }
        return Unit.INSTANCE;
    }
}
