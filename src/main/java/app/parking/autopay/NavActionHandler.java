/*
 * Runs one of five actions on its argument, chosen by kind, with payload as the bound target. The
 * actions are: calling s() on a navigation controller, storing a string in a MutableState, loading
 * content into a WebView, sending a shortcut selection to a HomeViewModel, or registering two
 * settings on a config object. The payload and argument types must match the kind, or the casts
 * throw ClassCastException.
 */
package app.parking.autopay;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import client.PluginSettings;
import home.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import requests.RequestSettings;
import shortcut.HomeShortcutFeature;

public final class NavActionHandler implements Function1 {
    public final int kind;
    public final Object payload;

    public NavActionHandler(int i, Object payload) {
        this.kind = i;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the argument entirely.
                androidx.navigation.e_2 navController = (androidx.navigation.e_2) this.payload;
                navController.s();
                return Unit.INSTANCE;
            case 1:
                String str = (String) argument;
                ((MutableState) this.payload).setValue(str);
                return Unit.INSTANCE;
            case 2:
                WebView webView = (WebView) argument;
                String content = (String) this.payload;
                if (Af.r_2.B(content, "https://", false)) {
                    webView.loadUrl(content);
                } else {
                    webView.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "utf8", null);
                }
                return Unit.INSTANCE;
            case 3:
                HomeShortcutFeature feature = (HomeShortcutFeature) argument;
                HomeViewModel.Event.ShortcutSelected event = new HomeViewModel.Event.ShortcutSelected(feature);
                HomeViewModel viewModel = (HomeViewModel) this.payload;
                viewModel.onEvent(event);
                return Unit.INSTANCE;
            // Any kind outside 0 to 3 takes this branch. It passes a PluginSettings(2) with
            // ye.c_2.d, then a RequestSettings(4, payload) with ze.k_2.c.
            default:
                pe.e_2 config = (pe.e_2) argument;
                config.a(ye.c_2.d, new PluginSettings(2));
                config.a(ze.k_2.c, new RequestSettings(4, this.payload));
                return Unit.INSTANCE;
        }
    }
}
