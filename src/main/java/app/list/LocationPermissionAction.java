/*
 * Decides what a tap does from the permission state at the moment of the call. With permission, it
 * writes a selection flag into the previous back stack entry and calls the controller's s().
 * Without permission, it only sets the shared dialog flag to true.
 */
package app.list;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.location.LocationPermissionState;

public final class LocationPermissionAction implements rf.a_2 {
    public final LocationPermissionState permissionChecker;
    public final N2.y_2 locationState;
    public final MutableState permissionDialogState;

    public LocationPermissionAction(LocationPermissionState locationPermissionState, N2.y_2 navController, MutableState mutableState) {
        this.permissionChecker = locationPermissionState;
        this.locationState = navController;
        this.permissionDialogState = mutableState;
    }

    @Override
    public final Object b() {
        if (this.permissionChecker.isGranted()) {
            // Hand the choice back to the previous screen and leave
            NavController navController = this.locationState;
            NavBackStackEntry navBackStackEntryL = navController.l();
            // Either the previous entry or its saved state can be null; then no flag is written,
            // but navController.s() still runs.
            if (navBackStackEntryL != null) {
                SavedStateHandle savedStateHandle = navBackStackEntryL.g();
                if (savedStateHandle != null) {
                    // The key SELECT_NEARBY is a plain string, so the side that reads it must use
                    // exactly the same text.
                    savedStateHandle.b(Boolean.TRUE, "SELECT_NEARBY");
                }
            }
            navController.s();
        } else {
            // Without permission no navigation happens; this flag is the only state changed.
            this.permissionDialogState.setValue(Boolean.TRUE);
        }
        return cf.E_2.a;
    }
}
