/*
 * Forwards lifecycle callbacks to an AppLifecycleHelper that is looked up lazily from Koin.
 * onCreate marks the helper as started, onResume sends AppOnResume to the helper's config view
 * model, and onStop records AppToBackground as the relaunch state. onStart only checks its
 * argument, and onPause and onDestroy do nothing.
 */
package app.navigation;

import Eg.Koin;

import Fg.KoinComponent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cf.Lazy;
import cf.LazyThreadSafetyMode;

import rf.Function0;

import sf.Intrinsics;
import sf.Reflection;

import app.config4.AppConfigViewModel;
import app.config4.GeneralViewModel;

public final class AppLifecycleObserver implements DefaultLifecycleObserver, KoinComponent {
    /**
     * The helper is resolved on the first getValue under synchronized lazy initialisation, not at
     * construction. Koin must therefore be started before the first callback that reads it, and
     * every callback shares the same instance.
     */
    public final Object session$delegate = C3.g_2.k(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            AppLifecycleObserver appLifecycleObserver = AppLifecycleObserver.this;
            return ((Object) appLifecycleObserver instanceof Fg.b_2 ? ((Fg.b_2) (Object) appLifecycleObserver).a() : KoinComponent.a_3.a().c.d)
                    .c(null, null, Reflection.getOrCreateKotlinClass(AppLifecycleHelper.class));
        }
    });

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // isStarted is set to true here and is not cleared by any callback in this class.
        Intrinsics.checkNotNullParameter(owner, "owner");
        ((AppLifecycleHelper) ((Lazy) session$delegate).getValue()).isStarted.set(true);
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.a_3.a();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The helper's analytics field is itself a Lazy. Resolving it yields an
        // AppConfigViewModel, which must also be a GeneralViewModel for sendInput to be reached.
        AppConfigViewModel configViewModel = (AppConfigViewModel) ((Lazy) ((AppLifecycleHelper) ((Lazy) session$delegate).getValue()).analytics).getValue();
        AppConfigViewModel.AppAction.AppOnResume appOnResume = AppConfigViewModel.AppAction.AppOnResume.INSTANCE;
        ((GeneralViewModel) configViewModel).sendInput(appOnResume);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    /**
     * Unlike the other callbacks, onStop does not null-check owner before updating the relaunch
     * state.
     */
    @Override
    public final void onStop(LifecycleOwner owner) {
        ((AppLifecycleHelper) ((Lazy) session$delegate).getValue()).updateRelaunchState(EditProfileLogic.AppToBackground);
    }
}
