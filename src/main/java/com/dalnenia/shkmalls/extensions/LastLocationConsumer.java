package com.dalnenia.shkmalls.extensions;

import android.location.Location;
import android.location.LocationManager;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

/**
 * Passes the received location to the callback, falling back to the provider's last known
 * location when none was received. Any failure triggers the error action.
 */
public final class LastLocationConsumer implements Consumer<Location>
{
    public final Function1 onLocation;
    public final LocationManager locationManager;
    public final String provider;
    public final Function0 onError;
    
    public LastLocationConsumer(final Function1 onLocation, final LocationManager locationManager, final String provider, final Function0 onError) {
        this.onLocation = onLocation;
        this.locationManager = locationManager;
        this.provider = provider;
        this.onError = onError;
    }
    
    @Override
    public final void accept(final Location o) {
        final LocationManager manager = this.locationManager;
        final String providerName = this.provider;
        final Location location = o;
        final Function1 callback = this.onLocation;
        try {
            if (location != null) {
                callback.invoke(location);
            }
            else {
                // This is consulted only when no location was passed. A null result invokes onError.
                final Location lastKnownLocation = manager.getLastKnownLocation(providerName);
                if (lastKnownLocation != null) {
                    callback.invoke(lastKnownLocation);
                } else {
                    this.onError.invoke();
                }
            }
        }
        catch (Exception ex) {
            // This catches exceptions from getLastKnownLocation, such as SecurityException when
            // location permission is missing, and any exception thrown by the callback itself.
            this.onError.invoke();
        }
    }
}
