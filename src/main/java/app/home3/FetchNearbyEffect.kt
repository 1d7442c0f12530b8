/*
 * Requests the device location whenever the permission result changes, and keeps the progress flag
 * in step with it. The effect restarts when the all-granted or rationale status changes. With all
 * permissions granted, it hides progress and asks LocationFetcher for a location. Results go to a
 * NearbyLocationHandler, and an error shows progress again.
 */
package app.home3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.location.LocationFetcher
import home.viewmodel.jobs.MallStore
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun FetchNearbyEffect(
    locationState: MultiplePermissionsState,
    context: Context,
    progressVisible: MutableState<Boolean>,
    viewModel: MallStore,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>
) {
    LaunchedEffect(locationState.allPermissionsGranted, locationState.shouldShowRationale) {
        println("fetchNearBy")
        // Only the all-granted case hides progress. For example, not granted and no rationale ends
        // here with progress shown and no request made.
        progressVisible.value = !locationState.allPermissionsGranted
        val onNearbyLocation = NearbyLocationHandler(viewModel, latitude, longitude)
        // One lambda serves both the fetch error callback and the rationale branch, so both set
        // progressVisible to true.
        val onLocationUnavailable = { progressVisible.value = true }
        if (locationState.allPermissionsGranted) {
            LocationFetcher.requestLocation(
                permissionState = locationState,
                context = context,
                onLocation = { location -> onNearbyLocation(location) },
                onError = { onLocationUnavailable() }
            )
        } else if (locationState.shouldShowRationale) {
            onLocationUnavailable()
        }
    }
}
