/*
 * Sets this state to true while either the lots or the ETA are still loading, otherwise false.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

internal fun androidx.compose.runtime.MutableState<Boolean>.CombineLoadingFlags(
	isLotsLoading: Boolean,
	isEtaLoading: Boolean,
) {
	val result = isLotsLoading || isEtaLoading
	value = result
}
