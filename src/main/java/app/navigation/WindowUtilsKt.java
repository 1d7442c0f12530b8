/*
 * Navigation and window helpers. popIfResumed pops the back stack only when the current entry is
 * resumed, and applyNavigationBarStyle picks a window insets controller by SDK level and passes
 * lightBars to it. applyStatusBarStyle delegates to SystemBarsHelper, and isEitherFlagTrue tests
 * two nullable Boolean flags on a Shop.
 */
package app.navigation;

import L0.k1_2;

import V7.SystemBarsHelper;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import view.traversal.x0_2;

import java.util.concurrent.atomic.AtomicReference;

import sf.Intrinsics;

import app.config3.Shop;

public final class WindowUtilsKt {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        new AtomicReference<>();
        new AtomicReference<>();
    }

    /**
     * A missing current entry, a missing lifecycle registry, or any state other than RESUMED
     * leaves the back stack untouched. Repeated calls therefore pop only while the current entry
     * is resumed.
     */
    public static final void popIfResumed(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        NavBackStackEntry entry = navController.g();
        LifecycleRegistry registry;
        Lifecycle.State state;
        if (entry != null && (registry = entry.A) != null) {
            state = registry.d;
        } else {
            state = null;
        }
        if (state == Lifecycle.State.RESUMED) {
            navController.s();
        }
    }

    public static final void applyNavigationBarStyle(b.j_2 activity, boolean lightBars) {
        Intrinsics.checkNotNullParameter(activity, "$this$setNavigationBarColor");
        // k1_2.d is applied to the window only on SDK 29 and above.
        if (Build.VERSION.SDK_INT >= 29) {
            k1_2.d(activity.getWindow());
        }
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        view.traversal.D_2 keyboardController = new view.traversal.D_2(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        x0_2.e_2 insetsController;
        // The controller is chosen by SDK level: SDK 30+ wraps the window's own insets controller,
        // 26 to 29 uses x0_2.c_2, and anything lower uses x0_2.b_2. For example, SDK 28 gets
        // x0_2.c_2.
        if (sdkInt >= 30) {
            x0_2.d_2 controller30 = new x0_2.d_2(window.getInsetsController(), keyboardController);
            insetsController = controller30;
            // The SDK 30 controller is given the window as well, after construction.
            controller30.b = window;
        } else {
            insetsController = sdkInt >= 26 ? new x0_2.c_2(window, keyboardController) : new x0_2.b_2(window, keyboardController);
        }
        insetsController.b(lightBars);
    }

    public static void applyStatusBarStyle(b.j_2 activity, long color) {
        Intrinsics.checkNotNullParameter(activity, "$this$setStatusBarColor");
        // Passes false to SystemBarsHelper.applySystemBarsAppearance.
        SystemBarsHelper.applySystemBarsAppearance(activity, false);
    }

    public static final boolean isEitherFlagTrue(Shop shop) {
        Intrinsics.checkNotNullParameter(shop, "<this>");
        Boolean trueValue = Boolean.TRUE;
        // Comparing with Boolean.TRUE through areEqual treats null as false. For example,
        // primaryFlag null and secondaryFlag true give true, and both null give false.
        return Intrinsics.areEqual(shop.primaryFlag, trueValue) || Intrinsics.areEqual(shop.secondaryFlag, trueValue);
    }
}
