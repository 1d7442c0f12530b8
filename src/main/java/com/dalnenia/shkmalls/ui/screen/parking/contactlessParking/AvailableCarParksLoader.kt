/*
 * Starts four coroutines in the given scope: one for errors, one each collecting the category list
 * and the car park map, and one sending the fetch request. The two collectors get the same
 * categories, map and counts states.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CarParkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.parking.CarParkArea
import app.parking.CarParkEntity

class AvailableCarParksLoader(
    private val scope: CoroutineScope,
    private val model: CarParkViewModel,
    private val error: MutableState<Output.Error>,
    private val categories: MutableState<List<CarParkArea>>,
    private val carParkMap: MutableState<Map<CarParkArea, List<CarParkEntity>>>,
    private val counts: MutableState<List<Int>>
) {
    /**
     * Returns once all four are launched, without waiting for any of them.
     */
    suspend fun load() {
        scope.launch {
            ErrorLoader(model, error).load()
        }

        scope.launch {
            CategoryListLoader(model, categories, carParkMap, counts).load()
        }

        scope.launch {
            CarParkMapLoader(model, carParkMap, categories, counts).load()
        }

        scope.launch {
            FetchCarParksLauncher(model).load()
        }
    }
}
