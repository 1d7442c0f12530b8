/*
 * Draws the logo header item: LogoComposables.showLogo with the stored URL, title, compact flag
 * and subtitle, followed by an L_2.a element of spacingSmall.
 */
package app.brandpage;

import app.shop.ui.LogoComposables;
import app.theme.AppDimens;

import J0.L_2;

public final class LogoItem implements rf.q_2 {
    public final String logoUrl;
    public final boolean isCompact;
    public final String subtitle;
    public final String title;

    /**
     * The constructor takes logoUrl, title, subtitle, isCompact, which is not the field order.
     */
    public LogoItem(String logoUrl, String title, String subtitle, boolean isCompact) {
        this.logoUrl = logoUrl;
        this.title = title;
        this.isCompact = isCompact;
        this.subtitle = subtitle;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        // Work is replaced by f() only when intValue & 17 equals 16 (as for 16 itself) and C() is
        // true.
        if ((intValue & 17) != 16 || !composer.C()) {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            LogoComposables.showLogo(androidx.compose.foundation.layout.i_2.a, this.logoUrl, this.title, null, this.isCompact, this.subtitle, null, composer, 6, 72);
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.spacingSmall));
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
