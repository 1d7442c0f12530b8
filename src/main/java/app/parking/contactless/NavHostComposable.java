/*
 * Adapts the add-vehicle failure screen to a two-argument composable callback. invoke takes the
 * composer and an int, and renders the screen with the stored navigator and flags.
 */
package app.parking.contactless;

import androidx.compose.runtime.Composer;
import androidx.navigation.e_2;

import composeutil.ChangedBitsHelper;
import core.Unit;
import functions.Function2;

public final class NavHostComposable implements Function2 {
    public final int flags;
    public final e_2 navigator;

    public NavHostComposable(int i, e_2 navigator) {
        this.navigator = navigator;
        this.flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed on come from the captured value with bit 1 set, not from the second
        // argument. For example, 0 becomes 1 before updateChangedFlags.
        ContactlessParkingAddVehicleFailScreenKt.ContactlessParkingAddVehicleFailScreen(this.navigator, composer, ChangedBitsHelper.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
