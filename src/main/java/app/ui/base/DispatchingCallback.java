/*
 * A one-argument callback that dispatches on kind and ignores the argument's result value, always
 * returning cf.E_2.a. The cases cover the following: forwarding a Boolean to another callback,
 * calling s on a navigation target, routing an ad URL through a popup fragment, launching a route
 * coroutine from a web view fragment, reacting to a focus state, and calling e on a target when
 * given a throwable.
 */
package app.ui.base;

import app.main.compose.AdClickHandler;
import app.dialogs.AdvertisementPopupFragment;
import app.route.MainRoute;
import app.home.ui2.RouteActionCoroutine;
import app.home.ui2.WebViewFragment;

public final class DispatchingCallback implements rf.l_2 {
    public final int kind;
    public final Object target;

    public DispatchingCallback(int kind0, Object target0) {
        this.kind = kind0;
        this.target = target0;
    }

    @Override
    public final Object m(Object arg) {
        switch (this.kind) {
            case 0: {
                // The argument is unboxed, so a null here fails before the target callback is
                // called.
                Boolean checked = (Boolean) arg;
                checked.booleanValue();
                ((rf.l_2) this.target).m(checked);
                return cf.E_2.a;
            }
            case 1: {
                sf.l_2.f(((androidx.navigation.n_2) arg), "$this$navigate");
                ((androidx.navigation.e_2) this.target).s();
                return cf.E_2.a;
            }
            case 2: {
                String url = (String) arg;
                sf.l_2.f(url, "url");
                AdvertisementPopupFragment advertisementPopupFragment = (AdvertisementPopupFragment) this.target;
                androidx.fragment.app.l_2 activity = advertisementPopupFragment.k();
                // With no activity from k(), the method returns at once. Nothing is dismissed and
                // adListener never sees the URL.
                if (activity == null) {
                    return cf.E_2.a;
                }

                androidx.fragment.app.C_2 supportFragmentManager = activity.l();
                sf.l_2.e(supportFragmentManager, "getSupportFragmentManager(...)");
                // dismissIfPending receives the activity's support fragment manager before the URL
                // is handed on. A null adListener means that call is the only effect.
                advertisementPopupFragment.dismissIfPending(supportFragmentManager);
                AdClickHandler adListener = advertisementPopupFragment.adListener;
                if (adListener != null) {
                    adListener.m(url);
                }

                return cf.E_2.a;
            }
            case 3: {
                String route = (String) arg;
                sf.l_2.f(route, "route");
                MainRoute meRoute = MainRoute.Me;
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                webViewFragment.getClass();
                // The coroutine starts in a scope obtained from the fragment and gets MainRoute.Me
                // together with the given route string.
                Df.g_2.c(Cf.c_2.e(webViewFragment), null, null, new RouteActionCoroutine(meRoute, route, null), 3);
                return cf.E_2.a;
            }
            case 4: {
                J0.G_2 focusState = (J0.G_2) arg;
                sf.l_2.f(focusState, "it");
                // keyboardController.a() runs only when focusState.e() is true. A null controller
                // is allowed and then nothing happens.
                if (focusState.e()) {
                    e1.D1_2 keyboardController = (e1.D1_2) this.target;
                    if (keyboardController != null) {
                        keyboardController.a();
                    }
                }

                return cf.E_2.a;
            }
            default: {
                // The throwable is not read. Any value passed here just triggers e on the target.
                Throwable cause = (Throwable) arg;
                ((Df.c0_2) this.target).e();
                return cf.E_2.a;
            }
        }
    }
}
