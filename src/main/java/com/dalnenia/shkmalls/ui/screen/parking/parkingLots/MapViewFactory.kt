/*
 * Builds a ComposeView that shows the parking map for the given locations, start index and shared
 * lot state, returning it fully transparent.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

import android.content.Context

import androidx.compose.ui.platform.ComposeView

import app.parking.MallCarparkLocation

class MapViewFactory(
    val composeView: ComposeView,
    val items: List<MallCarparkLocation>,
    val index: Int,
    val parkingLotState: ParkingLotState
) : (Context) -> ComposeView {
    /**
     * The passed Context is not used. Each call resets the content of the same held view rather
     * than building a new one.
     */
    override fun invoke(p1: Context): ComposeView {
        composeView.setContent {
            ParkingMapViewContent(
                items,
                index,
                parkingLotState
            )
        }
        // Alpha 0 hides the view after every call until other code raises it.
        composeView.alpha = 0f
        return composeView
    }
}
