/*
 * Location listener that reports one outcome while its handled flag is unset, either the first fix
 * or a provider-disabled signal, whichever comes first. A reported fix is stored in
 * currentLocation, which onProviderEnabled reads to replay it.
 */
package com.dalnenia.shkmalls.extensions

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class GpsLocationListener(
    private val handled: AtomicBoolean,
    private val onLocation: (Location) -> Unit,
    private val currentLocation: Ref.ObjectRef<Location?>,
    private val onDisabled: () -> Unit
) : LocationListener {

    /**
     * onLocation runs before the fix is stored and handled is set, so later fixes are dropped only
     * after it returns.
     */
    override fun onLocationChanged(location: Location) {
        if (!handled.get()) {
            onLocation(location)
            currentLocation.element = location
            handled.set(true)
        }
    }

    /**
     * A disabled provider also sets handled, so fixes arriving afterwards are ignored.
     */
    override fun onProviderDisabled(provider: String) {
        if (!handled.get()) {
            onDisabled()
            handled.set(true)
        }
    }
    override fun onProviderEnabled(provider: String) {
        println("onProviderEnabled")
        // Re-enabling replays the last stored fix only while handled is unset.
        currentLocation.element?.takeIf { handled.compareAndSet(false, true) }?.run(onLocation)
    }
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
}
