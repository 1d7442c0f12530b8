/*
 * Fetches one device location once every permission in an accompanist MultiplePermissionsState is
 * granted. getLocation checks whether the GPS and network providers are on and asks each enabled
 * one for a single fix through requestSingleLocation. On API 31 and up this goes through
 * getCurrentLocation with a LastLocationConsumer; below that it uses requestSingleUpdate with a
 * listener made for that provider. An AtomicBoolean is shared by all the callbacks to mark
 * completion, and when the permissions are missing no callback runs.
 */
package com.dalnenia.shkmalls.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationRequestCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

@SuppressLint("MissingPermission")
private fun requestSingleLocation(
    manager: LocationManager,
    provider: String,
    onLocation: (Location?) -> Unit,
    timeoutMillis: Long,
    onProviderDisabled: () -> Unit,
    mainExecutor: Executor,
    listener: LocationListener,
) {
    // setDurationMillis bounds the request to timeoutMillis, which getLocation sets to 5000 ms by
    // default, and is applied only when the request is built on the API 31 path.
    val request = LocationRequestCompat.Builder(5000)
        .apply {
            setQuality(LocationRequestCompat.QUALITY_BALANCED_POWER_ACCURACY)
            setDurationMillis(timeoutMillis)
            setMinUpdateDistanceMeters(100F)
        }
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            manager.getCurrentLocation(
                provider,
                request.build().toLocationRequest(),
                CancellationSignal().apply {
                    // A cancel on this signal is reported as a disabled provider.
                    setOnCancelListener { onProviderDisabled.invoke() }
                },
                mainExecutor,
                LastLocationConsumer(onLocation, manager, provider, onProviderDisabled)
            )
        } else {
            // Below API 31 the given listener gets the fix on the main looper, and the request
            // built above, with its duration, is not used.
            manager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
        }
    } catch (e: Exception) {
        // Any exception from the location calls, such as a SecurityException when the permission
        // is missing, is reported as a disabled provider.
        onProviderDisabled.invoke()
    }
}

@SuppressLint("MissingPermission")
@OptIn(ExperimentalPermissionsApi::class)
fun MultiplePermissionsState.getLocation(
    context: Context,
    onLocationUpdate: (Location?) -> Unit,
    timeoutMillis: Long = 5_000L,
    onProviderDisabled: () -> Unit,
) {
    val isCompleted = AtomicBoolean(false)
    // On API 31 and up the listeners are not used, so the first answer of either provider is
    // passed on through these and the later one dropped.
    val onFirstLocation: (Location?) -> Unit = { if (isCompleted.compareAndSet(false, true)) onLocationUpdate(it) }
    val onFirstDisabled: () -> Unit = { if (isCompleted.compareAndSet(false, true)) onProviderDisabled() }
    // A mutable box handed to both listeners, so they can share one last location.
    val lastKnownLocation = Ref.ObjectRef<Location?>()
    val mainExecutor = ContextCompat.getMainExecutor(context)
    // Without all the permissions granted, the function returns without invoking either callback.
    if (allPermissionsGranted) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // The listeners get the raw callbacks together with isCompleted, so on older APIs the
        // first-result rule depends on how they use that flag.
        val gpsLocationListener =
            GpsLocationListener(isCompleted, onLocationUpdate, lastKnownLocation, onProviderDisabled)
        val networkLocationListener = NetworkLocationListener(
            isCompleted,
            onLocationUpdate,
            lastKnownLocation,
            onProviderDisabled
        )
        when {
            // 1. Check if GPS or network providers are enabled
            isGpsEnabled || isNetworkEnabled -> {
                // 2. Try to request location from GPS first, then network
                if (isGpsEnabled) {
                    requestSingleLocation(
                        manager,
                        LocationManager.GPS_PROVIDER,
                        onFirstLocation,
                        timeoutMillis,
                        onFirstDisabled,
                        mainExecutor,
                        gpsLocationListener
                    )
                }
                // Network is requested whether or not GPS was, so with both providers on the two
                // requests run side by side rather than one as a fallback.
                if (isNetworkEnabled) {
                    requestSingleLocation(
                        manager,
                        LocationManager.NETWORK_PROVIDER,
                        onFirstLocation,
                        timeoutMillis,
                        onFirstDisabled,
                        mainExecutor,
                        networkLocationListener
                    )
                }
            }

            else -> {
                // With both providers off no request is made, so the raw callback is used and
                // isCompleted stays false.
                onProviderDisabled.invoke()
            }
        }


    }
}
