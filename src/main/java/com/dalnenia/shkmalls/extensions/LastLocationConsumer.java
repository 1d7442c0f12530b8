package com.dalnenia.shkmalls.extensions;

import android.location.Location;
import android.location.LocationManager;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import app.function.NoArgAction;

import kotlin.jvm.functions.Function1;

/**
 * Passes the received location to the callback, falling back to the provider's last known
 * location when none was received. Any failure triggers the error action.
 */
public final class LastLocationConsumer implements Consumer
{
    public final Function1 onLocation;
    public final LocationManager locationManager;
    public final String provider;
    public final NoArgAction onError;
    
    public LastLocationConsumer(final Function1 onLocation, final LocationManager locationManager, final String provider, final NoArgAction onError) {
        this.onLocation = onLocation;
        this.locationManager = locationManager;
        this.provider = provider;
        this.onError = onError;
    }
    
    @Override
    public final Consumer andThen(final Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
    
    /**
     * The argument must be a Location or null. Any other type throws ClassCastException outside
     * the try block, so onError is not called for it.
     */
    @Override
    public final void accept(final Object o) {
        final LocationManager manager = this.locationManager;
        final String providerName = this.provider;
        final Location location = (Location)o;
        final Function1 callback = this.onLocation;
        try {
            if (location != null) {
                callback.invoke(location);
            }
            else {
                // This is consulted only when no location was passed. A null result ends quietly,
                // with neither the callback nor onError invoked.
                final Location lastKnownLocation = manager.getLastKnownLocation(providerName);
                if (lastKnownLocation != null) {
                    callback.invoke(lastKnownLocation);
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
