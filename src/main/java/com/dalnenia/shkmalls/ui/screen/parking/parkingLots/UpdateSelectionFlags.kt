/*
 * Rebuilds selectedLot with one flag per car park, each set to the current loading value; an empty
 * car-park list leaves it empty.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

import app.parking.MallCarparkLocation

internal fun UpdateSelectionFlags(
	selectedLot: androidx.compose.runtime.snapshots.SnapshotStateList<Boolean>,
	carParks: androidx.compose.runtime.State<List<MallCarparkLocation>>,
	isLoading: androidx.compose.runtime.State<Boolean>,
) {
	selectedLot.clear()
	if (carParks.value.isNotEmpty()) {
		repeat(carParks.value.size) { selectedLot.add(isLoading.value == true) }
	}
}
