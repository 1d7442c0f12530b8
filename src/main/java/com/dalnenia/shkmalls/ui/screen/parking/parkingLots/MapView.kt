/*
 * Shows car park locations as markers on a Google map and keeps the selected one opened and
 * centred. Each location's marker icon is composed into its own ComposeView, hosted through
 * AndroidView so it gets laid out, then rendered to a bitmap inside the map content. The map
 * content rebuilds markerStates each time it composes, and the outer composition reads that list
 * to open the info window of the marker at currentIndex and move the camera to it. The
 * LaunchedEffect copies the selected index into currentIndex and clears showInfo, so that opening
 * happens once per selection change.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap
import app.parking.MallCarparkLocation
import app.theme.Dimens
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.dalnenia.shkmalls.ui.component.parking.parkingLot.availableMarker
import com.dalnenia.shkmalls.ui.component.parking.parkingLot.markerInfo

@Composable
fun ParkingMapView(
    modifier: Modifier,
    carParkLocationList: List<MallCarparkLocation>,
    parkingLotState: ParkingLotState,
    onUpdateSelectedIndex: (Int) -> Unit,
    onClickInfo: () -> Unit
){
    val singaporeState = rememberCameraPositionState()
    // Filled by the map content and read by the outer composition after the map; as snapshot
    // state, its changes let that check run again once markers exist.
    val markerStates = remember { mutableStateListOf<MarkerState>() }
    val context = LocalContext.current

    val uiSettings = MapUiSettings(
        compassEnabled = false,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        zoomControlsEnabled = false
    )

    val currentIndex = remember { mutableIntStateOf(0) }
    // Records that the current marker's info window is already open and the camera already moved,
    // so this is not repeated on every recomposition.
    val showInfo = remember { mutableStateOf(false) }

    // Not remembered, so it is rebuilt on each composition; mutableSetOf keeps insertion order, so
    // elementAt(i) in the map content returns the view for location i.
    val listComposeView = mutableSetOf<ComposeView>()

    // Runs whenever the selected lot changes, resetting showInfo so the new selection's marker
    // gets opened and centred once.
    LaunchedEffect(key1 = parkingLotState.selectedLotIndex.intValue){
        currentIndex.intValue = parkingLotState.selectedLotIndex.intValue
        showInfo.value = false
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Each marker icon is composed into its own view and later rendered to a bitmap
        for (i in carParkLocationList.indices){
            // Remembered per loop position, so the same view is reused across recompositions.
            val composeView = remember { ComposeView(context) }

            val markerContent = { _: Context ->
                composeView.apply {
                    setContent {
                        availableMarker(
                            carParkLocationList[i].totalParkingLots,
                            (parkingLotState.selectedLotIndex.intValue == i)
                        )
                    }
                }
            }

            // Placing the view in the layout gets it laid out, which drawToBitmap requires before
            // it can capture it.
            AndroidView(markerContent)
            listComposeView.add(composeView)
        }

        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = singaporeState,
            uiSettings = uiSettings
        ) {

            // The loop below re-adds a state for every location on each pass, so clearing first
            // keeps exactly one entry per location, in index order.
            markerStates.clear()

            for (i in carParkLocationList.indices){
                val markerState = rememberMarkerState(position = LatLng(carParkLocationList[i].latitude, carParkLocationList[i].longitude))

                // Captures the icon as last drawn, including the selected styling passed to
                // availableMarker.
                val captured = listComposeView.elementAt(i).drawToBitmap()
                val captured2 = BitmapDescriptorFactory.fromBitmap(captured)

                val lambda = remember(onUpdateSelectedIndex, i) {
                    { _: Marker ->
                        onUpdateSelectedIndex(i)
                        // Returning false keeps the map's default click handling, which opens this
                        // marker's info window and moves the camera to it.
                        false
                    }
                }

                val onClickInfo2 = { _: Marker -> onClickInfo() }

                MarkerInfoWindow(
                    state = markerState,
                    icon = captured2,
                    onClick = lambda,
                    onInfoWindowClick = onClickInfo2,
                    content = {
                        Column(
                            modifier = Modifier.wrapContentWidth(),
                            verticalArrangement = Arrangement.spacedBy(space = Dimens.AppSpacing),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Only the selected lot's info window shows details; any other
                            // marker's window holds an empty column.
                            if (parkingLotState.selectedLotIndex.intValue == i) {
                                markerInfo(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(start = 40.dp, end = 40.dp)
                                        .padding(bottom = Dimens.AppSpacing),
                                    carParkLocationList[i].parkingName,
                                    carParkLocationList[i].availableParkingLots,
                                    carParkLocationList[i].availableEVParkingLots,
                                    carParkLocationList[i].availableTeslaParkingLots,
                                )
                            }
                        }
                    }
                )

                markerStates.add(markerState)
            }
        }

        // Example: selecting lot 2 with three markers opens marker 2's info window and moves the
        // camera to it at zoom 17; with only two markers the size check skips this.
        if (!showInfo.value && markerStates.isNotEmpty() && markerStates.size > currentIndex.intValue) {
            // marker is null until the map has created it, in which case only the camera moves.
            markerStates[currentIndex.intValue].marker?.showInfoWindow()
            val cameraPosition = CameraPosition.fromLatLngZoom(markerStates[currentIndex.intValue].position, 17f)
            singaporeState.position = cameraPosition
            showInfo.value = true
        }
    }
}
