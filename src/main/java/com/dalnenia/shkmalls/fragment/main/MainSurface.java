/*
 * Paints the background under the home content and decides whether the current route counts as a
 * bottom-sheet route. Each pass sets host.isBottomSheet from host.currentRoute and picks a color
 * from that flag. It passes that color and host.backgroundColor to ColorTransition.update, then
 * draws K_2.a filled with the color read back from that state, with HomeNavContent inside.
 */
package com.dalnenia.shkmalls.fragment.main;

import Af.u_2;

import L0.h0_2;

import N2.y_2;

import app.analytics4.AnalyticsTracker;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;

import c.h;

import color.ColorTransition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.E0_2;
import o0.F0_2;
import o0.n2_2;

import r0.K_2;

import sheetnav.BottomSheetNavigator;

public final class MainSurface implements Function2 {
    public final HostFragment host;
    public final y_2 navController;
    public final BottomSheetNavigator themeConfig;
    public final AnalyticsTracker viewModel;
    public final h<Intent, ActivityResult> launcher;
    public final n2_2 scaffoldState;
    public final p0_2 contentState;

    public MainSurface(BottomSheetNavigator themeConfig, y_2 navController, p0_2 contentState, h launcher, HostFragment host, n2_2 scaffoldState, AnalyticsTracker viewModel) {
        this.host = host;
        this.navController = navController;
        this.viewModel = viewModel;
        this.launcher = launcher;
        this.themeConfig = themeConfig;
        this.scaffoldState = scaffoldState;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            String route = host.currentRoute;
            boolean isBottomSheet = true;
            // isBottomSheet stays true when currentRoute is null or when u_2.C(route,
            // "BottomSheet", false) returns true. Only a non-null route for which that call
            // returns false clears it.
            if (route != null && !u_2.C(route, "BottomSheet", false)) {
                isBottomSheet = false;
            }
            p0_2 bottomSheetState = host.isBottomSheet;
            // The flag is written on every pass, so it always follows the route read at the top.
            bottomSheetState.setValue(isBottomSheet);
            composer.L(765464038);
            // Bottom sheet routes keep the initial color, other routes take it from the color scheme
            long contentColor = ((Boolean) bottomSheetState.getValue()).booleanValue() ? h0_2.f : ((E0_2) composer.h(F0_2.a_5)).a();
            composer.z();
            // The surface color below is read back from host.backgroundColor instead of using
            // contentColor directly, so what is drawn is whatever value that state holds after
            // this call.
            ColorTransition.update(contentColor, host.backgroundColor);
            FillElement modifier = i_2.c;
            long color = ((h0_2) host.backgroundColor.getValue()).a;
            // HomeNavContent receives the same seven objects this class holds, with contentState
            // becoming its navGraphState.
            K_2.a(modifier, null, color, 0L, 0.0F, 0.0F, null,
                    A0.e_2.c(7442504, new HomeNavContent(this.themeConfig, this.navController, this.contentState, this.launcher, this.host, this.scaffoldState, this.viewModel), composer),
                    composer, 12582918, 122);
        }
        return Unit.INSTANCE;
    }
}
