/*
 * Collects the view model's car park map flow into shared Compose state, with CarParkMapCollector
 * storing each map and recounting the size of each category.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CarParkViewModel
import app.parking.CarParkArea
import app.parking.CarParkEntity

/** Collects the car park map flow into the bottom sheet's state. */
class CarParkMapLoader(
    private val model: CarParkViewModel,
    private val carParkMap: MutableState<Map<CarParkArea, List<CarParkEntity>>>,
    private val categories: MutableState<List<CarParkArea>>,
    private val counts: MutableState<List<Int>>
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun load() {
        model.getCarParkMap().collect(
            CarParkMapCollector(carParkMap, categories, counts)
        )
    }
}
