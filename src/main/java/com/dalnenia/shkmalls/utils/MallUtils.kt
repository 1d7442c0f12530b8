/*
 * Holds a process-wide application context and small Compose helpers for location and QR scanning.
 * requestLocation picks one of three branches from the permission state. rememberQrCodeAnalyzer
 * takes a QrCodeAnalyzer from the current Koin scope and pairs it with a QrCodeRememberObserver,
 * so the scan callback is attached only while the observer stays in composition.
 */
package com.dalnenia.shkmalls.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dalnenia.shkmalls.extensions.getLocation
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import org.koin.compose.currentKoinScope

internal var appContext: Context? = null

/**
 * Throws IllegalStateException with "Context missing" if appContext has not been assigned yet.
 */
internal fun requireAppContext(): Context = checkNotNull(appContext) { "Context missing" }


@SuppressLint("MissingPermission")
@OptIn(ExperimentalPermissionsApi::class)
fun requestLocation(
    locationPermissionsState: MultiplePermissionsState,
    context: Context,
    onResponse: (status: LocationStatus, location: Location?) -> Unit,
    doOnRationale: () -> Unit,
    doOnDenied: () -> Unit
) {
    if (locationPermissionsState.allPermissionsGranted) {
        // The trailing lambda given to getLocation calls doOnRationale, so that path also ends in
        // the rationale callback.
        locationPermissionsState.getLocation(
            context, { location -> onResponse(LocationStatus.SUCCESS, location) }
        ) { doOnRationale() }
    } else if (locationPermissionsState.shouldShowRationale) {
        // Rationale is checked before denial, so a permission that may still be explained never
        // reaches doOnDenied.
        doOnRationale()
    } else {
        doOnDenied()
    }
}

@Composable
fun rememberQrCodeAnalyzer(onQrCodeScanned: (String) -> Unit): QrCodeAnalyzer {
    val scope = currentKoinScope()
    // The analyzer is fetched again only when the Koin scope changes.
    val analyzer: QrCodeAnalyzer = remember(scope) { scope.get() }
    // Created once per analyzer; later onQrCodeScanned lambdas are not passed on. Remembering the
    // observer is what triggers onRemembered.
    return remember(analyzer) {
        QrCodeRememberObserver(analyzer, onQrCodeScanned)
    }.qrCodeAnalyzer
}

fun openLocationSettings(context: Context) {
    val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    // Opens the system screen where the user can turn location services on.
    context.startActivity(intent)
}
