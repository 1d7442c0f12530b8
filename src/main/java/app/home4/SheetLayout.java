/*
 * Calls HomeNavigation again with the stored items, the dismiss and select callbacks, and a flags
 * value derived from the stored changed field.
 */
package app.home4;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import cf.Unit;

import rf.Function0;
import rf.Function2;

public final class SheetLayout implements Function2 {
    public final ArrayList items;
    public final Function0 onDismiss;
    public final Function0 onSelect;
    public final int changed;

    public SheetLayout(ArrayList items, Function0 onDismiss, Function0 onSelect, int changed) {
        this.items = items;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override // rf.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get bit 1 set before going through B7.b_2.C. For example, a stored
        // changed of 6 becomes 6 | 1 = 7.
        int updatedChanged = B7.b_2.C(this.changed | 1);
        HomeNavigationKt.HomeNavigation(this.items, this.onDismiss, this.onSelect, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
