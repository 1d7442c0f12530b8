/*
 * Zero-argument action with two modes. Mode 0, from the CoroutineScope constructor, launches
 * MaintenanceModeScreenKt.OpenLink for the URL on the given scope and returns at once. Mode 1,
 * from the Function0 constructor, runs the given action first, then parses the URL and hands an
 * ACTION_VIEW intent to the activity-result launcher. In mode 1 the scope and navViewModel fields
 * hold the action and the launcher.
 */
package app.browser;

import activityresult.ActivityResultLauncher;

import android.content.Intent;
import android.net.Uri;

import app.navigation.NavViewModel;

import core.Unit;

import functions.Function0;

import support.Builders;
import support.CoroutineScope;

public final class UrlOpener implements Function0 {
    public final int mode;
    public final Object scope;
    public final Object navViewModel;
    public final String url;

    public UrlOpener(CoroutineScope scope, NavViewModel navViewModel, String url) {
        this.mode = 0;
        this.scope = scope;
        this.navViewModel = navViewModel;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String str = this.url;
                MaintenanceModeScreenKt.OpenLink openLink = new MaintenanceModeScreenKt.OpenLink((NavViewModel) this.navViewModel, str, null);
                // launch returns without waiting, so OpenLink runs after invoke has already
                // returned Unit.
                Builders.launch((CoroutineScope) this.scope, null, null, openLink, 3);
                return Unit.INSTANCE;
            default:
                ((Function0) this.scope).invoke();
                Uri uri = Uri.parse(this.url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                ((ActivityResultLauncher) this.navViewModel).launch(intent);
                return Unit.INSTANCE;
        }
    }

    public UrlOpener(Function0 action, String url, ActivityResultLauncher launcher) {
        this.mode = 1;
        this.scope = action;
        this.url = url;
        this.navViewModel = launcher;
    }
}
