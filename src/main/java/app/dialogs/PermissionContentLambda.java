/*
 * Re-entry callback for BackgroundLocationPermissionFragment; it keeps the fragment and the flags
 * of the run that created it.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;

import app.compose.runtime.ChangedBitsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionContentLambda implements Function2 {
    public final BackgroundLocationPermissionFragment fragment;
    public final int flags;

    public PermissionContentLambda(BackgroundLocationPermissionFragment backgroundLocationPermissionFragment, int i) {
        this.fragment = backgroundLocationPermissionFragment;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 before ChangedBitsHelper.updateChangedFlags, so flags 0 becomes 1 and flags 2
        // becomes 3; the Integer argument plays no part in the call.
        this.fragment.Content(ChangedBitsHelper.updateChangedFlags(this.flags | 1), composer);
        return Unit.INSTANCE;
    }
}
