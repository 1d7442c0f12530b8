/*
 * Home screen fragment that keeps its VisibilityState in Compose state and reports visibility to a
 * lazily found MallStore and to the router's screenActive flow. A hands NavDispatcher events to
 * InboxDismissCollector. dispatchAction stores each Pause or Resume, logs to the store, refreshes
 * user data on resume and updates screenActive only for changes not caused by hiding. ContentView
 * chooses HomeScreen3 or HomeScreen2 from ModuleFlags.isDisplayEnabled() and gives it the store,
 * the current visibility and a remembered route callback.
 */
package app.home.ui2;

import Gf.T_2;
import Gf.t0_2;

import K5.D_2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.l1_2;
import androidx.fragment.app.FragmentManager;

import app.reward.redeem.StarIconLambda;
import app.config.ModuleFlags;
import app.home3.HomeScreen2;
import app.home3.HomeScreen3;
import app.ui.layout.LogEvent;
import app.main.compose.VisibilityState;
import home.viewmodel.jobs.HomeV2ViewModelImpl;
import home.viewmodel.jobs.MallStore;
import app.navigation.NavDispatcher;
import app.reward3.RewardStatusProvider;
import app.home.RouteAction;
import app.viewmodel.user.FetchUserData;
import app.viewmodel.user.UserDataKoinHolder;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HomeFragment extends BaseMainFragment implements RewardStatusProvider {
    /**
     * Cast to Lazy wherever it is read; the factory looks up a MallStore by class through
     * D_2.c(this).
     */
    public final Object mallStoreLazy = C3.g_2.k(
        LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
            @Override
            public final Object invoke() {
                return D_2.c(HomeFragment.this).c(null, null, Reflection.getOrCreateKotlinClass(MallStore.class));
            }
        }
    );
    /**
     * Starts as Resume(false); ContentView reads it, so each dispatchAction value reaches the home
     * screen.
     */
    public final MutableState<VisibilityState> visibilityState = l1_2.g(new VisibilityState.Resume(false));

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        Gf.d_2 flow = X1_2.j(NavDispatcher.events);

        X1_2.t(new T_2(flow, new InboxDismissCollector(this, null)), Cf.c_2.e(this));
    }

    @Override
    public final void dispatchAction(VisibilityState action) {
        // Stored before anything else, so even an action that ends in the exception below still
        // lands in visibilityState.
        this.visibilityState.setValue(action);
        // Pause sends LogEvent.Stopped and Resume sends LogEvent.Started.
        if (action instanceof VisibilityState.Pause) {
            ((HomeV2ViewModelImpl) (MallStore) ((Lazy) this.mallStoreLazy).getValue()).send(LogEvent.Stopped.INSTANCE);
            // A hide-driven Pause leaves screenActive as it is; for example Pause(true) only sends
            // Stopped, while Pause(false) also sets screenActive to false.
            if (!((VisibilityState.Pause) action).byHidden) {
                t0_2 stateFlowImpl = getRouterViewModel().screenActive;

                stateFlowImpl.j(null, Boolean.FALSE);
            }
        } else if (action instanceof VisibilityState.Resume) {

            HomeV2ViewModelImpl homeV2ViewModelImpl = (HomeV2ViewModelImpl) (MallStore) ((Lazy) this.mallStoreLazy).getValue();
            LogEvent.Started started = LogEvent.Started.INSTANCE;

            homeV2ViewModelImpl.send(started);
            // Every Resume, whether hide-driven or not, asks for a user data fetch with
            // FetchUserData(false).
            UserDataKoinHolder.getFetchUserDataViewModel().dispatch(new FetchUserData(false));

            // Only Resume(false) sets screenActive to true, mirroring the Pause branch.
            if (!((VisibilityState.Resume) action).byHidden) {
                t0_2 stateFlowImpl2 = getRouterViewModel().screenActive;

                stateFlowImpl2.j(null, Boolean.TRUE);
            }
        } else {

            // Reached only for a VisibilityState that is neither Pause nor Resume.
            throw new cf.l_2(0);

        }
    }

    @Override
    public final boolean isEnabled() {
        // Uses the interface's default result for RewardStatusProvider.
        return RewardStatusProvider.DefaultImpls.isEnabled();
    }

    @Override
    public final void ContentView(int changed, Composer composer) {
        ComposerImpl composable = composer.x(-707373121);
        // If bits 1–2 of changed are unset, 4 is ORed in when composable.n(this) is true and 2
        // otherwise. For example, changed 0 with n false gives 2, and 2 & 3 == 2 lets C() skip;
        // with n true it gives 4, and 4 & 3 == 0 forces the body to run.
        if ((((changed & 6) == 0 ? (composable.n(this) ? 4 : 2) | changed : changed) & 3) == 2 && composable.C()) {
            composable.f();
        } else {
            boolean z = ModuleFlags.isDisplayEnabled();
            Composer.a_2.a empty = Composer.a_2.a;
            State visibility = this.visibilityState;
            Object mallStore = this.mallStoreLazy;

            if (z) {
                composable.L(2051966112);
                MallStore homeStates = (MallStore) ((Lazy) mallStore).getValue();
                FragmentManager fragmentManager = l();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                VisibilityState value1 = (VisibilityState) visibility.getValue();

                composable.L(5004770);
                boolean n = composable.n(this);
                Object o = composable.i();

                // The callback is rebuilt only when this fragment changed or nothing is stored
                // yet; otherwise the stored RouteAction is reused across recompositions.
                if (n || o == empty) {

                    o = new RouteAction(this, 1);
                    composable.A(o);
                }

                Function1 mainContentActions = (Function1) o;
                composable.V(false);
                HomeScreen3.HomeScreen3(homeStates, fragmentManager, value1, mainContentActions, composable, 0);
                composable.V(false);
            } else {
                // This branch opens with its own key, 2052355286 against 2051966112 above, and
                // both close with V(false).
                composable.L(2052355286);
                MallStore homeStates = (MallStore) ((Lazy) mallStore).getValue();

                VisibilityState value1 = (VisibilityState) visibility.getValue();
                composable.L(5004770);
                boolean n = composable.n(this);
                Object o = composable.i();
                if (n || o == empty) {
                    // With type 0, RouteOrSocialHandler launches a HomeSecondaryRouteCoroutine for
                    // each route string, using this fragment.
                    o = new RouteOrSocialHandler(this, 0);
                    composable.A(o);
                }
                Function1 mainContentActions = (Function1) o;
                composable.V(false);
                HomeScreen2.HomeScreen2(homeStates, value1, mainContentActions, composable, 0);
                composable.V(false);
            }
        }

        F0_2 scope = composable.X();

        if (scope != null) {
            scope.d = new StarIconLambda(changed, 1, this);
        }
    }

}
