/*
 * Holds the screen's selected plate index as observable Compose state and lets it survive
 * recreation through rememberSaveable.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

class ParkingStatusState(initialIndex: Int) {
    /**
     * The index is not range-checked here; readers use getOrNull because it can point past the
     * plate list.
     */
    val selectedIndex: MutableIntState = mutableIntStateOf(initialIndex)

    companion object {
        // Saver for use with rememberSaveable: the selected index.
        val Saver : Saver<ParkingStatusState, *> = listSaver({ listOf(it.selectedIndex.intValue) }, { ParkingStatusState(it[0]) })
    }
}
