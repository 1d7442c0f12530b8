/*
 * Asks the app config view model to refresh when a flag and a navigation status arrive together
 * for HomeActivity. invoke copies the Boolean and the NavigationAction into a fresh collector and
 * runs invokeSuspend at once, and the refresh is sent only when the flag is true and the status is
 * CoolStart.
 */
package app.di2;

import app.config4.AppConfigViewModel;
import app.config4.GeneralViewModel;
import app.navigation.NavigationAction;

import cf.Lazy;
import cf.Unit;
import cf.ResultKt;

import com.dalnenia.shkmalls.HomeActivity;

import gf.Continuation;

import hf.CoroutineSingletons;

import if_.DebugMetadata;
import if_.SuspendLambda;

import rf.Function3;

@DebugMetadata(c = "com.dalnenia.shkmalls.HomeActivity$observeUpdateAppConfig$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateAppConfigCollector extends SuspendLambda implements Function3 {
    public boolean enabled;
    public final HomeActivity activity;
    public NavigationAction status;

    public UpdateAppConfigCollector(HomeActivity homeActivity, Continuation<? super UpdateAppConfigCollector> continuation) {
        super(3, (Continuation) continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both conditions must hold: enabled with any other status, or CoolStart with enabled
        // false, sends nothing.
        if (this.enabled && this.status == NavigationAction.CoolStart) {
            // The view model sits behind a Lazy on the prefs object, so the first matching call
            // here may be the one that creates it.
            AppConfigViewModel appConfigViewModel = (AppConfigViewModel) ((Lazy) this.activity.getAppPrefs().appConfigViewModel).getValue();
            AppConfigViewModel.AppAction.UpdateAppConfig updateAppConfig = AppConfigViewModel.AppAction.UpdateAppConfig.INSTANCE;
            ((GeneralViewModel) appConfigViewModel).sendInput(updateAppConfig);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        UpdateAppConfigCollector updateAppConfigCollector = new UpdateAppConfigCollector(this.activity, (Continuation) obj3);
        updateAppConfigCollector.enabled = booleanValue;
        // The status is cast without a null check; a null status simply fails the CoolStart
        // comparison.
        updateAppConfigCollector.status = (NavigationAction) obj2;
        return updateAppConfigCollector.invokeSuspend(Unit.INSTANCE);
    }
}
