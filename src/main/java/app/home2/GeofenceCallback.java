/*
 * Kotlin one-argument callback whose action is chosen by kind. Kind 0 only null-checks a string
 * argument, and any other kind writes a success line to AcsGeofenceHelper.logger. Both paths
 * return Unit.
 */
package app.home2;

import kotlin.Unit;

import com.dalnenia.shkmalls.utils.AcsGeofenceHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class GeofenceCallback implements Function1 {
    /**
     * Fixed at construction. 0 selects the string check, and every other value selects the log
     * line.
     */
    public final int kind;

    public GeofenceCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                break;
            default:
                Void result = (Void) obj;
                AcsGeofenceHelper.logger.log("geofenceClient addGeofences success");
                break;
        }
        return Unit.INSTANCE;
    }
}
