/*
 * The middle composition layer between HostFragment and MainSurface. It resolves an
 * AnalyticsTracker, starts a HostNavigationCollector for host and navController, and provides
 * ThemeDefaults.INSTANCE through r_2.a_5 around a MainSurface. It also navigates navController to
 * host.route. Each of these results is cached in the composer and remade only when its keys
 * change, so a pass with the same inputs reuses them.
 */
package com.dalnenia.shkmalls.fragment.main;

import N2.y_2;

import app.analytics4.AnalyticsTracker;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.D0_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.p0_2;

import app.di2.ThemeDefaults;

import c.h;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import o0.n2_2;

import q0.r_2;

import sheetnav.BottomSheetNavigator;

public final class MainScreen implements Function2 {
    public final HostFragment host;
    public final y_2 navController;
    public final h<Intent, ActivityResult> launcher;
    public final BottomSheetNavigator themeConfig;
    public final n2_2 scaffoldState;
    /**
     * The member ID page state from HostFragment, forwarded unchanged to MainSurface.
     */
    public final p0_2 routeState;

    public MainScreen(HostFragment host, y_2 navController, h launcher, BottomSheetNavigator themeConfig, n2_2 scaffoldState, p0_2 routeState) {
        this.host = host;
        this.navController = navController;
        this.launcher = launcher;
        this.themeConfig = themeConfig;
        this.scaffoldState = scaffoldState;
        this.routeState = routeState;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            composer.L(-1168520582);
            Rg.a_2 scope = Dg.c_2.a(composer);
            composer.L(-1633490746);
            boolean scopeChanged = composer.K(null) | composer.K(scope);
            Object tracker = composer.i();
            Composer.a_2.a empty = Composer.a_2.a;
            // The tracker is looked up from scope with both other arguments null. It is looked up
            // again only when the composer.K checks on null and scope report a change or the slot
            // held Composer.a_2.a.
            if (scopeChanged || tracker == empty) {
                tracker = scope.c(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class));
                composer.A(tracker);
            }
            composer.z();
            composer.z();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) tracker;
            Unit unit = Unit.INSTANCE;
            composer.L(-1633490746);
            HostFragment host = this.host;
            boolean hostChanged = composer.n(host);
            y_2 navController = this.navController;
            boolean keysChanged = hostChanged | composer.n(navController);
            Object remembered = composer.i();
            if (keysChanged || remembered == empty) {
                // The collector is remade when host or navController changes; its third argument
                // is null.
                remembered = new HostNavigationCollector(host, navController, null);
                composer.A(remembered);
            }
            Function2 collector = (Function2) remembered;
            composer.z();
            // Q_2.e gets Unit as its key value together with the cached collector.
            Q_2.e(composer, unit, collector);
            D0_2 themeValue = r_2.a_5.b(ThemeDefaults.INSTANCE);
            androidx.compose.runtime.A_2.a(themeValue,
                    A0.e_2.c(-12611283, new MainSurface(this.themeConfig, navController, this.routeState, this.launcher, host, this.scaffoldState, analyticsTracker), composer),
                    composer, 56);
            String route = host.route;
            composer.L(-1633490746);
            boolean routeChanged = composer.K(route) | composer.n(navController);
            Object opened = composer.i();
            // Example: the first pass with route "promo" finds Composer.a_2.a, navigates and
            // stores Unit. A later pass with the same route and controller finds Unit and skips,
            // while a new route navigates again. A null route only stores Unit, so no navigation
            // happens.
            if (routeChanged || opened == empty) {
                if (route != null) {
                    androidx.navigation.e_2.q(navController, route, null, 6);
                }
                composer.A(unit);
            }
            composer.z();
        }
        return Unit.INSTANCE;
    }
}
