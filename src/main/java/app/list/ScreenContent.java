/*
 * Calls EditFavouriteMallScreen with the enabled flag, entrance type, navigation controller and
 * back callback captured at construction. The incoming changed value is unboxed but unused; the
 * stored flags with bit 0 set, passed through B7.b_2.C, go in its place.
 */
package app.list;

import androidx.compose.runtime.Composer;
import app.config3.EntranceType;

public final class ScreenContent implements rf.p_2 {
    public final boolean enabled;
    public final int flags;
    public final androidx.navigation.e_2 navController;
    /**
     * Holds the EntranceType passed as the second constructor argument.
     */
    public final EntranceType navState;
    public final rf.a_2 onBack;

    public ScreenContent(boolean enabled, EntranceType entranceType, androidx.navigation.e_2 navController, rf.a_2 onBack, int flags) {
        this.enabled = enabled;
        this.navState = entranceType;
        this.navController = navController;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        final Integer num = (Integer) changed;
        num.intValue();
        int updateChangedFlags = B7.b_2.C(this.flags | 1);
        EntranceType entranceType = this.navState;
        EditFavouriteMallScreenKt.EditFavouriteMallScreen(this.enabled, entranceType, this.navController, this.onBack, composer2, updateChangedFlags);
        return cf.E_2.a;
    }
}
