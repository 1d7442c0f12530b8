package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import app.parking.CarParkArea
import app.parking.CarParkEntity

/** Stores the latest car park map and recounts the car parks of each known category. */
class CarParkMapCollector(
    private val carParkMap: MutableState<Map<CarParkArea, List<CarParkEntity>>>,
    private val categories: MutableState<List<CarParkArea>>,
    private val counts: MutableState<List<Int>>
) : FlowCollector<Map<CarParkArea, List<CarParkEntity>>> {
    override suspend fun emit(value: Map<CarParkArea, List<CarParkEntity>>) {
        carParkMap.value = value
        // Categories missing from the map count as zero, so counts stay aligned with categories:
        // [A, B, C] with A→2, C→5 gives [2, 0, 5].
        counts.value = categories.value.map { value[it]?.size ?: 0 }
    }
}
