/*
 * Wraps a Compose State as a no-argument function whose result depends on kind, reading
 * state.value each time it is called.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel

class ParkingStatusSelector(
    private val state: State<Any?>,
    private val kind: Int,
) : () -> Any? {

    // kind 0: list size, 1: whether loading is shown, otherwise the current state value
    override fun invoke(): Any? {
        return when (kind) {
            // The state must hold a non-null List here, or the cast throws.
            0 -> {
                (state.value as List<*>).size
            }
            // The state must hold a ParkingStatusLoading here, or the cast throws.
            1 -> {
                (state.value as ParkingStatusViewModel.ParkingStatusLoading) ==
                    ParkingStatusViewModel.ParkingStatusLoading.LoadingShow
            }
            else -> {
                state.value
            }
        }
    }
}
