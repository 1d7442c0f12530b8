/*
 * Suspends while collecting the view model's getMallName() flow and writes each emitted error into
 * state through ParkingLotsErrorCollector; it returns only when that flow completes.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel

internal suspend fun ParkingLotViewModel.CollectParkingLotErrors(state: androidx.compose.runtime.MutableState<Output.Error>) {
	getMallName().collect(ParkingLotsErrorCollector(state))
}
