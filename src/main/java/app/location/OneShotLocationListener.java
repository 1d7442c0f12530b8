/*
 * Uses a shared done flag so that once any path has delivered, later events are ignored: the first
 * location, a provider-disabled event, or a replay of locationHolder's stored location on provider
 * enable. onLocationChanged and onProviderDisabled check done, run their callback, then set it,
 * while onProviderEnabled claims done with compareAndSet before calling onLocation.
 */
package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotLocationListener implements LocationListener {

    public final AtomicBoolean done;
    public final rf.l_2<Location, cf.E_2> onLocation;
    public final sf.z_2<Location> locationHolder;
    public final rf.a_2<cf.E_2> onUnavailable;

    public OneShotLocationListener(
            AtomicBoolean atomicBoolean,
            rf.l_2<? super Location, cf.E_2> function1,
            sf.z_2<Location> objectRef,
            rf.a_2<cf.E_2> function0) {

        this.done = atomicBoolean;
        this.onLocation = (rf.l_2<Location, cf.E_2>) function1;
        this.locationHolder = objectRef;
        this.onUnavailable = function0;
    }

    @Override
    public final void onLocationChanged(Location location) {
        sf.l_2.f(location, "location");
        if (!this.done.get()) {
            this.onLocation.m(location);
            // Stores the delivered location in the shared holder and then marks done, so a later
            // onProviderEnabled finds done true and does not replay it.
            this.locationHolder.g = (Location) location;
            this.done.set(true);
        }
    }

    @Override
    public final void onProviderDisabled(String str) {
        sf.l_2.f(str, "provider");
        // Reports unavailability only when nothing was delivered, then marks done so later
        // locations are ignored.
        if (!this.done.get()) {
            this.onUnavailable.b();
            this.done.set(true);
        }
    }

    @Override
    public final void onProviderEnabled(String str) {
        sf.l_2.f(str, "provider");
        System.out.println((Object) "onProviderEnabled");
        // Replays the stored location only if no result has been delivered yet.
        Location location = this.locationHolder.g;
        if (location != null && this.done.compareAndSet(false, true)) {
            this.onLocation.m(location);
        }
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        sf.l_2.f(str, "provider");
        sf.l_2.f(bundle, "extras");
    }
}
