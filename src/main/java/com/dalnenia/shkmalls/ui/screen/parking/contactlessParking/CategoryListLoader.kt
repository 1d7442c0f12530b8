/*
 * Collects the view model's category list flow into shared Compose state through
 * CategoryListCollector, which also receives the car park map and counts states.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CarParkViewModel
import app.parking.CarParkArea
import app.parking.CarParkEntity

/** Collects the category list flow into the bottom sheet's state. */
class CategoryListLoader(
    private val model: CarParkViewModel,
    private val categories: MutableState<List<CarParkArea>>,
    private val carParkMap: MutableState<Map<CarParkArea, List<CarParkEntity>>>,
    private val counts: MutableState<List<Int>>
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun load() {
        model.getCategoryList().collect(
            CategoryListCollector(categories, carParkMap, counts)
        )
    }
}
