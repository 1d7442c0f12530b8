/*
 * Hosts the home screen in a ComposeView and owns the state its inner layers read: the start
 * route, the current route, the background color and the bottom-sheet flag. onCreateView builds a
 * sheet state, a BottomSheetNavigator, a navController on that navigator, a result launcher and
 * the member ID page state. It hands all of them to MainScreen inside AppTheme, and MainScreen
 * passes them on to MainSurface and then HomeNavContent. route is filled in A from the "route"
 * argument and read by MainScreen to navigate. dispatchAction only stores the VisibilityState it
 * is given.
 */
package com.dalnenia.shkmalls.fragment.main;

import Ff.r_2;

import Gf.j0_2;
import Gf.l0_2;

import K5.D_2;

import L0.h0_2;

import N2.y_2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.l_2;
import androidx.navigation.i_2;
import androidx.navigation.o_2;

import c.c_2;
import c.h;

import app.campaign.ui.ClientConfigLambda;

import app.membership.EffectLambda;

import f.d_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.navigation.NavViewModel;

import o0.k2;
import o0.n2_2;
import o0.o2_2;

import app.home.ui2.BaseScreenFragment;
import app.home.ui2.HostDestinationListener;
import app.home.ui2.ModuleConfigLambda;

import app.navigation2.BottomSheetNavHost;

import sheetnav.BottomSheetNavigator;

import app.location.SystemBarsHelper;

import theme.AppThemeKt;

import app.main.compose.VisibilityState;

public final class HostFragment extends BaseScreenFragment {
    /**
     * Start route read from the "route" argument in A. MainScreen navigates to it once per change,
     * and null means no navigation.
     */
    public String route;
    public boolean restored;
    /**
     * Read by MainSurface to set the bottom-sheet flag; a null value counts as a bottom-sheet
     * route.
     */
    public String currentRoute;
    /**
     * MainSurface passes this state to ColorTransition.update and then reads it to paint the
     * surface. It starts at h0_2.f, the same value MainSurface picks for bottom-sheet routes.
     */
    public final p0_2 backgroundColor;
    /**
     * Written by MainSurface on each pass from currentRoute and read back there to choose the
     * content color; it starts false.
     */
    public final p0_2 isBottomSheet;
    /**
     * Declared as Object but holds a Lazy, which onCreateView casts to Lazy and then to
     * NavViewModel. With SYNCHRONIZED the initializer result is computed at most once even when
     * several threads ask for it.
     */
    public final Object mainViewModel;
    public final p0_2<VisibilityState> activityResult;
    public final j0_2 eventFlow;

