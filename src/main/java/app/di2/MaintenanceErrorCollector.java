/*
 * Reacts to pairs of a maintenance error and a show flag for HomeActivity by opening, updating or
 * removing the maintenance dialog. invoke builds a fresh collector for each pair, stores the pair
 * in its fields and runs invokeSuspend straight away, which reads them back. With the flag off
 * nothing happens. With an error present, the activity's prefs and session are marked and a
 * MaintenanceFragment is shown or refreshed; with no error, any fragment under the maintenance tag
 * is removed. Both branches skip the fragment work when the navigator has no manager or when the
 * manager's K_3 flag is set.
 */
package app.di2;

import androidx.fragment.app.C_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.config3.Language;
import app.errors.ApiErrorEvent;
import app.links.MemberTierHelper;
import app.navigation.NavigationAction;
import app.ui.error.MaintenanceFragment;

import cf.ResultKt;
import cf.Unit;

import com.dalnenia.shkmalls.HomeActivity;

import gf.Continuation;

import hf.CoroutineSingletons;

import if_.DebugMetadata;
import if_.SuspendLambda;

import rf.Function3;

@DebugMetadata(c = "com.dalnenia.shkmalls.HomeActivity$observeErrorJob$4", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class MaintenanceErrorCollector extends SuspendLambda implements Function3 {
    // Null means there is no current error, which sends invokeSuspend down the removal branch when
    // shouldShow is true.
    public ApiErrorEvent maintenanceError;
    public boolean shouldShow;
    public final HomeActivity activity;

    public MaintenanceErrorCollector(HomeActivity homeActivity, Continuation<? super MaintenanceErrorCollector> continuation) {
        super(3, (Continuation) continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit.INSTANCE here, so this check only matters if invokeSuspend is
        // reached some other way.
        ResultKt.throwOnFailure(obj);
        ApiErrorEvent errorEvent = this.maintenanceError;
        boolean show = this.shouldShow;
        HomeActivity homeActivity = this.activity;
        if (show) {
            if (errorEvent != null) {
                // The prefs action and the session flag are set before the manager check, so they
                // are recorded even when no dialog can be shown.
                homeActivity.getAppPrefs().setAction(NavigationAction.HitMaintenanceError);
                homeActivity.getUserSession().maintenanceErrorShown.set(true);
                Language language = MemberTierHelper.INSTANCE.getLanguage();
                C_2 fragmentManager = homeActivity.fragmentNavigator.manager;
                if (fragmentManager != null && !fragmentManager.K_3) {
                    // An existing fragment is reused only if it is a MaintenanceFragment and its
                    // t() returns true; otherwise a new one is created, even when some fragment
                    // already sits under the tag.
                    Fragment fragment = fragmentManager.D("tag_maintenance_error");
                    MaintenanceFragment maintenanceFragment = null;
                    if (fragment instanceof MaintenanceFragment) {
                        MaintenanceFragment existingFragment = (MaintenanceFragment) fragment;
                        if (existingFragment.t()) {
                            maintenanceFragment = existingFragment;
                        }
                    }
                    if (maintenanceFragment != null) {
                        // Reuse the dialog that is already shown and only refresh its content
                        maintenanceFragment.errorEvent.setValue(errorEvent);
                        maintenanceFragment.language.setValue(language);
                    } else {
                        MaintenanceFragment newFragment = new MaintenanceFragment();
                        newFragment.errorEvent.setValue(errorEvent);
                        newFragment.language.setValue(language);
                        newFragment.showIfNeeded(fragmentManager);
                    }
                }
            } else {
                FragmentManager currentManager = homeActivity.fragmentNavigator.manager;
                if (currentManager != null && !currentManager.K_3) {
                    // Looks up the same tag as the show branch, so the dialog can only be found
                    // and removed here if it sits under that tag.
                    Fragment fragment = currentManager.D("tag_maintenance_error");
                    if (fragment != null) {
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(currentManager);
                        transaction.l(fragment);
                        transaction.i(true, true);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ApiErrorEvent apiErrorEvent = (ApiErrorEvent) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // A new instance per call keeps each pair's values apart; the fields of the instance
        // receiving invoke are never read.
        MaintenanceErrorCollector maintenanceErrorCollector = new MaintenanceErrorCollector(this.activity, (Continuation) obj3);
        maintenanceErrorCollector.maintenanceError = apiErrorEvent;
        maintenanceErrorCollector.shouldShow = booleanValue;
        return maintenanceErrorCollector.invokeSuspend(Unit.INSTANCE);
    }
}
