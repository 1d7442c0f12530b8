/*
 * Two-argument callback that takes latitude and longitude as Double. It stores each value in its
 * own state holder, then stores a LocationState.Enable built from the same pair in the bounds
 * holder.
 */
package app.home4;

import app.config3.LocationState;

public final class MapBoundsSetter implements rf.p_2 {
    public final androidx.compose.runtime.p0_2 latitudeState;
    public final androidx.compose.runtime.p0_2 longitudeState;
    public final androidx.compose.runtime.p0_2 boundsState;

    public MapBoundsSetter(androidx.compose.runtime.p0_2 latitudeState, androidx.compose.runtime.p0_2 longitudeState,
            androidx.compose.runtime.p0_2 boundsState) {
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.boundsState = boundsState;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        Double latitudeBoxed = (Double) p0;
        // Both values are unboxed here, so a null latitude or longitude throws before any state is
        // written.
        double latitude = latitudeBoxed;
        Double longitudeBoxed = (Double) p1;
        double longitude = longitudeBoxed;
        latitudeState.setValue(latitudeBoxed);
        longitudeState.setValue(longitudeBoxed);
        LocationState.Enable enable = new LocationState.Enable(latitude, longitude);
        boundsState.setValue(enable);
        return cf.E_2.a;
    }
}
