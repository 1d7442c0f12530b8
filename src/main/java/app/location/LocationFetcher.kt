/*
 * Asks the platform for one current location from whichever of the GPS and network providers are
 * enabled, and reports either a location through a callback or failure through onUnavailable.
 * requestLocation checks permissions and provider state, builds an AtomicBoolean gate shared by
 * everything it creates, and calls requestSingleLocation once per enabled provider.
 * requestSingleLocation uses getCurrentLocation with a cancellation signal on API 31 and up, and
 * requestSingleUpdate on the main looper below that.
 */
package app.location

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
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

object LocationFetcher {

    fun requestLocation(
        locationPermissionsState: LocationPermissionsState,
        context: Context,
        callback: (Location) -> Unit,
        onUnavailable: () -> Unit,
    ) {
        // When not all permissions are granted the method returns without calling either callback
        // or onUnavailable.
        if (locationPermissionsState.allPermissionsGranted) {
            val oneShot = AtomicBoolean(false)  // shared by the GPS and network listeners
            // compareAndSet lets only the first caller flip the flag, so if GPS reports and then
            // network reports, only the GPS location reaches callback and the later one is
            // dropped.
            val oneShotCallback: (Location) -> Unit = { location ->
                if (oneShot.compareAndSet(false, true)) callback(location)
            }

            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // Mutable holder whose element starts as null, handed to both listeners so they share
            // one Location reference.
            val lastLocation = Ref.ObjectRef<Location>()
            val executor = ContextCompat.getMainExecutor(context)

            val networkListener: LocationListener = DebugLocationListener(oneShot, callback, lastLocation, onUnavailable)
            val gpsListener: LocationListener = OneShotLocationListener(oneShot, callback, lastLocation, onUnavailable)

            // With neither provider enabled nothing is requested and onUnavailable runs at once.
            if (!isGpsEnabled && !isNetworkEnabled) {
                onUnavailable()
            } else {
                if (isGpsEnabled) {
                    // The 5000 passed here is timeoutMillis, which becomes the duration of the
                    // request.
                    requestSingleLocation(locationManager, LocationManager.GPS_PROVIDER, oneShotCallback, 5000, onUnavailable, executor, gpsListener)
                }
                if (isNetworkEnabled) {
                    requestSingleLocation(locationManager, LocationManager.NETWORK_PROVIDER, oneShotCallback, 5000, onUnavailable, executor, networkListener)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun requestSingleLocation(
        locationManager: LocationManager,
        provider: String,
        callback: (Location) -> Unit,
        timeoutMillis: Long,
        onUnavailable: () -> Unit,
        executor: java.util.concurrent.Executor,
        listener: LocationListener
    ) {
        // The builder's 5000 is the request interval, while the duration limit comes from
        // timeoutMillis.
        val request = LocationRequestCompat.Builder(5000)
            .setDurationMillis(timeoutMillis)
            .build()
        try {
            // On API 31 and up the listener argument is not used; the one-shot behaviour comes
            // from the callback passed in by requestLocation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val cancellationSignal = CancellationSignal()
                // Cancelling this signal reports the request as unavailable.
                cancellationSignal.setOnCancelListener {
                    onUnavailable()
                }

                locationManager.getCurrentLocation(
                    provider,
                    request.toLocationRequest(),
                    cancellationSignal,
                    executor,
                    LastKnownLocationConsumer(callback, locationManager, provider, onUnavailable)
                )
            } else {
                // Below API 31 the listener for this provider receives the update on the main
                // thread's looper.
                locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
            }
        } catch (e: Exception) {
            // Any exception from the platform call, such as a SecurityException when permission is
            // missing, is reported through onUnavailable instead of propagating.
            onUnavailable()
        }
    }
}
