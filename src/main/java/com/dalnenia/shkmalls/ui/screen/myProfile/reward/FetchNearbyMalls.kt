/*
 * Records whether permission is denied, then asks MallUtils.requestLocation to run and opens the
 * sheet from whichever of its three callbacks fires. Only the enable callback also stores the min
 * and max prices, and it writes them before the sheet opens.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.a_2
import com.dalnenia.shkmalls.utils.MallUtils

internal class FetchNearbyMalls(
    private val permissionState: a_2,
    private val context: Context,
    private val permissionDeniedState: MutableState<Boolean>,
    private val minPriceState: MutableState<Double>,
    private val maxPriceState: MutableState<Double>,
    private val sheetOpenState: MutableState<Boolean>,
) {
    operator fun invoke() {
        println("fetchNearBy")
        // The denied flag is the negation of permissionState.a() and is written before
        // requestLocation runs, so it reflects the state at the moment of the call.
        val isPermissionDenied = permissionState.a().not()
        permissionDeniedState.value = isPermissionDenied
        MallUtils.requestLocation(
            permissionState = permissionState,
            context = context,
            onEnable = { min, max ->
                minPriceState.value = min
                maxPriceState.value = max
                sheetOpenState.value = true
            },
            onDisable = {
                sheetOpenState.value = true
            },
            onLoading = {
                sheetOpenState.value = true
            },
        )
    }
}
