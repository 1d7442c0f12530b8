/*
 * Location listener that turns the first provider event into one outcome guarded by handled: a fix
 * goes to onLocation and is stored in currentLocation, or a disabled provider triggers onDisabled.
 * Once handled is set, later fixes and disable events do nothing.
 */
package com.dalnenia.shkmalls.extensions

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class NetworkLocationListener(
    private val handled: AtomicBoolean,
    private val onLocation: (Location) -> Unit,
    private val currentLocation: Ref.ObjectRef<Location?>,
    private val onDisabled: () -> Unit
) : LocationListener {

    /**
     * The fix is stored only on this first pass, so currentLocation keeps the first fix rather
     * than the latest one.
     */
    override fun onLocationChanged(location: Location) {
        if (!handled.get()) {
            onLocation(location)
            currentLocation.element = location
            handled.set(true)
        }
    }

    /**
     * Calls onDisabled only if no fix was handled before, and then blocks any later fix.
     */
    override fun onProviderDisabled(provider: String) {
        if (!handled.get()) {
            onDisabled()
            handled.set(true)
        }
    }
    override fun onProviderEnabled(provider: String) {
        println("onProviderEnabled")
        // Logs null when no fix has been stored.
        println("currentLocation = ${currentLocation.element}")
        // Nothing runs if no fix has been stored yet; otherwise the last fix is replayed
        // only while handled is unset.
        currentLocation.element?.takeIf { handled.compareAndSet(false, true) }?.run(onLocation)
    }
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
}
