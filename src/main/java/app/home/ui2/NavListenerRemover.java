/*
 * Holds a navigation controller and one destination listener, and e() removes that listener from
 * the controller's q collection. Whoever calls e() decides when the listener stops getting
 * callbacks, and a null listener fails the check before removal.
 */
package app.home.ui2;

import N2.y_2;

import androidx.compose.runtime.M_2;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class NavListenerRemover implements M_2 {
    public final y_2 navController;

    public final NavController.OnDestinationChangedListener listener;

    public NavListenerRemover(y_2 navController, NavController.OnDestinationChangedListener listener) {
        this.navController = navController;
        this.listener = listener;
    }

    @Override
    public final void e() {
        NavController controller = this.navController;
        NavController.OnDestinationChangedListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        controller.q.remove(listener);
    }
}
