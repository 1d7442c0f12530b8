/*
 * Composable callback that shows ShowIamNavigation with the bottom sheet navigator, navHost and
 * launcher captured at construction.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;

public final class WelmeVoScreenWrapper implements rf.p_2 {
    public final K4.a_2 bottomSheetNavigator;
    public final N2.y_2 navHost;
    public final c.h launcher;
    public final int changed;

    public WelmeVoScreenWrapper(K4.a_2 bottomSheetNavigator, N2.y_2 navHost, c.h launcher, int changed) {
        this.bottomSheetNavigator = bottomSheetNavigator;
        this.navHost = navHost;
        this.launcher = launcher;
        this.changed = changed;
    }

    @Override
    public final Object k(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The incoming int is ignored. Instead, the stored changed value with bit 0 set is passed
        // through B7.b_2.C and used as the flags.
        int updatedFlags = B7.b_2.C(this.changed | 1);
        IamNavigationHost.ShowIamNavigation(this.bottomSheetNavigator, this.navHost, this.launcher, composer, updatedFlags);
        return cf.E_2.a;
    }
}
