/*
 * Renders the brand partner detail destination: r reads brandId from the bundle returned by
 * C.B0_2.j and passes it with navHost and launcher to BrandPartnerDetailScreen.
 */
package app.navigation2;

import android.content.Intent;
import android.os.BaseBundle;
import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.brandpage.BrandPartnerDetailScreenKt;

public final class BrandRouteRenderer implements rf.r_2 {
    public final N2.y_2 navHost;
    /**
     * Handed on unchanged to the detail screen on each call.
     */
    public final c.h<Intent, ActivityResult> launcher;

    public BrandRouteRenderer(N2.y_2 navHost, c.h<Intent, ActivityResult> launcher) {
        this.navHost = navHost;
        this.launcher = launcher;
    }

    @Override
    public final Object r(Object scope, Object backStackEntry, Object composer, Object changed) {
        T.w_2 contentScope = (T.w_2) scope;
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer currentComposer = (Composer) composer;
        BaseBundle bundle = C.B0_2.j((Number) changed, contentScope, "$this$pushComposable", entry, "backStackEntry");
        // brandId falls back to 0 when no bundle is returned; 512 goes in as the flags argument.
        BrandPartnerDetailScreenKt.BrandPartnerDetailScreen(bundle != null ? bundle.getInt("brandId") : 0, this.navHost,
                this.launcher, currentComposer, 512);
        return cf.E_2.a;
    }
}
