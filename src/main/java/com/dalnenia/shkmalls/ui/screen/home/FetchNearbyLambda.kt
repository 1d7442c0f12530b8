package com.dalnenia.shkmalls.ui.screen.home

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.utils.requestLocation
import kotlinx.coroutines.CoroutineScope

// === Inner class from HomeScreen2.kt ===
/** fetchNearBy: updates the permission-denied flag and requests the user's location */
@OptIn(ExperimentalPermissionsApi::class)
internal class FetchNearbyLambda(
    private val permissionState: MultiplePermissionsState,
    private val context: Context,
    private val permissionDeniedState: MutableState<Boolean>,
    private val viewModel: HomeV2ViewModel,
    private val latitude: MutableState<Double?>,
    private val longitude: MutableState<Double?>,
    ) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. The work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        println("fetchNearBy")
        // The flag is set from the current permission check before the location request starts, so
        // a denial shows at once. The onPermissionDenied callback may change it again later.
        permissionDeniedState.value = !permissionState.allPermissionsGranted
        // A fix fetches Nearby at it; a failed lookup or a rationale shows the prompt (ToggleStateAction's kind 21); a
        // denial does nothing more (DefaultValueProvider's kind 25).
        requestLocation(
            permissionState,
            context,
            { _, location -> location?.let { FetchNearbyHandler(viewModel, latitude, longitude, 0).invoke(it.latitude, it.longitude) } },
            { permissionDeniedState.value = true },
            {}
        )
    }

}
