/*
 * Writes every emitted Output.Error into the given Compose state, so each new error replaces the
 * previous one for readers.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

import com.dalnenia.shkmalls.share.data.abstract_.Output
import kotlinx.coroutines.flow.FlowCollector

internal class ParkingLotsErrorCollector(
	private val state: androidx.compose.runtime.MutableState<Output.Error>,
) : FlowCollector<Output.Error> {
	override suspend fun emit(value: Output.Error) {
		state.value = value
	}
}
