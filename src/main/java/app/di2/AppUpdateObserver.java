/*
 * Reacts to an update status paired with a readiness flag by showing the matching version-update
 * dialog on the home activity or, when no update is needed, marking the app visible. g receives
 * three arguments, copies status and readiness into a fresh observer tied to the same activity,
 * and runs A on it straight away. A does all the branching and returns E_2.a. Nothing happens
 * until readiness is true.
 */
package app.di2;

import Gf.t0_2;

import androidx.fragment.app.FragmentManager;

import app.config3.UpdateStatus;
import app.dialogs.VersionUpdateFragment;
import app.home.ui.HomeActivityAction;
import app.iam.InputRunner;
import app.pribeza.PribeZaAction;
import app.navigation.AppLifecycleHelper;

import cf.E_2;

import com.dalnenia.shkmalls.HomeActivity;

/**
 * Shows the version update dialog for the received update status once the activity is ready.
 */
@if_.e_2(c = "com.dalnenia.shkmalls.HomeActivity$observeAppUpdate$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class AppUpdateObserver extends if_.i_2 implements rf.q_2 {
    // g writes status and ready just before calling A, which reads them.
    public UpdateStatus status;
    public boolean ready;
    public final HomeActivity activity;

    public AppUpdateObserver(HomeActivity activity, gf.e_2<? super AppUpdateObserver> continuation) {
        // The 3 passed up matches the three arguments g accepts.
        super(3, (gf.e_2) continuation);
        this.activity = activity;
    }

    @Override
    public final Object A(Object result) {
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(result);
        UpdateStatus updateStatus = this.status;
        // A false flag skips every branch, so the status is dropped rather than kept for later.
        if (ready) {
            boolean isForceUpdate = updateStatus instanceof UpdateStatus.ForceUpdate;
            HomeActivity activity = this.activity;
            // Force and optional updates each build a new VersionUpdateFragment and fill its state
            // and callbacks before showIfNeeded, so the dialog is shown already configured. Only
            // the force path sets updatePresenter, and only the optional path sets navigator and
            // dialogHelper.
            if (isForceUpdate) {
                VersionUpdateFragment versionUpdateFragment = new VersionUpdateFragment();
                UpdateStatus.ForceUpdate forceUpdate = (UpdateStatus.ForceUpdate) updateStatus;
                HomeActivityAction action = new HomeActivityAction(updateStatus, 4, activity);
                sf.l_2.f(forceUpdate, "type");
                versionUpdateFragment.updateState.setValue(forceUpdate);
                versionUpdateFragment.updatePresenter = action;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                sf.l_2.e(fragmentManager, "getSupportFragmentManager(...)");
                versionUpdateFragment.showIfNeeded(fragmentManager);
            } else if (sf.l_2.a(updateStatus, UpdateStatus.NoUpdate.INSTANCE)) {
                // NoUpdate passes Boolean.TRUE to the isAppVisible flow of the activity's
                // AppLifecycleHelper instead of showing a dialog.
                AppLifecycleHelper appLifecycleHelper = activity.getAppLifecycleHelper();
                Boolean bool = Boolean.TRUE;
                t0_2 stateFlow = appLifecycleHelper.isAppVisible;
                stateFlow.getClass();
                stateFlow.j(null, bool);
            } else if (updateStatus instanceof UpdateStatus.OptionalUpdate) {
                VersionUpdateFragment versionUpdateFragment2 = new VersionUpdateFragment();
                UpdateStatus.OptionalUpdate optionalUpdate = (UpdateStatus.OptionalUpdate) updateStatus;
                PribeZaAction navigator = new PribeZaAction(activity, 1, updateStatus);
                InputRunner dialogHelper = new InputRunner(4, activity);
                sf.l_2.f(optionalUpdate, "type");
                versionUpdateFragment2.updateState.setValue(optionalUpdate);
                versionUpdateFragment2.navigator = navigator;
                versionUpdateFragment2.dialogHelper = dialogHelper;
                FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
                sf.l_2.e(fragmentManager2, "getSupportFragmentManager(...)");
                versionUpdateFragment2.showIfNeeded(fragmentManager2);
            } else if (updateStatus != null) {
                // Any other non-null status ends in this thrown cf.l_2, while a null status falls
                // through and does nothing.
                throw new cf.l_2(0);
            }
        }
        return E_2.a;
    }

    @Override
    public final Object g(Object o1, Object o2, Object o3) {
        UpdateStatus updateStatus = (UpdateStatus) o1;
        boolean booleanValue = (Boolean) o2;
        gf.e_2 continuation = (gf.e_2) o3;
        AppUpdateObserver observer = new AppUpdateObserver(activity, continuation);
        observer.status = updateStatus;
        observer.ready = booleanValue;
        return observer.A(E_2.a);
    }
}