    public HostFragment() {
        long initialColor = h0_2.f;
        backgroundColor = l1_2.g(new h0_2(initialColor));
        isBottomSheet = l1_2.g(Boolean.FALSE);
        mainViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
            @Override
            public final Object invoke() {
                // Resolves NavViewModel through D_2.c(this) with both other arguments null. It
                // runs on the first getValue, which happens during composition in onCreateView.
                return D_2.c(HostFragment.this).c(null, null, Reflection.getOrCreateKotlinClass(NavViewModel.class));
            }
        });
        // Holds the last VisibilityState given to dispatchAction, starting from
        // VisibilityState.Resume(false).
        activityResult = l1_2.g(new VisibilityState.Resume(false));
        eventFlow = l0_2.b(0, 0, null, 7);
    }

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        BaseBundle arguments = this.y;
        // Missing arguments leave route null, and MainScreen then starts no navigation.
        route = arguments != null ? arguments.getString("route") : null;
        l_2 activity = k();
        // When k() returns null the system bar appearance is left unchanged.
        if (activity != null) {
            SystemBarsHelper.applySystemBarsAppearance(activity, true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(R(), null, 6);
        Function2 content = new Function2() {
            @Override
            public final Object invoke(Object o, Object changed) {
                Composer composer = (Composer) o;
                if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
                    composer.f();
                } else {
                    o2_2 expanded = o2_2.Expanded;
                    composer.L(1849434622);
                    Object valueChange = composer.i();
                    Composer.a_2.a empty = Composer.a_2.a;
                    if (valueChange == empty) {
                        valueChange = new ModuleConfigLambda(0);
                        composer.A(valueChange);
                    }
                    Function1 confirmValueChange = (Function1) valueChange;
                    composer.z();
                    // The sheet state starts Expanded. Its value-change check is a
                    // ModuleConfigLambda(0) made only once, because that slot is filled only when
                    // composer.i() returned Composer.a_2.a.
                    n2_2 bottomSheetState = k2.c(expanded, confirmValueChange, true, composer, 2);
                    BottomSheetNavigator bottomSheetNavigator = BottomSheetNavHost.rememberBottomSheetNavigator(bottomSheetState, composer);
                    // The controller gets the bottom sheet navigator as its one extra navigator.
                    // The same navigator object later reaches HomeNavContent's BottomSheetNavHost
                    // as themeConfig.
                    y_2 navController = r_2.k(new o_2[]{bottomSheetNavigator}, composer);
                    composer.L(5004770);
                    HostFragment fragment = HostFragment.this;
                    boolean fragmentChanged = composer.n(fragment);
                    Object listener = composer.i();
                    if (fragmentChanged || listener == empty) {
                        listener = new HostDestinationListener(fragment);
                        composer.A(listener);
                    }
                    androidx.navigation.e_2.b_2 onDestinationChange = (androidx.navigation.e_2.b_2) listener;
                    composer.z();
                    composer.L(-1633490746);
                    boolean keysChanged = composer.n(navController) | composer.n(onDestinationChange);
                    Object effect = composer.i();
                    if (keysChanged || effect == empty) {
                        // The effect is rebuilt when navController or the listener changes, and it
                        // goes to Q_2.c with "" as its first argument.
                        effect = new EffectLambda(navController, 1, onDestinationChange);
                        composer.A(effect);
                    }
                    Function1 disposableEffect = (Function1) effect;
                    composer.z();
                    Q_2.c("", disposableEffect, composer);
                    // Register the listener and report the current destination right away
                    navController.q.add(onDestinationChange);
                    ArrayDeque<androidx.navigation.d_2> backQueue = navController.g;
                    // With an empty back queue there is no destination to report, so the listener
                    // is only added.
                    if (!backQueue.isEmpty()) {
                        androidx.navigation.d_2 entry = backQueue.last();
                        i_2 destination = entry.u;
                        entry.a();
                        onDestinationChange.a(navController, destination);
                    }
                    d_2 contract = new d_2();
                    composer.L(1849434622);
                    Object result = composer.i();
                    if (result == empty) {
                        result = new ClientConfigLambda(1);
                        composer.A(result);
                    }
                    Function1 onResult = (Function1) result;
                    composer.z();
                    // Launcher over a new d_2 contract; its result callback ClientConfigLambda(1)
                    // is made once.
                    h launcher = c_2.a(contract, onResult, composer, 48);
                    // The getValue here first resolves mainViewModel. The resulting state reaches
                    // HomeNavContent as navGraphState.
                    p0_2 memberIdPage = l1_2.b(((NavViewModel) ((Lazy) fragment.mainViewModel).getValue()).memberIdPage, composer, 0);
                    // AppTheme gets false as its first argument. All objects built above go to
                    // MainScreen, which forwards them to MainSurface.
                    AppThemeKt.AppTheme(false,
                            A0.e_2.c(1574349933,
                            new MainScreen(HostFragment.this, navController, launcher, bottomSheetNavigator, bottomSheetState, memberIdPage), composer), composer,
                            48);
                }
                return Unit.INSTANCE;
            }
        };
        view.setContent(new A0.d_2(-1957013941, content, true));
        return view;
    }

    @Override
    public final void dispatchAction(VisibilityState state) {
        // The state is only stored; no other work happens here.
        activityResult.setValue(state);
    }
}
