/*
 * Publishes navigation requests as NavEvent objects on one shared static events flow. Each
 * navigate method builds its event and passes it to events.a with the caller's continuation. It
 * returns the COROUTINE_SUSPENDED marker unchanged if the call suspended, else cf.E_2.a. Callers
 * must run inside a coroutine, since every method takes a continuation.
 */
package app.navigation;

import Gf.j0_2;
import Gf.l0_2;
import android.os.Bundle;
import app.main.MainTab;

public final class NavDispatcher implements Fg.a_2 {

    public static final R.a_2<String, Object> valueMap = new R.a_2<>();
    public static final j0_2 events = l0_2.b(0, 0, null, 7);

    public static Object navigateToRoute(NavRoute.HostRoute hostRoute, String str, gf.e_2 continuation) {
        // Always opens the route without present animation and with no bundle.
        Object objA = navigateToHost(hostRoute, new NavDestination.RouteDestination(str, false), null, continuation);
        return objA != hf.a_2.COROUTINE_SUSPENDED ? cf.E_2.a : objA;
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }

    public static Object navigateToHost(NavRoute navRoute, NavDestination navDestination, Bundle bundle, gf.e_2 continuation) {
        // navRoute is the source screen, stored as the event's from. The target is navDestination.
        Object objA = events.a(new NavEvent.HostFragment2(navDestination, navRoute, bundle), continuation);
        return objA == hf.a_2.COROUTINE_SUSPENDED ? objA : cf.E_2.a;
    }

    public static Object navigateToIam(NavRoute navRoute, Bundle bundle, gf.e_2 continuation) {
        Object objA = events.a(new NavEvent.IamFragment(navRoute, bundle), continuation);
        if (objA == hf.a_2.COROUTINE_SUSPENDED) {
            return objA;
        }
        return cf.E_2.a;
    }

    public static Object navigateToMain(NavRoute navRoute, MainTab mainTab, Bundle bundle, gf.e_2 continuation) {
        Object objA = events.a(new NavEvent.MainFragment(navRoute, bundle, mainTab), continuation);
        if (objA == hf.a_2.COROUTINE_SUSPENDED) {
            return objA;
        }
        return cf.E_2.a;
    }

    // Bit 2 of mask drops the tab, bit 4 drops the bundle.
    public static Object navigateToMain$default(NavRoute navRoute, MainTab mainTab, Bundle bundle, gf.e_2 continuation, int mask) {
        // For example, mask 6 sets both bits, so navigateToMain gets a null tab and a null bundle
        // whatever was passed; mask 0 keeps both.
        return navigateToMain(navRoute, (mask & 2) != 0 ? null : mainTab, (mask & 4) != 0 ? null : bundle, continuation);
    }

    public static Object navigateToPrevious(NavRoute navRoute, Bundle bundle, gf.e_2 continuation) {
        Object objA = events.a(new NavEvent.PreviousFragment(navRoute, bundle), continuation);
        if (objA == hf.a_2.COROUTINE_SUSPENDED) {
            return objA;
        }
        return cf.E_2.a;
    }

    public static Object navigateToTenantDetailWeb(String url, boolean isReplace, NavRoute navRoute, if_.i_2 continuation) {
        // The bundle is always null here, and isReplace goes last in the event's constructor.
        Object objA = events.a(new NavEvent.TenantDetailWebFragment(url, navRoute, null, isReplace), continuation);
        return objA != hf.a_2.COROUTINE_SUSPENDED ? cf.E_2.a : objA;
    }
}
