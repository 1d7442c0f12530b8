/*
 * Holds the selected parking lot and its index as Compose state, and keeps both across recreation
 * by saving them as a list and rebuilding from it.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

class ParkingLotState(selectedLot: Int?, selectedLotIndex: Int) {
	val selectedLot: MutableState<Int?> = mutableStateOf(selectedLot)
	/**
	 * Int-specialised state stores the index without boxing.
	 */
	val selectedLotIndex: MutableIntState = mutableIntStateOf(selectedLotIndex)

	/**
	 * Restore reads items by position, so the save order must not change; a null lot comes back as
	 * null.
	 */
	companion object {
		// Saves the state as [selectedLot, selectedLotIndex]
		val saver: Saver<ParkingLotState, out Any> = listSaver(
			save = {
				listOf<Any?>(
					it.selectedLot.value,
					it.selectedLotIndex.intValue
				)
			},
			restore = {
				ParkingLotState(
					selectedLot = it[0] as Int?,
					selectedLotIndex = it[1] as Int
				)
			}
		)
	}
}
