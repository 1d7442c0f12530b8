package com.dalnenia.shkmalls.ui.screen.myProfile.reward.eventDetail

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.dalnenia.shkmalls.ui.screen.parking.parkingStatus.ParkingStatusState

// Produces the value for the slot selected by index; every other slot yields Unit.
class EventDetailStateFactory(val index: Int) : () -> Any {
    /**
     * Each call builds a new holder, so callers must keep the returned object; calling again gives
     * a fresh state and loses the old value.
     */
    override operator fun invoke(): Any {
        when (index) {
            9 -> return mutableIntStateOf(-1)
            13 -> return ParkingStatusState(
                0)
            22 -> return mutableStateOf(false)
            25 -> return mutableStateOf(false)
            26 -> return mutableStateOf("")
            else -> return Unit
        }
    }
}
