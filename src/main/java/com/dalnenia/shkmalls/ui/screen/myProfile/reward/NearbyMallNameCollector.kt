/*
 * Turns each NearbyMallName emission into the text held in nameState.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.NearbyMallName
import kotlinx.coroutines.flow.FlowCollector

internal class NearbyMallNameCollector(
    private val fallbackName: String,
    private val nameState: MutableState<String>,
) : FlowCollector<NearbyMallName> {
    override suspend fun emit(nearbyMallName: NearbyMallName) {
        // A Display value shows its mallName, NotFound shows fallbackName, and any other variant
        // sets the name to an empty string.
        nameState.value =
            when (nearbyMallName) {
                is NearbyMallName.Display -> nearbyMallName.mallName
                NearbyMallName.NotFound -> fallbackName
                else -> ""
            }
    }
}
