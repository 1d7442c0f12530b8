/*
 * Delivers the first location or provider-disabled event through shared state: done marks that a
 * result went out, and locationHolder keeps the delivered Location for later replay. All four
 * fields are passed in by the creator, so other listeners or the creator may share them.
 */
package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DebugLocationListener implements LocationListener {

    public final AtomicBoolean done;
    public final rf.l_2<Location, cf.E_2> onLocation;
    public final sf.z_2<Location> locationHolder;
    public final rf.a_2<cf.E_2> onUnavailable;

    public DebugLocationListener(
            AtomicBoolean done,
            rf.l_2<? super Location, cf.E_2> onLocation,
            sf.z_2<Location> locationHolder,
            rf.a_2<cf.E_2> onUnavailable) {

        this.done = done;
        this.onLocation = (rf.l_2<Location, cf.E_2>) onLocation;
        this.locationHolder = locationHolder;
        this.onUnavailable = onUnavailable;
    }

    @Override
    public final void onLocationChanged(Location location) {
        sf.l_2.f(location, "location");
        if (!this.done.get()) {
            this.onLocation.m(location);
            this.locationHolder.g = (Location) location;
            this.done.set(true);
        }
    }

    @Override
    public final void onProviderDisabled(String str) {
        sf.l_2.f(str, "provider");
        // Calls onUnavailable only if no location was delivered, then sets done so later locations
        // are ignored.
        if (!this.done.get()) {
            this.onUnavailable.b();
            this.done.set(true);
        }
    }

    @Override
    public final void onProviderEnabled(String str) {
        // Unlike onLocationChanged, this ignores done: each enable event prints the stored
        // location and passes it to onLocation again whenever locationHolder.g is non-null.
        System.out.println((Object) "onProviderEnabled");
        PrintStream printStream = System.out;
        printStream.println((Object) ("currentLocation = " + this.locationHolder.g));
        Location location = this.locationHolder.g;
        if (location != null) {
            this.onLocation.m(location);
        }
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }
}
