package com.dalnenia.shkmalls.ui.screen.home

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.a_2
import com.dalnenia.shkmalls.share.data.iam.common.DefaultValueProvider
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.ui.component.campaign.ToggleStateAction
import com.dalnenia.shkmalls.utils.MallUtils
import kotlinx.coroutines.CoroutineScope

// === Inner class from HomeScreen2.kt ===
/** fetchNearBy: updates the permission-denied flag and requests the user's location */
internal class FetchNearbyLambda(
    private val permissionState: a_2,
    private val context: Context,
    private val permissionDeniedState: MutableState<Boolean>,
    private val viewModel: HomeV2ViewModel,
    private val latitude: MutableState<Double>,
    private val longitude: MutableState<Double>,
    ) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. The work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        println("fetchNearBy")
        // The flag is set from the current permission check before the location request starts, so
        // a denial shows at once. The onPermissionDenied callback may change it again later.
        permissionDeniedState.value = !permissionState.a()
        MallUtils.requestLocation(
            permissionState = permissionState,
            context = context,
            onLocationFetched = FetchNearbyHandler(viewModel, latitude, longitude, 0),
            onPermissionDenied = ToggleStateAction(permissionDeniedState, 21),
            getDefaultLocation = DefaultValueProvider(25)
        )
    }

}
