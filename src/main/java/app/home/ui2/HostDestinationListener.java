/*
 * Navigation listener that prints each destination change to System.out and keeps the
 * HostFragment's route state in step. The first callback only sets restored. Later callbacks
 * record the new route unless it is HostScreen, clear isBottomSheet when leaving a BottomSheet
 * route, and read SET_HOST_SCREEN_INTERCEPT_BACK from the current back stack entry. A set flag is
 * removed; without it, arriving at HostScreen prints a finish line and starts
 * HostListenerCollector through Df.g_2.c.
 */
package app.home.ui2;

import Q6.Q_2;

import androidx.lifecycle.I_2;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.dalnenia.shkmalls.fragment.main.HostFragment;

import java.io.PrintStream;

import kotlin.jvm.internal.Intrinsics;

public final class HostDestinationListener implements NavController.OnDestinationChangedListener {

    public final HostFragment hostFragment;

    public HostDestinationListener(HostFragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    @Override
    public final void a(NavController nav, NavDestination destination) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(destination, "destination");
        String message = Q_2.f("----> onDestinationChanged: ", destination.z);
        PrintStream out = System.out;
        out.println((Object) message);
        HostFragment fragment = this.hostFragment;
        // The first callback only arms the listener.
        if (!fragment.restored) {
            fragment.restored = true;
        } else {
            String prevRoute = fragment.currentRoute;
            // HostScreen is never stored as currentRoute, so after returning to it currentRoute
            // still names the last inner route, which the finish line prints.
            if (!Intrinsics.areEqual(destination.z, "HostScreen")) {
                fragment.currentRoute = destination.z;
            }

            boolean interceptBack = false;
            // A null prevRoute changes nothing; isBottomSheet becomes false only when the previous
            // route matches "BottomSheet" under Af.u_2.C and the new one is null or does not
            // match.
            if (prevRoute != null && Af.u_2.C(prevRoute, "BottomSheet", false)) {
                String currentRoute = fragment.currentRoute;
                if (currentRoute == null || !Af.u_2.C(currentRoute, "BottomSheet", false)) {
                    fragment.isBottomSheet.setValue(Boolean.FALSE);
                }
            }

            NavBackStackEntry entry = nav.g();
            if (entry != null) {
                I_2 savedStateHandle = entry.g();
                if (savedStateHandle != null) {
                    // True only for a stored Boolean TRUE; a missing entry, a missing saved state
                    // or any other value leaves it false.
                    interceptBack = Intrinsics.areEqual(savedStateHandle.a("SET_HOST_SCREEN_INTERCEPT_BACK"), Boolean.TRUE);
                }
            }

            // A set flag is removed from every map of the saved state, so it covers this one
            // change only, and the finish branch is skipped for it.
            if (interceptBack) {
                NavBackStackEntry currentEntry = nav.g();
                if (currentEntry != null) {
                    I_2 savedStateHandle = currentEntry.g();
                    if (savedStateHandle != null) {
                        C2.b_2 impl = savedStateHandle.b;
                        Object removed = impl.a.remove("SET_HOST_SCREEN_INTERCEPT_BACK");
                        impl.c.remove("SET_HOST_SCREEN_INTERCEPT_BACK");
                        impl.d.remove("SET_HOST_SCREEN_INTERCEPT_BACK");
                        I_2.a_2 liveData = (I_2.a_2) savedStateHandle.a.remove("SET_HOST_SCREEN_INTERCEPT_BACK");
                        Boolean removedValue = (Boolean) removed;
                    }
                }
            } else if (Intrinsics.areEqual(destination.z, "HostScreen") && fragment.restored) {
                out.println((Object) ("---> finish: " + fragment.currentRoute));
                // Example: with currentRoute "Orders", reaching HostScreen without the flag prints
                // "---> finish: Orders" and starts HostListenerCollector for the fragment.
                Df.g_2.c(Cf.c_2.e(fragment), null, null, new com.dalnenia.shkmalls.fragment.main.HostListenerCollector(fragment, null), 3);
            }
        }

    }
}
