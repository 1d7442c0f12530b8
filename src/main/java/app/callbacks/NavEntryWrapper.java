/*
 * Re-entry action for composable screens. classId 0 calls NavEntryScreens.EntryContent and every
 * other value calls RestaurantLandingScreen. Both receive the stored entry and the stored changed
 * flags with bit 1 set, passed through B7.b_2.C.
 */
package app.callbacks;

import restaurant.RestaurantLandingScreenKt;

public final class NavEntryWrapper implements rf.p_2 {
    public final int classId;
    public final androidx.navigation.e_2 entry;
    public final int changed;

    public NavEntryWrapper(int changedArg, int classIdArg, androidx.navigation.e_2 entryArg) {
        this.classId = classIdArg;
        this.entry = entryArg;
        this.changed = changedArg;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int classId = this.classId;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();

        // The second argument is only unboxed and its value is ignored; a non-Integer argument
        // throws ClassCastException.
        switch (classId) {
            case 0: {
                int updatedChanged = B7.b_2.C(this.changed | 1);
                NavEntryScreens.EntryContent(this.entry, composer, updatedChanged);
                return cf.E_2.a;
            }
            default: {
                int updatedChanged = B7.b_2.C(this.changed | 1);
                RestaurantLandingScreenKt.RestaurantLandingScreen(this.entry, composer, updatedChanged);
                return cf.E_2.a;
            }
        }
    }
}
