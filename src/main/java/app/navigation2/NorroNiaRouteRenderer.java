/*
 * Renders the floor plan destination from two bundle ints: mallId comes from the bundle returned
 * by C.B0_2.j and shopId from entry.a(). Both are passed with navHost to FloorPlanScreen.
 */
package app.navigation2;

import android.os.BaseBundle;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.mall3.FloorPlanScreenKt;

public final class NorroNiaRouteRenderer implements rf.r_2 {
    public final N2.y_2 navHost;

    public NorroNiaRouteRenderer(N2.y_2 navHost) {
        this.navHost = navHost;
    }

    @Override
    public final Object r(Object scope, Object backStackEntry, Object composer, Object changed) {
        T.w_2 contentScope = (T.w_2) scope;
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer currentComposer = (Composer) composer;
        BaseBundle bundle = C.B0_2.j((Number) changed, contentScope, "$this$pushComposable", entry, "backStackEntry");
        int mallId;
        if (bundle != null) {
            mallId = bundle.getInt("mallId");
        } else {
            mallId = 0;
        }
        BaseBundle bundle2 = entry.a();
        int shopId;
        if (bundle2 != null) {
            shopId = bundle2.getInt("shopId");
        } else {
            shopId = 0;
        }
        // Each id is 0 when its bundle is missing, and a negative id becomes null. For example,
        // mallId -1 and shopId 5 give FloorPlanScreen(null, 5, ...).
        FloorPlanScreenKt.FloorPlanScreen(mallId < 0 ? null : Integer.valueOf(mallId),
                shopId >= 0 ? Integer.valueOf(shopId) : null, this.navHost, currentComposer, 0);
        return cf.E_2.a;
    }
}
