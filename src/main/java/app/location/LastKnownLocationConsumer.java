/*
 * Receives a possibly null Location and forwards a usable one to callback, falling back to the
 * location manager's last known fix for provider, and calls onError when neither exists.
 */
package app.location;

import android.location.Location;
import android.location.LocationManager;

import java.util.function.Consumer;

public final class LastKnownLocationConsumer implements Consumer {
    public final rf.l_2 callback;
    public final LocationManager locationManager;
    public final String provider;
    public final rf.a_2 onError;
    public LastKnownLocationConsumer(rf.l_2 callback, LocationManager locationManager, String provider, rf.a_2 onError) {
        this.callback = callback;
        this.locationManager = locationManager;
        this.provider = provider;
        this.onError = onError;
    }

    @Override  // java.util.function.Consumer
    public final void accept(Object obj) {
        Location location = (Location) obj;
        // Any Exception in this block, including one thrown by callback itself or by
        // getLastKnownLocation, routes to onError, so onError may run after callback has already
        // been called.
        try {
            if (location != null) {
                callback.m(location);
            } else {
                Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                if (lastKnownLocation != null) {
                    callback.m(lastKnownLocation);
                } else {
                    onError.b();
                }
            }
        } catch (Exception e) {
            onError.b();
        }
    }
}
